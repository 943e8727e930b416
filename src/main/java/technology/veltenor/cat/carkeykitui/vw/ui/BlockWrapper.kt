package technology.veltenor.cat.carkeykitui.vw.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.daldazo.ui.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.card.Card
import com.daldazo.ui.s08
import com.daldazo.ui.s20
import com.daldazo.ui.s24
import technology.veltenor.cat.carkeykitui.vw.helpers.InnerPadding

/**
 * Wraps any composable content in a consistent block style using [Column], [Card], spacing, and
 * padding.
 *
 * This composable renders the content inside a VW-style card.
 * It also applies optional trailing spacing and configurable inner padding.
 *
 * @param modifier Optional modifier applied to the outer [Column].
 * @param padding Defines the inner padding level: small, medium, or large.
 * @param isCard If true, the content is rendered in a Volkswagen [Card]; otherwise in a bordered
 *               Material card (see [VwSUP10Card]).
 * @param showSpacer If true, adds a spacer after the block.
 * @param onDismiss Optional dismiss handler; when set, a dismiss button is shown.
 * @param content The composable content to render inside the block.
 */
@Composable
internal fun BlockWrapper(
    modifier: Modifier = Modifier,
    padding: InnerPadding? = InnerPadding.Large,
    isCard: Boolean = false,
    showSpacer: Boolean = true,
    onDismiss: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {

    // The caller's modifier comes first, so this 20 horizontal padding sits inside any size or
    // padding the caller set.
    val contentModifier = modifier.padding(horizontal = s20)

    val innerPadding = when (padding) {
        InnerPadding.Large -> Modifier.padding(s20)
        // Medium and Small look the same here: 20 left and right, 8 top and bottom.
        InnerPadding.Medium, InnerPadding.Small -> Modifier.padding(s20, s08)
        // A null padding renders the block without inner padding.
        null -> Modifier
    }

    Column(
        modifier = contentModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VwSUP10Card(isCard) {
            Box(
                modifier = innerPadding,
                contentAlignment = Alignment.Center
            ) {
                content()

                // The button is drawn after the content in the same Box, so it sits on top of the
                // content at the top-end corner. Only a non-null handler adds it.
                onDismiss?.let { dismiss ->
                    DismissButton(dismiss)
                }
            }
        }

        // The 24 gap sits below the card, outside its border, so it separates stacked blocks.
        if (showSpacer) {
            Spacer(
                modifier = Modifier
                    .height(s24)
                    .fillMaxWidth()
            )
        }
    }
}

/**
 * Displays a close/dismiss icon button at the top-end corner of a card.
 *
 * @param onDismiss Callback invoked when the dismiss button is tapped.
 */
@Composable
private fun BoxScope.DismissButton(onDismiss: () -> Unit) {
    // The padding comes before clickable, so only the icon itself is tappable. The 10 inset from
    // the card corner does not respond to taps.
    Icon(
        painter = painterResource(R.drawable.ic_close_12),
        contentDescription = "Dismiss",
        modifier = Modifier
            .padding(end = 10.dp, top = 10.dp)
            .align(Alignment.TopEnd)
            .clickable(onClick = onDismiss)
    )
}

/**
 * Composable wrapper that applies VW-style card elevation, shape, and color scheme to the provided
 * [content].
 *
 * @param isCard If true, wraps the content in a Volkswagen [Card].
 *               If false, renders the content inside a Material card with card-style
 *               border, background color, and shape.
 */
@Composable
private fun VwSUP10Card(
    isCard: Boolean,
    content: @Composable () -> Unit,
) {
    if (isCard) {
        Card(
            Modifier,
            true,
            content = content
        )
    } else {
        // Zero elevation means no shadow. The 1.5 border below outlines the card instead.
        val elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        )

        val dimension = VwdTheme.dimensions.cardCornerRadius
        val shape = RoundedCornerShape(dimension)

        androidx.compose.material3.Card(
            shape = shape,
            colors = CardDefaults.cardColors(
                containerColor = VwdTheme.semColors.backgroundPrimary,
                contentColor = VwdTheme.semColors.foregroundPrimaryVariant
            ),
            elevation = elevation,
            border = BorderStroke(
                1.5.dp,
                VwdTheme.semColors.lineSubdued
            ),
            content = { content() }
        )
    }
}
