/*
 * Sets the switch's TurnedOn and TurnedOff drag anchors, placing them differently for each current
 * switch state.
 */
package app.switchstatus

import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import com.daldazo.ui.selection.switchstatus.SwitchStatusState

/** Drag anchors of the switch, placed according to its current state. */
class SwitchStatusAnchors(
    private val state: SwitchStatusState,
    private val turnedOffOffset: Float,
    private val alternateOffset: Float,
) : Function1<DraggableAnchorsConfig<SwitchStatusState>, Unit> {
    override fun invoke(config: DraggableAnchorsConfig<SwitchStatusState>) = with(config) {
        when (state) {
            // Animating shares TurnedOn's anchors, with on at 0 and off at turnedOffOffset.
            SwitchStatusState.TurnedOn, SwitchStatusState.Animating -> {
                SwitchStatusState.TurnedOn at 0f
                SwitchStatusState.TurnedOff at turnedOffOffset
            }
            SwitchStatusState.TurnedOff -> {
                // The off anchor stays put and on sits alternateOffset before it, so offsets of
                // 100 and 40 put on at 60.
                SwitchStatusState.TurnedOn at turnedOffOffset - alternateOffset
                SwitchStatusState.TurnedOff at turnedOffOffset
            }
            SwitchStatusState.AlternateState -> {
                SwitchStatusState.TurnedOn at 0f
                SwitchStatusState.TurnedOff at alternateOffset
            }
        }
    }
}
