/*
 * Seeds the stored language code before starting the app, then checks which language the settings
 * load. It also checks how the sound volume setting clamps and prints its value.
 */
package com.brirenex.core;

import static org.junit.Assert.assertEquals;

import com.brirenex.resources.Text;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The settings' load and set rules. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static Text.Language languageLoadedFrom(String storedCode) {
        // commit() writes synchronously, so the code is in app.settings, the file Launch.prefs()
        // also reads, before the new Launch loads its settings.
        RuntimeEnvironment.getApplication().getSharedPreferences("app.settings", 0).edit()
                .putString("language", storedCode).commit();
        new Launch();
        return GameApp.getSettings().language.getValue();
    }

    @Test
    public void onlyAStoredRuCodeSelectsRussian() {
        assertEquals(Text.Language.EN, languageLoadedFrom(""));
        assertEquals(Text.Language.RU, languageLoadedFrom("ru"));
        assertEquals(Text.Language.EN, languageLoadedFrom("xx"));

        GameApp.getSettings().language.setValue(Text.Language.EN);
        // Storing EN and loading from the code it wrote gives EN again, so the written code
        // round-trips.
        assertEquals(Text.Language.EN, languageLoadedFrom(GameApp.getSettings().preferences.getString("language", "")));
    }

    @Test
    @Config(qualifiers = "ru")
    public void noStoredCodeFollowsTheSystemLanguage() {
        // With the system language set to Russian, an empty code follows it, while a stored "en"
        // overrides it.
        assertEquals(Text.Language.RU, languageLoadedFrom(""));
        assertEquals(Text.Language.EN, languageLoadedFrom("en"));
    }

    @Test
    public void theVolumeIsClampedAndPrintedWithOneDecimal() {
        new Launch();
        Settings.Setting<Float> volume = GameApp.getSettings().soundVolume;
        volume.setValue(1.5f);
        assertEquals(1f, GameApp.getSettings().preferences.getFloat("soundVolume", 0f), 0);
        volume.setValue(-0.2f);
        assertEquals(0f, volume.getValue(), 0);
        volume.setValue(0.75f);
        // 0.75 printing as "0.7" shows the second decimal is dropped rather than rounded up.
        assertEquals("Sound volume: 0.7", volume.toString());
        assertEquals("Language: english", GameApp.getSettings().language.toString());
    }
}
