package com.brirenex;

import a.a.a.t.a.c;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.brirenex.core.GameApp;

/**
 * Launcher activity that hosts the GameApp singleton inside a plain RelativeLayout.
 */
public class AndroidLauncher extends a.a.a.t.a.a_2 {
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		c configuration = new c();

		RelativeLayout layout = new RelativeLayout(this);
		layout.addView(a(GameApp.getInstance(), configuration));
		setContentView(layout);
	}
}
