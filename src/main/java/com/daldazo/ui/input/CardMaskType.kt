package com.daldazo.ui.input

/**
 * How much of a card number [CardMaskTransformation] hides: nothing, all but the last chunk, or
 * every digit.
 */
enum class CardMaskType { NoMask, Partial, Full }
