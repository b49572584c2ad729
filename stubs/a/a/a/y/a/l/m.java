// Stand-in for the renamed libGDX build: TextureRegionDrawable; its size is the region's.
package a.a.a.y.a.l;

import com.badlogic.gdx.graphics.g2d.j;

public class m implements g {
    private final j region;

    public m(j region) {
        this.region = region;
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float x, float y, float width, float height) {
        batch.a(region, x, y, width, height);
    }

    @Override
    public float width() {
        return region.width;
    }

    @Override
    public float height() {
        return region.height;
    }
}
