// Stand-in for the renamed libGDX build: TextureRegion over a whole texture.
package com.badlogic.gdx.graphics.g2d;

public class TextureRegion extends j {
    public TextureRegion(a.a.a.v.m texture) {
        super(texture, texture.width, texture.height);
    }

    public void a(a.a.a.v.m texture) {
        this.texture = texture;
        width = texture.width;
        height = texture.height;
    }
}
