package com.pridavex.gugal

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

// App-wide state, set up once by App when the process starts.
object Global {
    lateinit var sharedPreferences: SharedPreferences

    // The string set stored under "pastSearches"
    var pastSearches: MutableSet<String> = mutableSetOf()

    // Ids of the search providers this build knows, as stored under "serpProvider"
    val allSerpProviders = listOf("gcse", "searx")

    fun setup(context: Context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        pastSearches = sharedPreferences.getStringSet("pastSearches", null)?.toMutableSet() ?: mutableSetOf()
    }
}
