package com.daldazo.domain.shortcuts

/**
 * The bottom navigation tab that handles a pending shortcut action.
 */
enum class AppShortcutsDestination {
    MapTab,
    VehicleTab,
}
