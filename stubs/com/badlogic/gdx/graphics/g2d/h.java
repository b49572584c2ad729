// Stand-in for the renamed libGDX build: SpriteBatch, a Batch that draws nothing.
package com.badlogic.gdx.graphics.g2d;

public class h implements a_2 {
    public h(int size) {
    }

    public void a(float red, float green, float blue, float alpha) {
    }

    public void a(a.a.a.v.b color) {
    }

    public void a(j region, float x, float y, float width, float height) {
    }

    public void a(com.badlogic.gdx.graphics.glutils.q shader) {
    }

    public void a() {
    }
}
