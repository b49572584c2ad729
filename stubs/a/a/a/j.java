// Stand-in for the renamed libGDX build: Input, the keyboard and touch services.
package a.a.a;

public interface j {
    enum a_2 { NumberPad }

    /** TextInputListener: the answer to a text prompt. */
    interface c {
        void a(String text);

        void a();
    }

    void d(boolean visible);

    void a(boolean visible, a_2 type);

    void b(boolean catchBack);

    void c(boolean catchMenu);

    void a(m processor);

    void a(c listener, String title, String text, String hint);
}
