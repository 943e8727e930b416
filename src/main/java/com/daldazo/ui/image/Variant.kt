package com.daldazo.ui.image

/** Size variant of the icon buttons shown over images. */
enum class Variant {
    Xs,
    S,
    Xl,
}
