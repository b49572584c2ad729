/*
 * Starts the Android app: on creation it builds a default backend configuration and sets, as the
 * activity's content, a RelativeLayout that holds the view created for the single GameApp
 * listener.
 */
package com.brirenex;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.brirenex.core.GameApp;

public class AndroidLauncher extends AndroidApplication {
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration configuration = new AndroidApplicationConfiguration();

		RelativeLayout layout = new RelativeLayout(this);
		layout.addView(initializeForView(GameApp.getInstance(), configuration));
		setContentView(layout);
	}
}
