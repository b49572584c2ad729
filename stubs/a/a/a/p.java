// Stand-in for the renamed libGDX build: Preferences, kept in Android SharedPreferences; puts
// take effect on flush().
package a.a.a;

import android.content.SharedPreferences;

public class p {
    private final SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public p(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    private SharedPreferences.Editor edit() {
        if (editor == null) editor = preferences.edit();
        return editor;
    }

    public long a(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public boolean a(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public String a(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public float b(String key, float defaultValue) {
        return preferences.getFloat(key, defaultValue);
    }

    public void b(String key, long value) {
        edit().putLong(key, value);
    }

    public void b(String key, boolean value) {
        edit().putBoolean(key, value);
    }

    public void b(String key, String value) {
        edit().putString(key, value);
    }

    public void a(String key, float value) {
        edit().putFloat(key, value);
    }

    public void flush() {
        if (editor != null) {
            editor.commit();
            editor = null;
        }
    }
}
