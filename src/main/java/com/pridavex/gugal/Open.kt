package com.pridavex.gugal

import android.content.Context
import android.content.Intent
import android.net.Uri

// Opens the address in the browser.
fun Context.open(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
