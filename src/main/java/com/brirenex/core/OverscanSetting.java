/*
 * Persists a Boolean flag under its key, read as false when no value is stored; setValue writes it
 * and then flushes the preferences.
 */
package com.brirenex.core;

class OverscanSetting extends Settings.Setting<Boolean> {
	final Settings settings;

	OverscanSetting(Settings settings, String key) {
		settings.super(key);
		this.settings = settings;
	}

	@Override
	public void setValue(Boolean value) {
		this.value = value;
		settings.preferences.putBoolean(key, this.value);
		super.setValue(this.value);
	}

	@Override
	public void load() {
		value = getPreferences().getBoolean(key, false);
	}
}
