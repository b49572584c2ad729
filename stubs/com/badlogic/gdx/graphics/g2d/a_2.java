// Stand-in for the renamed libGDX build: Batch. Drawing is the renderer's: these give no output.
package com.badlogic.gdx.graphics.g2d;

public interface a_2 {
    void a(float red, float green, float blue, float alpha);

    void a(a.a.a.v.b color);

    void a(j region, float x, float y, float width, float height);

    void a(com.badlogic.gdx.graphics.glutils.q shader);
}
