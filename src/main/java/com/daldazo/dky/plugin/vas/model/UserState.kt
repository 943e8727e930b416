package com.daldazo.dky.plugin.vas.model

/**
 * User state in the plugin's responses; only the fallback for values the app does not know is
 * named by the code.
 */
enum class UserState {
    UNKNOWN,
}
