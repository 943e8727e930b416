/*
 * Draws one recommendation card as a row: a fixed-size image slot filled by itemContent, and
 * beside it the title text with an optional dismiss button and a chevron. Card clicks and dismiss
 * clicks both go through DebouncedClickLambda, using the shared limiter, the same context and
 * index, and a different final code: 0 for the card and 1 for dismiss. The chevron's visibility
 * and bottom padding come from two MutableState values handed to the text layout callback, so that
 * part redraws after the layout has been measured.
 */
package app.compose.lambdas6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.animation.pager.WizardStateUpdater
import com.daldazo.lorvenia.resources.R
import com.daldazo.lorvenia.resources.composables.text.HtmlTextWithChevron
import com.daldazo.lorvenia.resources.theme.VwdTheme
import com.daldazo.lorvenia.resources.utils.DebounceEventsLimiter

/**
 * Takes everything the card needs as constructor values. context is passed unchanged to every
 * lambda here, and index is forwarded with it to both click handlers.
 */
class RecommendationCardContent(
    val debounceEventsLimiter: DebounceEventsLimiter,
    val onClick: (Any?, Int) -> Unit,
    val context: Any?,
    val index: Int,
    val itemContent: @Composable BoxScope.(Any?) -> Unit,
    val title: @Composable (Any?) -> String,
    val isExpandable: (Any?) -> Boolean,
    val textColor: Color,
    val isDismissible: (Any?) -> Boolean,
    val onDismiss: (Any?, Int) -> Unit,
    val expandedState: MutableState<Boolean>,
    val contentPaddingState: MutableState<Dp>,
    val iconTint: Color
) {
    @Composable
    operator fun invoke() {
        // The handler is keyed on the four values it captures, so it is rebuilt only when one of
        // them changes. Otherwise the same instance is reused across recompositions, which keeps
        // the clickable modifier stable.
        val onCardClick = remember(debounceEventsLimiter, onClick, context, index) {
            DebouncedClickLambda(debounceEventsLimiter, onClick, context, index, 0)
        }
        Row(
            modifier = Modifier.clickable(onClick = onCardClick),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The image slot is fixed at 80 by 106 dp. itemContent receives this BoxScope, so it
            // can align its own children inside the slot.
            Box(
                modifier = Modifier.size(80.dp, 106.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                itemContent(this, context)
            }

            // weight(1f) gives the text column all the width left after the 80 dp image slot.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                contentAlignment = Alignment.TopStart,
            ) {
                // maxLines limits the title to three lines. isExpandable, evaluated for this
                // context, decides whether HtmlTextWithChevron treats the title as expandable.
                HtmlTextWithChevron(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .fillMaxWidth()
                        .padding(20.dp),
                    text = title(context),
                    isExpandable = isExpandable(context),
                    color = textColor,
                    lineHeight = 22.sp,
                    maxLines = 3,
                    // Updates the chevron visibility and its bottom padding from the text layout
                    onTextLayout = remember { WizardStateUpdater(expandedState, contentPaddingState, 4) },
                    style = VwdTheme.typography.vwdText16Regular
                )

                // The dismiss handler is remembered only inside this branch, so it exists only for
                // cards that isDismissible accepts.
                if (isDismissible(context)) {
                    val onDismissClick = remember(debounceEventsLimiter, onDismiss, context, index) {
                        DebouncedClickLambda(debounceEventsLimiter, onDismiss, context, index, 1)
                    }
                    IconButton(
                        onClick = onDismissClick,
                        modifier = Modifier
                            .size(32.dp)
                            .align(Alignment.TopEnd),
                        enabled = true
                    ) {
                        Icon(
                            modifier = Modifier,
                            painter = painterResource(id = R.drawable.ic_close_small_white),
                            tint = iconTint,
                            contentDescription = null
                        )
                    }
                }

                // Reading expandedState here makes this part recompose when the layout callback
                // changes it. The bottom padding is whatever contentPaddingState holds at that
                // moment.
                if (expandedState.value) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_chevron_textl_link_12_8),
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(end = 14.dp, bottom = contentPaddingState.value, start = 0.dp, top = 0.dp),
                        tint = iconTint,
                        contentDescription = null
                    )
                }
            }
        }
    }
}
