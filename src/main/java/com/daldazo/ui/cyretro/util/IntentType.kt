package com.daldazo.ui.cyretro.util

/**
 * The contact actions of a service partner; IntentGenerator turns each into an IntentAction.
 */
enum class IntentType {
    Call,
    Email,
    Website,
    Share,
}
