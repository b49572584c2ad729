package com.brirenex.ui.widget;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import com.brirenex.resources.Colors;
import com.brirenex.resources.FontType;

public class HighlightLabel extends Label {
	private boolean highlighted;
	
	public HighlightLabel(CharSequence text) {
		this(text, new HighlightLabelStyle());
	}
	
	public HighlightLabel(CharSequence text, HighlightLabelStyle style) {
		super(text, style);
		// The scale must be applied before getPrefWidth() and getPrefHeight() are read on the next line.
		setFontScale(style.scale);
		setSize(getPrefWidth(), getPrefHeight());
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (highlighted) {
			getStyle().font.getData().markupEnabled = highlighted;
		}
		super.draw(batch, parentAlpha);
	}
	
	@Override
	public void setText(CharSequence text) {
		super.setText(text);
		// layout() runs after every text change, including ones made after construction.
		layout();
	}

	public static class HighlightLabelStyle extends LabelStyle {
		public float scale;

		public HighlightLabelStyle() {
			this(FontType.MENU, 24, Colors.DEEP_BLUE);
		}
		
		public HighlightLabelStyle(FontType font, float size, Color color) {
			super(font.getFont(), color);
			// Requested size divided by the font's own size. A size of 24 on a 48-size font gives
			// a scale of 0.5.
			scale = size / font.getSize();
		}
	}
}
