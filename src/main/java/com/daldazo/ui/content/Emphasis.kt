package com.daldazo.ui.content

/**
 * Prominence of a text link.
 */
enum class Emphasis { Low, High }
