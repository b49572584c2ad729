/*
 * Holds the app's persisted settings in one preferences store. Each Setting subclass loads its
 * value inside the base constructor, so preferences must be assigned before any setting is built,
 * as the constructor does first. Subclass setValue overrides store and put the typed value, then
 * call the base setValue, which flushes the store. toString renders a setting as its category and
 * a display form of its value.
 */
package com.brirenex.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.brirenex.resources.Text;

public final class Settings {
	Preferences preferences;

	public final Setting<Text.Language> language;
	public final Setting<Float> soundVolume;

	public final Setting<Long> relaxTimeStart;
	public final Setting<Long> relaxTimeStop;
	public final Setting<Long> eatTimeStart;
	public final Setting<Long> eatTimeStop;
	public final Setting<Long> trainingTimeStart;
	public final Setting<Long> trainingTimeStop;
	public final Setting<Long> sleepTimeStart;
	public final Setting<Long> sleepTimeStop;


	Settings() {
		// Every setting shares this store, so a flush from any setting also persists values put by
		// the others.
		preferences = Gdx.app.getPreferences("app.settings");

		new OverscanSetting(this, "overscan");
		language = new LanguageSetting(this, "language", Text.LANGUAGE);
		soundVolume = new SoundVolumeSetting(this, "soundVolume", Text.SOUND_VOLUME);
		relaxTimeStart = new RelaxStartSetting(this, "relaxTimeStart");
		relaxTimeStop = new RelaxStopSetting(this, "relaxTimeStop");
		eatTimeStart = new EatStartSetting(this, "eatTimeStart");
		eatTimeStop = new EatStopSetting(this, "eatTimeStop");
		trainingTimeStart = new TrainingStartSetting(this, "trainingTimeStart");
		trainingTimeStop = new TrainingStopSetting(this, "trainingTimeStop");
		sleepTimeStart = new SleepStartSetting(this, "sleepTimeStart");
		sleepTimeStop = new SleepStopSetting(this, "sleepTimeStop");
	}


	/**
	 * An inner class, so subclasses call settings.super(...) to bind it to the enclosing Settings
	 * and reach its preferences.
	 */
	public abstract class Setting<T> {
		protected final String key;
		protected final Text category;

		protected T value;

		public Setting(String key) {
			this(key, null);
		}

		public Setting(String key, Text category) {
			this.key = key;
			this.category = category;

			// Runs before the subclass constructor body, so the value is filled in as soon as the
			// object exists, while subclass fields are still unset.
			load();
		}

		public T getValue() {
			return value;
		}

		public void setValue(T value) {
			// Only flushes; each subclass has already put its value under key before calling this.
			preferences.flush();
		}

		// subclasses load from this constructor, before their own fields are assigned
		protected Preferences getPreferences() {
			return preferences;
		}

		public abstract void load();

		@Override
		public String toString() {
			// An unset value prints as "null" and passes through to the result unchanged.
			String printValue = String.valueOf(value);
			if (printValue.equals("true"))
				printValue = Text.ON.localized();
			else if (printValue.equals("false"))
				printValue = Text.OFF.localized();
			else if (value instanceof Float) {
				float floatValue = (Float) value;
				int intValue = (int) floatValue;

				// Keeps one truncated decimal, e.g. 0.75f gives 0 and (int) 7.5 = 7, so the result
				// is "0.7"; 1.0f gives "1.0".
				printValue = intValue + "." + (int) ((floatValue - intValue) * 10);
			}

			// The whole value text is lowercased, including the localized ON and OFF words; the
			// category text is left as it is.
			return category + ": " + printValue.toLowerCase();
		}
	}
}
