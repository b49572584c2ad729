package com.brirenex.ui.widget;

import com.badlogic.gdx.math.k;
import com.brirenex.core.GameApp;
import com.brirenex.resources.Colors;
import com.brirenex.resources.TextureAsset;

public class BackgroundPanel extends a.a.a.y.a.b {
	
	public BackgroundPanel() {
		this(false);
	}
	
	public BackgroundPanel(boolean grey) {
		a(grey ? a.a.a.v.b.k : Colors.TEAL);
		a(new a.a.a.y.a.l.d() {
			@Override
			public boolean a(a.a.a.y.a.f event, float x, float y) {
				// Every touch down calls event.g() before default handling. Touch up does nothing.
				event.g();
				return super.a(event, x, y);
			}
			
			@Override
			public void b(a.a.a.y.a.f event, float x, float y) {}
		});
		K();
	}
	
	@Override
	public void K() {
		a.a.a.v.a_2 viewport = GameApp.getViewport().getCamera();
		
		// The panel is 200 units larger than the viewport on each axis. BaseDialog then offsets it
		// by -100, -100 to cover the margins.
		d(viewport.j + 200, viewport.k + 200);

		k position = viewport.a_4;
		a(position.a, position.b, 1);
	}
	
	@Override
	public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
		// Alpha is multiplied by parentAlpha so the panel fades with its parent.
		batch.a(n().a, n().b, n().c, n().d * parentAlpha);
		batch.a(TextureAsset.PIX.getTexture(), B(), C(), A(), p());
	}
}
