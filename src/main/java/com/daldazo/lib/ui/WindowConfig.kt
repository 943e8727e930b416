package com.daldazo.lib.ui

/**
 * An immutable record for a window configuration setup.
 *
 * @property statusBarTheme selector for icon UI colour of status bar
 * @property applyInsetTop whether or not to apply system top padding
 * @property applyInsetBottom whether or not to apply system bottom padding
 * @property consumeInset true to allow modification of and consumption of the [WindowInsets]
 * @property paddingTop the initial [View] top padding which will be added to any system inset
 * @property paddingBottom the initial [View] bottom padding which will be added to any system inset
 *
 */
data class WindowConfig(
    val statusBarTheme: Int,
    val applyInsetTop: Boolean,
    val applyInsetBottom: Boolean,
    val consumeInset: Boolean,
    val paddingTop: Int,
    val paddingBottom: Int
)
