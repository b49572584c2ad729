package com.brirenex.ui.widget;

import a.a.a.y.a.k.h;

import com.brirenex.resources.Colors;
import com.brirenex.resources.FontType;

public class HighlightLabel extends h {
	private boolean highlighted;
	
	public HighlightLabel(CharSequence text) {
		this(text, new HighlightLabelStyle());
	}
	
	public HighlightLabel(CharSequence text, HighlightLabelStyle style) {
		super(text, style);
		// The scale must be applied before h() and g() are read on the next line.
		e(style.scale);
		d(h(), g());
	}
	
	@Override
	public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
		if (highlighted) {
			O().a.t().q = highlighted;
		}
		super.a(batch, parentAlpha);
	}
	
	@Override
	public void a(CharSequence text) {
		super.a(text);
		// N() runs after every text change, including ones made after construction.
		N();
	}

	public static class HighlightLabelStyle extends h.a_2 {
		public float scale;

		public HighlightLabelStyle() {
			this(FontType.MENU, 24, Colors.DEEP_BLUE);
		}
		
		public HighlightLabelStyle(FontType font, float size, a.a.a.v.b color) {
			super(font.getFont(), color);
			// Requested size divided by the font's own size. A size of 24 on a 48-size font gives
			// a scale of 0.5.
			scale = size / font.getSize();
		}
	}
}
