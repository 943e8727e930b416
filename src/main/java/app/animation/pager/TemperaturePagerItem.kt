/*
 * Renders one page of a temperature pager. The outer box gets a remembered PageGraphicsLayer built
 * from the pager scope and page index. The inner box shows the TemperatureItem at that index, and
 * a tap animates the shared PagerState to that page on the held CoroutineScope. The enabled flag
 * is only passed on to Temperature.
 */
package app.animation.pager

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.PagerState
import com.daldazo.lorvenia.resources.composables.slider.Temperature
import com.daldazo.lorvenia.resources.composables.slider.TemperatureItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TemperaturePagerItem(
    val scope: CoroutineScope,
    val pagerState: PagerState,
    val items: List<TemperatureItem>,
    val enabled: Boolean,
) : @Composable (PagerScope, Int) -> Unit {

    @Composable
    override fun invoke(
        scope: PagerScope,
        page: Int,
    ) {
        Box(
            modifier = Modifier
                .graphicsLayer(remember(scope, page) { PageGraphicsLayer(scope, page, 0) }),
        ) {
            // indication = null turns off the press ripple, and the remembered
            // MutableInteractionSource keeps one source per page across recompositions.
            Box(
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                            this@TemperaturePagerItem.scope.launch {
                                // The invoke parameter named scope shadows the CoroutineScope
                                // property, hence the this@ qualifier. The suspending scroll needs
                                // a coroutine because onClick is not a suspend function.
                                pagerState.animateScrollToPage(page)
                            }
                        },
                    )
                    .wrapContentWidth(),
            ) {
                // page indexes items directly, so items needs at least as many entries as the
                // pager has pages, or this throws IndexOutOfBoundsException.
                Temperature(
                    temperatureItem = this@TemperaturePagerItem.items[page],
                    enabled = this@TemperaturePagerItem.enabled,
                )
            }
        }
    }
}
