package com.daldazo.ui.chip

/**
 * The visual state of a large chip; chipLColors picks its colour tokens by it.
 */
internal enum class ChipLState {
    Default,
    Selected,
    SelectedSubdued,
    SelectedDisabled,
    Disabled,
}
