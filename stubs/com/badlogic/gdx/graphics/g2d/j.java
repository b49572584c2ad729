// Stand-in for the renamed libGDX build: the base of TextureRegion, a part of a texture.
package com.badlogic.gdx.graphics.g2d;

public class j {
    protected a.a.a.v.m texture;
    public int width, height;

    public j(a.a.a.v.m texture, int width, int height) {
        this.texture = texture;
        this.width = width;
        this.height = height;
    }

    public a.a.a.v.m c() {
        return texture;
    }
}
