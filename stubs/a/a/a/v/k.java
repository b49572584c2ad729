// Stand-in for the renamed libGDX build: Pixmap, RGBA8888 pixels in memory, y downwards.
package a.a.a.v;

public class k {
    public enum c { RGBA8888 }

    public final int width, height;
    public final int[] pixels;
    private int color;

    public k(int width, int height, c format) {
        this.width = width;
        this.height = height;
        pixels = new int[width * height];
    }

    public void a(b color) {
        this.color = color.rgba8888();
    }

    private static long edge(int ax, int ay, int bx, int by, int x, int y) {
        return (long) (bx - ax) * (y - ay) - (long) (by - ay) * (x - ax);
    }

    /** Fills the triangle with the current colour. */
    public void a(int x1, int y1, int x2, int y2, int x3, int y3) {
        int minX = Math.max(0, Math.min(x1, Math.min(x2, x3))), maxX = Math.min(width - 1, Math.max(x1, Math.max(x2, x3)));
        int minY = Math.max(0, Math.min(y1, Math.min(y2, y3))), maxY = Math.min(height - 1, Math.max(y1, Math.max(y2, y3)));
        for (int y = minY; y <= maxY; y++) {
            for (int x = minX; x <= maxX; x++) {
                long d1 = edge(x1, y1, x2, y2, x, y), d2 = edge(x2, y2, x3, y3, x, y), d3 = edge(x3, y3, x1, y1, x, y);
                if (d1 >= 0 && d2 >= 0 && d3 >= 0 || d1 <= 0 && d2 <= 0 && d3 <= 0) pixels[y * width + x] = color;
            }
        }
    }

    public void a() {
    }
}
