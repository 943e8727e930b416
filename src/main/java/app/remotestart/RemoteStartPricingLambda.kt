/*
 * Supplies two composable bodies for the remote start pricing UI, with kind choosing one: 0 draws
 * RemoteStartPricing for data, and any other value draws a padded Column of header, price rows and
 * optional expiry text. Each branch first asks the composer whether to run, wraps its content in
 * trace events while tracing, and otherwise skips to the end of its group. The only state is data
 * and kind, both fixed at construction.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.remotestart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.kitten.elmerex.presentation.start.RemoteStartData
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.elmerex.start.PricingHeader
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.elmerex.start.PriceItem
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.elmerex.start.RemoteStartPricing
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import com.daldazo.ui.VwdTheme

/** Pricing content lambdas of the remote start screen; [kind] selects which one runs. */
class RemoteStartPricingLambda(val data: RemoteStartData, val kind: Int) :
    Function3<Any, Composer, Int, Unit> {
    /**
     * Only composer and changed are read; scope is ignored and is present only because of the
     * Function3 signature.
     */
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        // Only kind 0 takes the item branch; every other value, negative ones included, takes the
        // Column branch.
        when (kind) {
            0 -> {
                // Lazy list item with the pricing
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Trace events are emitted only while a trace is running, and each started
                    // event is ended in the same branch after the content.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1346749972,
                            changed,
                            -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.elmerex.start.RemoteStartContent.<anonymous>.<anonymous>.<anonymous> (VolkswagenRemoteStart.kt:175)"
                        )
                    }
                    // The source form of the pricing item: RemoteStartPricing(data).
                    val item: @Composable () -> Unit = { RemoteStartPricing(data) }
                    // Calls the composable lambda with this composer and 0 as its changed flags,
                    // so the pricing body gets no change information from here and decides about
                    // skipping itself.
                    @Suppress("UNCHECKED_CAST")
                    (item as (Composer, Int) -> Unit).invoke(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Reached when shouldExecute returns false, for example with changed = 16: (16
                    // and 0x11) is 16, so the first argument is false and bit 0 is clear.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Column inside the rounded pricing container
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -605820217,
                            changed,
                            -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.elmerex.start.PricingList.<anonymous> (VolkswagenRemoteStart.kt:214)"
                        )
                    }
                    // A Column: Top arrangement, Start alignment, with 20 dp horizontal and 32 dp
                    // vertical padding; the header, one item per price, and the expiry text only
                    // while the reserved price is valid (the tree's RemoteStartPricing body).
                    val column: @Composable () -> Unit = {
                        Column(
                            modifier = Modifier.padding(horizontal = 20.dp, vertical = 32.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            PricingHeader()
                            // One PriceItem per entry in data.pricing, in list order; an empty
                            // list leaves only the header.
                            for (price in data.pricing) {
                                PriceItem(price)
                            }
                            // The spacer and expiry text appear or disappear together; with
                            // priceValidTime false the Column ends after the last price row.
                            if (data.priceValidTime) {
                                Spacer(Modifier.height(8.dp))
                                VWText(
                                    text = data.priceExpiresAtText,
                                    style = VwdTheme.typography.vwdBody14Regular,
                                )
                            }
                        }
                    }
                    // Same direct call as in the item branch, again with 0 as the changed flags.
                    @Suppress("UNCHECKED_CAST")
                    (column as (Composer, Int) -> Unit).invoke(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping here leaves the whole Column, header and rows included, as last
                    // composed.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
