package com.daldazo.ui.cyretro.details.models

/**
 * The favourite button of the service partner details: set as favourite, change the favourite,
 * or busy while the change is saved.
 */
enum class ActionButtonState {
    Set,
    Change,
    Loading,
}
