/*
 * Stores the UI language as its code string. With no stored code, load picks RU when the system
 * language starts with RU's code, and EN otherwise; a stored code gives RU only on an exact match,
 * and any other code gives EN.
 */
package com.brirenex.core;

import com.brirenex.resources.Text;

class LanguageSetting extends Settings.Setting<Text.Language> {
	final Settings settings;

	LanguageSetting(Settings settings, String key, Text category) {
		settings.super(key, category);
		this.settings = settings;
	}

	@Override
	public void setValue(Text.Language value) {
		this.value = value;
		settings.preferences.putString(key, this.value.code());
		super.setValue(this.value);
	}

	@Override
	public void load() {
		String code = getPreferences().getString(key, "");
		value = ((code.length() == 0) ? Platform.getSystemLanguage().startsWith(Text.Language.RU.code()) : code.equals(Text.Language.RU.code()))
				? Text.Language.RU : Text.Language.EN;
	}
}
