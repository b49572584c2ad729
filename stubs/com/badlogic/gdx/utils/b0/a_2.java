// Stand-in for the renamed libGDX build: Viewport; it maps screen points (y downwards) to world
// points through its camera's size and position.
package com.badlogic.gdx.utils.b0;

public class a_2 {
    private final a.a.a.v.a_2 camera;
    private float worldWidth, worldHeight;
    private int screenWidth, screenHeight;

    public a_2(float worldWidth, float worldHeight, a.a.a.v.a_2 camera) {
        this.worldWidth = worldWidth;
        this.worldHeight = worldHeight;
        this.camera = camera;
    }

    /** Applies the viewport: the camera is updated for drawing. */
    public void a() {
        camera.a();
    }

    public void a(int screenWidth, int screenHeight) {
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        a();
    }

    public void a(float worldWidth, float worldHeight) {
        this.worldWidth = worldWidth;
        this.worldHeight = worldHeight;
    }

    public float[] toWorld(float x, float y) {
        float width = screenWidth > 0 ? screenWidth : worldWidth, height = screenHeight > 0 ? screenHeight : worldHeight;
        return new float[] {camera.a_4.a + (x / width - 0.5f) * camera.j, camera.a_4.b + (0.5f - y / height) * camera.k};
    }
}
