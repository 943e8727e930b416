/*
 * Pins a footer to the bottom of a ConstraintLayout, places the content in the space above it, and
 * lays a 70 dp fading strip over the content's lower edge. The strip's opacity follows the
 * caller's scroll fraction, so the content fades into the background color as that fraction rises.
 * The footer's top edge anchors both the content's bottom and the strip's bottom.
 */
package com.daldazo.lib.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.daldazo.lorvenia.resources.composables.gradientBackground
import com.daldazo.lorvenia.resources.theme.VwdTheme

@Composable
fun ScrollableContentWithFixedFooter(
    modifier: Modifier = Modifier,
    scrollOffsetPercentage: State<Float>,
    backgroundColor: Color = VwdTheme.colors.background,
    footer: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    // Only reads the State, so redraws follow its changes; the value goes straight to alpha, where
    // 0 hides the strip and 1 shows it fully.
    val gradientAlpha by remember { derivedStateOf { scrollOffsetPercentage.value } }

    ConstraintLayout(modifier) {

        val (nestedContentRef, gradientRef, footerRef) = createRefs()

        Box(modifier = Modifier.constrainAs(nestedContentRef) {
            top.linkTo(parent.top)
            bottom.linkTo(footerRef.top)
            // The content spans from the parent's top to the footer's top: an 800 dp layout with a
            // 100 dp footer gives it 700 dp.
            height = Dimension.fillToConstraints
        }) {
            content()
        }

        // Gradient above the footer that fades the content out depending on the scroll offset
        Box(modifier =
        Modifier.constrainAs(gradientRef) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // Declared after the content, so it draws over the content's last 70 dp.
            bottom.linkTo(footerRef.top)
            width = Dimension.fillToConstraints
            height = Dimension.value(70.dp)
        } .alpha(gradientAlpha)
            .gradientBackground(
                listOf(backgroundColor, backgroundColor.copy(alpha = 0f)),
                90f
            ) )
        Box(
            modifier = Modifier
                .constrainAs(footerRef) {
                    // With only its bottom linked, the footer keeps its own measured size.
                    bottom.linkTo(parent.bottom)
                }
        ) {
            footer()
        }
    }
}

@Preview(showSystemUi = true)
@Composable
fun ScrollableContentPreview() {

    VwdTheme {


        // A constant 1 previews the strip at full opacity above an empty footer.
        ScrollableContentWithFixedFooter(Modifier, scrollOffsetPercentage = derivedStateOf { 1f }, footer = {

        }) {
            Box(
                Modifier.background(VwdTheme.colors.background).size(500.dp)
            )

        }
    }
}
