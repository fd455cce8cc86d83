package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

// Wrapper around a named Shared Preferences file
public class PreferenceStore {
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    // Constructor: preferences created, editor object used for manipulating shared preferences
    public PreferenceStore(Context context, String name) {
        // Open the named preferences file and its editor
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        // One editor is kept and reused for every write.
        editor = preferences.edit();
    }

    // Read an integer from Shared Prefs
    public int readInt(String key, int def) {
        return preferences.getInt(key, def);
    }

    // Read a string from Shared Prefs
    public String readString(String key, String def) {
        return preferences.getString(key, def);
    }

    // Remove Key
    public void removeKey(String key) {
        if(editor != null) {
            // commit writes synchronously and blocks until stored.
            editor.remove(key).commit();
        }
    }

    // Write integer to Shared Prefs
    public void writeInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }
}
