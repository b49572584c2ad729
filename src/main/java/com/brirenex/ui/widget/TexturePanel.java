package com.brirenex.ui.widget;

import com.badlogic.gdx.graphics.g2d.j;
import com.badlogic.gdx.math.k;
import com.brirenex.core.GameApp;

public class TexturePanel extends BackgroundPanel {
    private j texture;

    /**
     * The superclass constructor already calls K() through this override before texture is
     * assigned, so K() must not read texture.
     */
    public TexturePanel(j texture) {
        this.texture = texture;
        a(a.a.a.v.b.e);

        a(new a.a.a.y.a.l.d() {
            @Override
            public boolean a(a.a.a.y.a.f event, float x, float y) {
                event.g();
                return super.a(event, x, y);
            }

            @Override
            public void b(a.a.a.y.a.f event, float x, float y) {
            }
        });
        K();
    }

    @Override
    public void K() {
        a.a.a.v.a_2 viewport = GameApp.getViewport().getCamera();
        // Unlike the base panel, the size equals the viewport exactly, with no 200-unit margin.
        d(viewport.j, viewport.k);

        k position = viewport.a_4;
        a(position.a, position.b, 1);
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
        // The color is set as is, without multiplying by parentAlpha.
        batch.a(n());
        batch.a(texture, B(), C(), A(), p());
    }
}
