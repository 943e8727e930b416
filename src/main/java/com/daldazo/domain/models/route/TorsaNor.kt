package com.daldazo.domain.models.route

/**
 * The destination mode that [TorsaNorMapper] resolves from the capabilities and feature toggles.
 */
enum class TorsaNor {
    Enabled,
    Disabled,
    Mod3,
    Mod4,
    Mod410,
}
