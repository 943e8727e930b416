/*
 * Wraps the design library's BadgeStatus for internal use and previews its variants. The preview
 * runs BadgeStatusColumn inside VwdTheme, which stacks one badge per type plus a disabled one on a
 * themed background. VWBadgeStatus forwards its arguments unchanged.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daldazo.ui.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.status.BadgeStatus
import com.daldazo.ui.status.BadgeType

/**
 * Preview function for [VWBadgeStatus]
 */
@Preview
@Composable
fun PreviewVWBadgeStatus() {
    // The column reads VwdTheme.semColors for its background, so the preview renders it inside
    // VwdTheme.
    VwdTheme {
        BadgeStatusColumn("Status")
    }
}

/**
 * Shows six badges with the same text and icon, so they differ only in type or enabled state; the
 * default painter is loaded from a drawable resource during composition, and either argument may
 * be null.
 */
@Composable
fun BadgeStatusColumn(
    text: String? = "Status",
    painter: Painter? = painterResource(R.drawable.ic_placeholder_12)
) {
    // The outer column adds no styling; the inner column supplies the primary background and 20 dp
    // padding.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            Modifier
                .background(color = VwdTheme.semColors.backgroundPrimary)
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            BadgeStatus(
                text = text,
                painter = painter,
                type = BadgeType.Success
            )
            // This disabled badge passes no type, so it takes whatever default BadgeStatus
            // declares.
            BadgeStatus(
                text = text,
                painter = painter,
                enabled = false,
            )
            BadgeStatus(
                text = text,
                painter = painter,
                type = BadgeType.Critical
            )
            BadgeStatus(
                text = text,
                painter = painter,
                type = BadgeType.Caution
            )
            BadgeStatus(
                text = text,
                painter = painter,
                type = BadgeType.Neutral
            )
            BadgeStatus(
                text = text,
                painter = painter,
                type = BadgeType.Notification
            )
        }
    }
}

/**
 * By default the badge is Neutral, enabled, with no icon and no bubble; a null type is passed
 * through as given.
 */
@Composable
internal fun VWBadgeStatus(
    text: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasBubble: Boolean = false,
    type: BadgeType? = BadgeType.Neutral,
) {
    BadgeStatus(
        text = text,
        modifier = modifier,
        painter = painter,
        enabled = enabled,
        hasBubble = hasBubble,
        type = type
    )
}
