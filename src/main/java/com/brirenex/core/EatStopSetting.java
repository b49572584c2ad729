/*
 * Keeps a Long in the preferences like the other time settings. setValue puts the value under its
 * key and flushes through the base class, and load falls back to 1 if no entry exists.
 */
package com.brirenex.core;

class EatStopSetting extends Settings.Setting<Long> {
	final Settings settings;

	EatStopSetting(Settings settings, String key) {
		settings.super(key);
		this.settings = settings;
	}

	@Override
	public void setValue(Long value) {
		this.value = value;
		settings.preferences.putLong(key, this.value);
		super.setValue(this.value);
	}

	@Override
	public void load() {
		value = getPreferences().getLong(key, 1L);
	}
}
