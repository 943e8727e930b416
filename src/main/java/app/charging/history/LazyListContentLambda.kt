/*
 * Acts as a single-argument callback whose meaning depends on mode. List-building modes cast the
 * argument to LazyListScope and register one row per element of items. Index modes cast it to Int,
 * look up that element and pass it, or one field of it, to block. In list modes, block only
 * travels into the row content helpers, so rows report back through it. In the fallback mode,
 * block's Boolean result is returned to the caller. items is read again on every call, so nothing
 * from an earlier call is kept.
 */
package app.charging.history

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance

import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.`VolkswagenHomeChargingHistoryKt$DrawContentColumn$lambda$21$lambda$20$$inlined$itemsIndexed$default$2`
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.`VolkswagenHomeChargingHistoryKt$DrawContentColumn$lambda$21$lambda$20$$inlined$itemsIndexed$default$3`
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.invoices.`ComposableSingletons$VolkswagenInvoicesOverviewKt`
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.invoices.`VolkswagenInvoicesOverviewKt$NotEmptyContent$lambda$16$lambda$15$$inlined$itemsIndexed$default$2`
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.invoices.`VolkswagenInvoicesOverviewKt$NotEmptyContent$lambda$16$lambda$15$$inlined$itemsIndexed$default$3`
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.`ComposableSingletons$VolkswagenPrivorioSelectionKt`
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.`VolkswagenPrivorioSelectionKt$privorioTypes$$inlined$itemsIndexed$default$2`
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.`VolkswagenPrivorioSelectionKt$privorioTypes$$inlined$itemsIndexed$default$3`

import com.daldazo.ui.profile.settings.distanceunit.`DistanceUnitSelectionScreenKt$DistanceUnitSelectionContent$lambda$1$0$0$$inlined$items$default$1`
import com.daldazo.ui.profile.settings.distanceunit.`DistanceUnitSelectionScreenKt$DistanceUnitSelectionContent$lambda$1$0$0$$inlined$items$default$3`
import com.daldazo.ui.profile.settings.distanceunit.`DistanceUnitSelectionScreenKt$DistanceUnitSelectionContent$lambda$1$0$0$$inlined$items$default$4`
import com.daldazo.ui.vehicle.maxchargingcurrent.`MaxChargingCurrentContentKt$MaxChargingContentList$lambda$0$0$$inlined$items$default$1`
import com.daldazo.ui.vehicle.maxchargingcurrent.`MaxChargingCurrentContentKt$MaxChargingContentList$lambda$0$0$$inlined$items$default$3`
import com.daldazo.ui.vehicle.maxchargingcurrent.`MaxChargingCurrentContentKt$MaxChargingContentList$lambda$0$0$$inlined$items$default$4`

import keys.ItemKeyLambda
import lists.ItemContentLambda

import technology.veltenor.appointmentbooking.vw.ui.components.`AppointmentDayPickerKt$AppointmentDayPicker$lambda$6$lambda$5$$inlined$items$default$1`
import technology.veltenor.appointmentbooking.vw.ui.components.`AppointmentDayPickerKt$AppointmentDayPicker$lambda$6$lambda$5$$inlined$items$default$2`
import technology.veltenor.appointmentbooking.vw.ui.components.`AppointmentDayPickerKt$AppointmentDayPicker$lambda$6$lambda$5$$inlined$items$default$3`
import technology.veltenor.appointmentbooking.vw.ui.components.`AppointmentDayPickerKt$AppointmentDayPicker$lambda$6$lambda$5$$inlined$items$default$4`
import technology.veltenor.cat.customerfeedbackui.api.InternalAffectedDevice

/**
 * Depending on [mode], fills a lazy list or row with [items], or hands the entry
 * at a given index to [block].
 */
class LazyListContentLambda : (Any?) -> Any? {
    /**
     * This is fixed at construction. Values 0 to 8 have their own branches, and any other value
     * falls through to the Boolean lookup.
     */
    val mode: Int
    /**
     * Every branch reads this list. Its size sets the row count in list modes, and the Int
     * argument indexes it in modes 3, 6 and the fallback.
     */
    val items: List<*>
    /**
     * This is called directly only in modes 3, 6 and the fallback, once per invocation. Every
     * other mode just hands it to a row content helper.
     */
    val block: (Any?) -> Any?

    constructor(items: List<*>, block: (Any?) -> Any?, mode: Int) {
        this.mode = mode
        this.items = items
        this.block = block
    }

