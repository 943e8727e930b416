/*
 * Shows a retry control over a player only while that player reports a playback error.
 * PlayerErrorScreen reads the error and retry availability from rememberPlayerErrorState, and
 * returns without drawing anything when there is no error. PlayerErrorContent draws the control: a
 * black full-size layer with a circular tappable icon in the centre, wired to
 * PlayerErrorState.onRetry.
 */
package technology.veltenor.cat.videoplayer.system

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.media3.common.Player
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.s48
import technology.veltenor.cat.design.R

@Composable
fun PlayerErrorScreen(player: Player, modifier: Modifier = Modifier) {
    // The state is remembered per player and updated by player events, so a later error or a
    // change in available commands recomposes this function.
    val playerErrorState = rememberPlayerErrorState(player = player)
    // With no error nothing is emitted, so whatever is drawn underneath stays visible.
    if (playerErrorState.error == null) {
        return
    }
    PlayerErrorContent(
        modifier = modifier,
        onClick = playerErrorState::onRetry,
        enabled = playerErrorState.isRetryEnabled
    )
}

@Composable
fun PlayerErrorContent(modifier: Modifier, onClick: () -> Unit, enabled: Boolean) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(color = Color.Black),
        contentAlignment = Alignment.Center,
    ) {
        // Clipping before clickable limits the touch area and ripple to the 80dp circle rather
        // than its square bounds.
        Box(
            modifier = Modifier
                .size(80.dp)
                .clip(CircleShape)
                .clickable(
                    enabled = enabled,
                    role = Role.Button,
                    onClick = onClick,
                ),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_gc_filled_play_disabled_48),
                contentDescription = null,
                modifier = Modifier.size(s48),
                tint = VwdTheme.semColors.foregroundSecondary
            )
        }
    }
}
