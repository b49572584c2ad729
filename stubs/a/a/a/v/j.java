// Stand-in for the renamed libGDX build: OrthographicCamera, centred on its viewport.
package a.a.a.v;

public class j extends a_2 {
    public j(float viewportWidth, float viewportHeight) {
        j = viewportWidth;
        k = viewportHeight;
        a_4.a = viewportWidth / 2;
        a_4.b = viewportHeight / 2;
    }
}
