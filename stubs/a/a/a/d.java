// Stand-in for the renamed libGDX build: ApplicationListener, the game's life-cycle callbacks.
package a.a.a;

public interface d {
    void e();

    void a(int width, int height);

    void f();

    void d();

    void c();

    void a();
}
