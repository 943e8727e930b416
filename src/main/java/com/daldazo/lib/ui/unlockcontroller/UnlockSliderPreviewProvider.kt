package com.daldazo.lib.ui.unlockcontroller

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Supplies the four UnlockSliderState values, in order, so a preview renders once for each state.
 */
class UnlockSliderPreviewProvider : PreviewParameterProvider<UnlockSliderState> {
    override val values: Sequence<UnlockSliderState> =
        sequenceOf(
            UnlockSliderState.Locked,
            UnlockSliderState.Locking,
            UnlockSliderState.Unlocking,
            UnlockSliderState.Unlocked
        )

    /**
     * Taken from the sequence itself, so it stays in step with the list.
     */
    override val count: Int = values.count()
}
