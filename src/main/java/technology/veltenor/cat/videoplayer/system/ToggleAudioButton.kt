/*
 * Draws an extra-small icon button that toggles a Media3 player's audio, showing the mute icon
 * when the state reports zero volume and the medium-volume icon otherwise.
 */
package technology.veltenor.cat.videoplayer.system

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.media3.common.Player

import com.daldazo.ui.image.IconButtonOnImage
import com.daldazo.ui.image.Variant

import technology.veltenor.cat.design.R

@Composable
public fun ToggleAudioButton(
    player: Player,
    modifier: Modifier = Modifier,
) {
    // Reading isMuted and isEnabled here makes the button recompose whenever the observer updates
    // them.
    val buttonState = rememberToggleAudioButtonState(player)

    IconButtonOnImage(
        variant = Variant.Xs,
        iconPainter = painterResource(
            if (buttonState.isMuted) R.drawable.ic_gc_volume_mute_12 else R.drawable.ic_gc_volume_medium_12
        ),
        modifier = modifier,
        onClick = buttonState::onClick,
        enabled = buttonState.isEnabled,
        contentDescription = null,
    )
}
