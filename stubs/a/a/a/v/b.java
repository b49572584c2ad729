// Stand-in for the renamed libGDX build: Color; fields a b c d are red, green, blue, alpha.
package a.a.a.v;

public class b {
    public static final b e = new b(1f, 1f, 1f, 1f);
    public static final b f = new b(0.75f, 0.75f, 0.75f, 1f);
    public static final b i = new b(0f, 0f, 0f, 1f);
    public static final b k = new b(0.5f, 0.5f, 0.5f, 1f);

    public float a, b, c, d;

    /** From an RGBA8888 int. */
    public b(int rgba) {
        this(((rgba >>> 24) & 0xff) / 255f, ((rgba >>> 16) & 0xff) / 255f, ((rgba >>> 8) & 0xff) / 255f,
                (rgba & 0xff) / 255f);
    }

    public b(float red, float green, float blue, float alpha) {
        a = red;
        b = green;
        c = blue;
        d = alpha;
    }

    public void set(b color) {
        a = color.a;
        b = color.b;
        c = color.c;
        d = color.d;
    }

    public int rgba8888() {
        return ((int) (a * 255) << 24) | ((int) (b * 255) << 16) | ((int) (c * 255) << 8) | (int) (d * 255);
    }
}
