/*
 * Sets up the shared Global state once per process, before any activity starts.
 */
package com.pridavex.gugal

import android.app.Application

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        Global.setup(this)
    }
}
