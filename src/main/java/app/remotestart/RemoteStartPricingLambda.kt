@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.remotestart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.kitten.elmerex.presentation.start.Price
import veltenor.charging.evrovex.kitten.elmerex.presentation.start.RemoteStartData
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.elmerex.start.PricingHeader
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.elmerex.start.PriceItem
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.elmerex.start.RemoteStartPricing
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import com.daldazo.ui.VwdTheme
import compose.runtime.CodeHelpers as KeyHashUpdates
import compose.runtime.CodeHelpers as NodeUpdates

/** Pricing content lambdas of the remote start screen; [kind] selects which one runs. */
class RemoteStartPricingLambda(val data: RemoteStartData, val kind: Int) :
    Function3<Any, Composer, Int, Unit> {
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Lazy list item with the pricing
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1346749972,
                            changed,
                            -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.elmerex.start.RemoteStartContent.<anonymous>.<anonymous>.<anonymous> (VolkswagenRemoteStart.kt:175)"
                        )
                    }
                    // The flags carry only the data's stability and no change information about
                    // the data.
                    RemoteStartPricing(data, composer, RemoteStartData.`$stable`)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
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
                    // This lays out a Column inline: Top arrangement, Start alignment, with 20 dp
                    // horizontal and 32 dp vertical padding.
                    val modifier = Modifier.padding(horizontal = (20).dp, vertical = (32).dp)
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val companion = ComposeUiNode.Companion
                    val factory = companion.Constructor
                    // Emitting a node requires an applier. Without one, invalidApplier reports the
                    // error.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // A new node is created only on first insertion. On recomposition the existing
                    // node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    val setCompositeKeyHash =
                        NodeUpdates.setPolicyAndLocals(companion, composer, measurePolicy, composer, localMap)
                    // Only push the key hash to the node when it is new or has changed
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        KeyHashUpdates.applyKeyHash(compositeKeyHash, setCompositeKeyHash, composer, compositeKeyHash)
                    }
                    // The modifier is applied on every pass so that changes reach the node.
                    updater.set(materialized, companion.SetModifier)
                    // Everything emitted between here and endNode becomes a child of this column.
                    PricingHeader(composer, 0)
                    // The loop is kept in its own group so that a change in the number of prices
                    // stays contained. An empty list leaves only the header.
                    composer.startReplaceGroup(705509202)
                    for (price in data.prices) {
                        PriceItem(price, composer, Price.`$stable`)
                    }
                    composer.endReplaceGroup()
                    // Each branch opens a group with a different key, so showing or hiding the
                    // expiry text replaces the group. One endReplaceGroup closes whichever group
                    // was opened.
                    if (data.showPriceExpiration) {
                        composer.startReplaceGroup(396062244)
                        Spacer(Modifier.height((8).dp), composer, 6)
                        VWText(
                            null, data.priceExpiresAt, null, 0L, null, 0L, null, null, 0L, 0,
                            0, null, null,
                            VwdTheme.INSTANCE.getTypography(composer, VwdTheme.`$stable`).getVwdBody14Regular(),
                            null, composer, 0, 0, 24573
                        )
                    } else {
                        composer.startReplaceGroup(386437457)
                    }
                    composer.endReplaceGroup()
                    // This pairs with startReusableNode and must stay after the last child.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
