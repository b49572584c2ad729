// Stand-in for the renamed libGDX build: Application, the running program's services.
package a.a.a;

public interface c {
    enum a_2 { Android, Desktop, WebGL, iOS }

    a_2 a();

    void a(Runnable runnable);

    p a(String name);

    void a(int logLevel);

    void a(e logger);

    e f();

    void b(String tag, String message);

    void a(String tag, String message, Throwable exception);

    void c();
}
