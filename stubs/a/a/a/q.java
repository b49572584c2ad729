// Stand-in for the renamed libGDX build: Screen.
package a.a.a;

public interface q {
    void f();

    void a(float delta);

    void a(int width, int height);

    void d();

    void e();

    void c();

    void b();
}
