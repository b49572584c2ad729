// Stand-in for the renamed libGDX build: ApplicationLogger, where log lines go.
package a.a.a;

public interface e {
    void a(String tag, String message);

    void a(String tag, String message, Throwable exception);

    void b(String tag, String message);

    void b(String tag, String message, Throwable exception);
}
