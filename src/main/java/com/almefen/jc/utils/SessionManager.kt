package com.almefen.jc.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The voice-call screens' own preferences, kept apart from the app's session.
 */
class SessionManager(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences("jc_session", Context.MODE_PRIVATE)
}
