// Stand-in for the renamed libGDX build: ImageButton, a Button holding an Image in a cell at its
// centre, and its ImageButtonStyle.
package a.a.a.y.a.k;

public class f extends a.a.a.y.a.k.a_2 {
    public static class a_2 extends a.a.a.y.a.k.a_2.b {
        public a.a.a.y.a.l.g p;

        public a_2(a.a.a.y.a.k.a_2.b style) {
            super(style.up, style.b, style.c);
        }
    }

    /** The image's cell: a size set here overrides the button's. */
    public class Cell {
        private float size;

        public void a(float size) {
            this.size = size;
            sizeChanged();
        }
    }

    private final a_2 style;
    private final e image;
    private final Cell imageCell = new Cell();

    public f(a_2 style) {
        super(style);
        this.style = style;
        image = new e(style.p);
        b(image);
    }

    @Override
    protected void sizeChanged() {
        float width = imageCell.size > 0 ? imageCell.size : A(), height = imageCell.size > 0 ? imageCell.size : p();
        image.d(width, height);
        image.c((A() - width) / 2, (p() - height) / 2);
    }

    public Cell e0() {
        return imageCell;
    }

    public e d0() {
        return image;
    }

    public float h() {
        return image.h();
    }

    public float g() {
        return image.g();
    }
}
