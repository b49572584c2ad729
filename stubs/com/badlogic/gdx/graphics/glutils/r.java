// Stand-in for the renamed libGDX build: ShapeRenderer; drawing is the renderer's.
package com.badlogic.gdx.graphics.glutils;

public class r {
    public boolean autoShapeType;

    public r(int size) {
    }

    public void a(boolean autoShapeType) {
        this.autoShapeType = autoShapeType;
    }

    public void a() {
    }
}
