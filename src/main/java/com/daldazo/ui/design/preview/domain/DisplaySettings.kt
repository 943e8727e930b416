package com.daldazo.ui.design.preview.domain

/**
 * How the design system preview renders its components; each flag is switched by its [Option].
 */
data class DisplaySettings(
    val isOnSecondary: Boolean,
    val isDarkMode: Boolean,
    val isFontScaled: Boolean,
    val isDensityScaled: Boolean,
) {
    enum class Option { OnSecondary, DarkMode, FontScale, DensityScale }
}
