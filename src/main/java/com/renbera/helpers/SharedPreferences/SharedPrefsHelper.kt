/*
 * Stores and reads string preferences through the injected SharedPreferences.
 */
package com.renbera.helpers.SharedPreferences

import android.content.SharedPreferences
import javax.inject.Inject

/** Reads and writes the app's preferences. */
class SharedPrefsHelper @Inject constructor(private val sharedPreferences: SharedPreferences) {
    fun putString(key: String, value: String) {
        // apply updates memory at once and writes to disk in the background.
        sharedPreferences.edit().putString(key, value).apply()
    }

    fun getStringValue(key: String): String? = sharedPreferences.getString(key, null)
}