    /**
     * This sets the same three fields as the other constructor with the first two parameters
     * swapped, so either argument order builds an equal object.
     */
    constructor(block: (Any?) -> Any?, items: List<*>, mode: Int) {
        this.mode = mode
        this.block = block
        this.items = items
    }

    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                val listScope = arg as LazyListScope
                // The arguments are count, key, content type and content. The key is null, so rows
                // are identified by position. An empty items registers no rows at all.
                listScope.items(
                    items.size,
                    null,
                    `VolkswagenHomeChargingHistoryKt$DrawContentColumn$lambda$21$lambda$20$$inlined$itemsIndexed$default$2`(items),
                    composableLambdaInstance(
                        2039820996, true,
                        `VolkswagenHomeChargingHistoryKt$DrawContentColumn$lambda$21$lambda$20$$inlined$itemsIndexed$default$3`(
                            items,
                            block,
                            items
                        )
                    )
                )
                return Unit
            }
            1 -> {
                val listScope = arg as LazyListScope
                // A single shared helper instance is combined with items to form the content-type
                // function. Rows reporting the same type can then reuse each other's compositions.
                val typeLambda =
                    `DistanceUnitSelectionScreenKt$DistanceUnitSelectionContent$lambda$1$0$0$$inlined$items$default$1`.INSTANCE
                listScope.items(
                    items.size,
                    null,
                    `DistanceUnitSelectionScreenKt$DistanceUnitSelectionContent$lambda$1$0$0$$inlined$items$default$3`(
                        typeLambda,
                        items
                    ),
                    composableLambdaInstance(
                        802480018, true,
                        `DistanceUnitSelectionScreenKt$DistanceUnitSelectionContent$lambda$1$0$0$$inlined$items$default$4`(
                            items,
                            items,
                            block
                        )
                    )
                )
                return Unit
            }
            2 -> {
                val listScope = arg as LazyListScope
                // The header is registered before the rows, so it takes position 0 and the first
                // element of items sits at position 1. It is added even when items is empty.
                listScope.item(
                    content = `ComposableSingletons$VolkswagenPrivorioSelectionKt`.INSTANCE.`getLambda$2033495245$sdk_volkswagen_release`()
                )
                listScope.items(
                    items.size,
                    null,
                    `VolkswagenPrivorioSelectionKt$privorioTypes$$inlined$itemsIndexed$default$2`(items),
                    composableLambdaInstance(
                        2039820996, true,
                        `VolkswagenPrivorioSelectionKt$privorioTypes$$inlined$itemsIndexed$default$3`(items, block, items)
                    )
                )
                return Unit
            }
            3 -> {
                // arg is an index into items. Any value outside 0 until items.size throws
                // IndexOutOfBoundsException; for example, index 2 on a two-element list.
                block(items[arg as Int])
                return Unit
            }
            4 -> {
                val listScope = arg as LazyListScope
                // Only count and content are passed, so key and content type keep the library
                // defaults. ItemContentLambda receives items, block and mode 0.
                listScope.items(
                    count = items.size,
                    itemContent = composableLambdaInstance(-443522797, true, ItemContentLambda(items, block, 0))
                )
                return Unit
            }
            5 -> {
                val listScope = arg as LazyListScope
                val typeLambda =
                    `MaxChargingCurrentContentKt$MaxChargingContentList$lambda$0$0$$inlined$items$default$1`.INSTANCE
                // This has the same shape as mode 1: no key, a shared content-type helper built
                // with items, and content that receives items and block.
                listScope.items(
                    items.size,
                    null,
                    `MaxChargingCurrentContentKt$MaxChargingContentList$lambda$0$0$$inlined$items$default$3`(
                        typeLambda,
                        items
                    ),
                    composableLambdaInstance(
                        802480018, true,
                        `MaxChargingCurrentContentKt$MaxChargingContentList$lambda$0$0$$inlined$items$default$4`(
                            items,
                            items,
                            block
                        )
                    )
                )
                return Unit
            }
            6 -> {
                // The element at that index must be an InternalAffectedDevice, otherwise the cast
                // throws. Only its presentationName reaches block, not the element itself.
                block((items[arg as Int] as InternalAffectedDevice).presentationName)
                return Unit
            }
            7 -> {
                val listScope = arg as LazyListScope
                // As in mode 2, one header row precedes the indexed rows, so the rows are shifted
                // by one position.
                listScope.item(
                    content = `ComposableSingletons$VolkswagenInvoicesOverviewKt`.INSTANCE.`getLambda$745457238$sdk_volkswagen_release`()
                )
                listScope.items(
                    items.size,
                    null,
                    `VolkswagenInvoicesOverviewKt$NotEmptyContent$lambda$16$lambda$15$$inlined$itemsIndexed$default$2`(items),
                    composableLambdaInstance(
                        2039820996, true,
                        `VolkswagenInvoicesOverviewKt$NotEmptyContent$lambda$16$lambda$15$$inlined$itemsIndexed$default$3`(
                            items,
                            block
                        )
                    )
                )
                return Unit
            }
            8 -> {
                val listScope = arg as LazyListScope
                // This is the only mode that supplies a key function. Keys within one lazy list
                // must be unique, so two elements yielding the same key would break the list.
                val keyLambda = ItemKeyLambda(26)
                val typeLambda =
                    `AppointmentDayPickerKt$AppointmentDayPicker$lambda$6$lambda$5$$inlined$items$default$1`.INSTANCE
                listScope.items(
                    items.size,
                    `AppointmentDayPickerKt$AppointmentDayPicker$lambda$6$lambda$5$$inlined$items$default$2`(
                        keyLambda,
                        items
                    ),
                    `AppointmentDayPickerKt$AppointmentDayPicker$lambda$6$lambda$5$$inlined$items$default$3`(
                        typeLambda,
                        items
                    ),
                    composableLambdaInstance(
                        802480018, true,
                        `AppointmentDayPickerKt$AppointmentDayPicker$lambda$6$lambda$5$$inlined$items$default$4`(
                            items,
                            block
                        )
                    )
                )
                return Unit
            }
            else -> {
                // block must return a Boolean here, or the cast throws ClassCastException. This is
                // the only branch whose result is not Unit.
                val result = block(items[arg as Int]) as Boolean
                return result
            }
        }
    }
}
