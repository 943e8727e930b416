/*
 * Renders one tappable settings row in Compose: a text column pinned to the start, an optional
 * caller-supplied slot, and a chevron pinned to the end. The whole ConstraintLayout carries the
 * click handler, so a tap anywhere in the row calls onClick. The first line is always shown; the
 * second appears as a subdued label only when it is non-null.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText

import com.daldazo.ui.VwdTheme

/**
 * Rows are at least 60dp tall. The vertical padding comes after clickable, so the tappable area
 * includes that padding.
 */
@Composable
fun SettingsRow(
    firstLine: String,
    secondLine: String?,
    thirdLine: String?,
    left: @Composable (() -> Unit)? = null,
    onClick: () -> Unit,
) {
    // 容器：點擊觸發 onClick
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .sizeIn(minHeight = 60.dp)
            .clickable { onClick() }
            .padding(vertical = 10.dp)
    ) {
        // 定義 refs：labelContainer, actionIconRef, leftRef
        val (labelContainer, actionIconRef, leftRef) = createRefs()

        // ---- 中間文字 ----
        Column(
            modifier = Modifier
                .constrainAs(labelContainer) { start.linkTo(parent.start) }
                .padding(end = 5.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            // firstLine
            VWText(
                text = firstLine,
                style = VwdTheme.typography.vwdTitle16Regular,
            )
            // secondLine（thirdLine 作為 testTag）
            if (secondLine == null) {
                // No-op; hidden
            } else {
                // thirdLine is never displayed; it only supplies the test tag on this label. When
                // secondLine is null, thirdLine has no effect at all.
                VWText(
                    text = secondLine,
                    style = VwdTheme.typography.vwdLabel14Regular,
                    color = VwdTheme.semColors.foregroundSubdued,
                    modifier = Modifier.padding(top = 5.dp).testTag(thirdLine ?: ""),
                )
            }
        }

        // ---- 自訂內容（位於 Chevron 之前）----
        left?.let {
            // The slot is anchored only by its end, to the chevron's start, with a 16dp gap from
            // the end padding. When left is null, nothing is composed here.
            Box(
                modifier = Modifier
                    .constrainAs(leftRef) { end.linkTo(actionIconRef.start) }
                    .padding(end = 16.dp),
            ) {
                // The slot content is placed inside the Box, so it follows the Box's position
                // beside the chevron.
                it()
            }
        }

        // ---- Chevron ----
        Icon(
            painter = painterResource(R.drawable.multi_vw_ic_chevron_right),
            contentDescription = "Arrow",
            modifier = Modifier.constrainAs(actionIconRef) { end.linkTo(parent.end) },
            tint = VwdTheme.semColors.accentSubdued,
        )
    }
}
