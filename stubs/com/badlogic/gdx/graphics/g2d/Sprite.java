// Stand-in for the renamed libGDX build: Sprite, a region with its own tint.
package com.badlogic.gdx.graphics.g2d;

public class Sprite extends TextureRegion {
    public final a.a.a.v.b tint = new a.a.a.v.b(1f, 1f, 1f, 1f);

    public Sprite(TextureRegion region) {
        super(region.c());
    }

    public void a(a.a.a.v.b color) {
        tint.set(color);
    }
}
