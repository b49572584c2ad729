// Stand-in for the renamed libGDX build: Camera. Its matrices belong to the renderer.
package a.a.a.v;

public class a_2 {
    public float j, k;
    public final com.badlogic.gdx.math.k a_4 = new com.badlogic.gdx.math.k();

    public void a() {
    }
}
