package prefs

/** Preference keys. */
class PrefConstants {
    companion object
}
