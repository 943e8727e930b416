package com.daldazo.ui.layer

/**
 * Trailing item of a bottom sheet header: the close icon or a text action.
 */
enum class TrailingItemType { Icon, Text }
