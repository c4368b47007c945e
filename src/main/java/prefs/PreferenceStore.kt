/*
 * Wraps the MyVideoPlayer preferences file.
 */
package prefs

import android.content.Context

/** The app's "MyVideoPlayer" preferences. */
class PreferenceStore(context: Context) {
    private val preferences = context.getSharedPreferences("MyVideoPlayer", Context.MODE_PRIVATE)

    /**
     * Returns default when the key is absent.
     */
    fun getString(key: String, default: String): String? = preferences.getString(key, default)

    fun putBoolean(key: String, value: Boolean) {
        // apply writes in the background, so this returns before the value reaches disk.
        preferences.edit().putBoolean(key, value).apply()
    }
}
