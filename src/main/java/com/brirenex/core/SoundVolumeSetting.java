/*
 * Persists the sound volume as a float that setValue clamps to [0, 1], so 1.4 is stored as 1.0 and
 * -0.2 as 0; load defaults to 1 and does not clamp a stored value.
 */
package com.brirenex.core;

import com.badlogic.gdx.math.MathUtils;
import com.brirenex.resources.Text;

class SoundVolumeSetting extends Settings.Setting<Float> {
	final Settings settings;

	SoundVolumeSetting(Settings settings, String key, Text category) {
		settings.super(key, category);
		this.settings = settings;
	}

	@Override
	public void setValue(Float value) {
		this.value = MathUtils.clamp(value.floatValue(), 0f, 1f);
		settings.preferences.putFloat(key, this.value.floatValue());
		super.setValue(this.value);
	}

	@Override
	public void load() {
		value = getPreferences().getFloat(key, 1f);
	}
}
