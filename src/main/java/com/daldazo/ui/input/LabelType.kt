package com.daldazo.ui.input

/**
 * How an input shows its hint: as a label that floats above the entered text, or as a placeholder
 * that the entered text replaces.
 */
enum class LabelType { Floating, Placeholder }
