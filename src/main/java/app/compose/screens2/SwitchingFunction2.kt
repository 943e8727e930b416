/*
 * Dispatches one two-argument call to one of several unrelated jobs chosen by type, all sharing a
 * single one-argument callback. Some cases bind a settings toggle row, and some turn a pair of
 * dates into a screen event. Some act as composable bodies that hand the callback to another
 * composable. Others adapt swipe, grid span, card close and touch callbacks. Arguments arrive
 * untyped and are cast per case, so a wrong pairing of type and arguments throws
 * ClassCastException. Cases 6 and 9 return the callback's result; every other case returns Unit.
 */
package app.compose.screens2

import mibenor.EditClickAction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.material.DismissValue
import androidx.compose.material.SwipeToDismissKt
import androidx.compose.material.ThresholdConfig
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.node.ComposeUiNode
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf.HomeChargingHistoryExportPDFUiEvent
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryUiEvent
import veltenor.charging.evrovex.kitten.garvivia.presentation.overview.GarviViaOverviewUiEvent
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.payment.VolkswagenPaymentOverviewKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.VolkswagenPrideTiaHeaderKt
import com.patrykandpatrick.vico.compose.cartesian.TouchEventKt
import com.patrykandpatrick.vico.core.common.Point
import com.daldazo.lib.ui.utils.extensions.TextViewExtensionKt
import com.daldazo.ui.profile.settings.SettingItem
import com.daldazo.ui.cyretro.maintenance.ServiceAndMaintenanceScreenKt
import com.daldazo.lorvenia.charging.compose.ChargingMenuScreenKt
import com.daldazo.lorvenia.common.resources.databinding.ItemMenuMultilinesToggleWithWarningBinding
import compose.runtime.CodeHelpers
import compose.runtime.CodeHelpers as ComposeNodeHelper
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardState

// The type selects which of the bundled two-argument callbacks runs.
class SwitchingFunction2(
    @JvmField val callback: Function1<Any?, Any?>, @JvmField val type: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Any type outside 0 to 12 falls to the pointer case at the end.
     */
    override fun invoke(a: Any?, b: Any?): Any? {
        return when(type) {
            0 -> {
                val item = a as SettingItem.ToggleItem
                val binding = b as ItemMenuMultilinesToggleWithWarningBinding
                TextViewExtensionKt.setTextOrHide(binding.secondaryText, item.info)
                binding.toggle.text = item.title
                // Setting isChecked from code does not fire a click listener, so binding never
                // reports a change. Only a user click reaches ClickActionListener.
                binding.toggle.isChecked = item.isChecked
                // The listener captures this bound item and the toggle view. On click it sends the
                // callback a copy of the item carrying the toggle's state.
                binding.toggle.setOnClickListener(
                    ClickActionListener(
                        callback,
                        item,
                        0,
                        binding.toggle
                    )
                )
                Unit
            }
            1 -> {
                // Both dates must be Long values. Cases 1, 2 and 4 differ only in which screen's
                // OnDateSelected event wraps them.
                val startDate = a as Long
                val endDate = b as Long
                callback.invoke(HomeChargingHistoryExportPDFUiEvent.OnDateSelected(startDate, endDate))
                Unit
            }
            2 -> {
                val startDate = a as Long
                val endDate = b as Long
                callback.invoke(HomeChargingHistoryUiEvent.OnDateSelected(startDate, endDate))
                Unit
            }
            3 -> {
                val composer = a as Composer
                val int = b as Int
                val composer2 = composer
                // The composer decides from the change flags whether this body must run. For flags
                // of 2, (2 and 3) != 2 is false, so an unchanged call can be skipped, and
                // skipToGroupEnd keeps the last output.
                if (composer2.shouldExecute((int and 3) != 2, int and 1)) {
                    // Tracing is recorded only while a trace is running. Each start is paired with
                    // traceEventEnd after the content call.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            57390550,
                            int,
                            -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.VolkswagenPrideTiaHeader.<anonymous> (VolkswagenPrideTiaHeader.kt:72)"
                        )
                    }
                    VolkswagenPrideTiaHeaderKt.Toolbar(callback, composer2, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val startDate = a as Long
                val endDate = b as Long
                callback.invoke(GarviViaOverviewUiEvent.OnDateSelected(startDate, endDate))
                Unit
            }
            5 -> {
                val composer = a as Composer
                val int = b as Int
                val composer2 = composer
                if (composer2.shouldExecute((int and 3) != 2, int and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -717253449,
                            int,
                            -1,
                            "com.daldazo.lorvenia.charging.compose.AdvertisementTeaser.<anonymous> (ChargingMenuScreen.kt:252)"
                        )
                    }
                    // Cases 3, 5 and 7 share this pattern and differ only in which composable
                    // receives the callback. Here the teaser content is also given false.
                    ChargingMenuScreenKt.AdvertisementTeaserContent(
                        false,
                        callback,
                        composer2,
                        6
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val from = a as DismissValue
                val to = b as DismissValue
                // The direction derived from the two dismiss states is asserted non-null, so a
                // pair with no direction throws NullPointerException. The callback's answer must
                // be a ThresholdConfig, and it is returned.
                callback.invoke(SwipeToDismissKt.`_access$getDismissDirection`(from, to)!!) as ThresholdConfig
            }
            7 -> {
                val composer3 = a as Composer
                val int2 = b as Int
                val composer4 = composer3
                if (composer4.shouldExecute((int2 and 3) != 2, int2 and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            906690246,
                            int2,
                            -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.payment.VolkswagenPaymentOverview.<anonymous> (VolkswagenPaymentOverview.kt:76)"
                        )
                    }
                    VolkswagenPaymentOverviewKt.PaymentEmptyContent(callback, composer4, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer4.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val card = a as RecommendationCardState
                // The second argument is only checked to be an Int and is otherwise ignored. Only
                // the card's closeAction reaches the callback.
                b as Int
                callback.invoke(card.closeAction)
                Unit
            }
            9 -> {
                val scope = a as LazyGridItemSpanScope
                b as Int
                // The callback computes the span for the scope, and that result is returned. It
                // fails if the result is not a GridItemSpan; the Int argument is unused.
                callback.invoke(scope) as GridItemSpan
            }
            10 -> {
                val composer = a as Composer
                val int3 = b as Int
                // Unlike cases 3, 5 and 7, this body lays out its own column node inline and fills
                // it with three list rows.
                if (composer.shouldExecute((int3 and 3) != 2, int3 and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -801995353,
                            int3,
                            -1,
                            "com.daldazo.ui.cyretro.maintenance.DamageReport.<anonymous>.<anonymous> (ServiceAndMaintenanceScreen.kt:268)"
                        )
                    }
                    val companion = Modifier.Companion_2
                    // Children stack from the top and align to the start edge.
                    val policy = ColumnKt.columnMeasurePolicy(
                        Arrangement.INSTANCE.getTop(),
                        Alignment.Companion_2.getStart(),
                        composer,
                        0
                    )
                    // The composite key hash is folded to an Int so it can be compared with the
                    // remembered value further down.
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap = composer.getCurrentCompositionLocalMap()
                    val modifier = ComposedModifierKt.materializeModifier(composer, companion)
                    val companion1 = ComposeUiNode.Companion_2
                    val constructor = companion1.getConstructor()
                    // A layout node needs an applier. Without one, invalidApplier reports the
                    // error before any node is started.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // This startReusableNode must be matched by the endNode after the three rows,
                    // or the group structure of the composition breaks.
                    composer.startReusableNode()
                    // On first composition a new node is created from the constructor; on later
                    // passes the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val composer1 = Updater.constructor_impl(composer)
                    val function = ComposeNodeHelper.setMeasurePolicyAndLocals(
                        companion1,
                        composer1,
                        policy,
                        composer1,
                        currentCompositionLocalMap
                    )
                    // The hash is written again only on insertion or when it differs from the
                    // remembered one, which avoids a write on every recomposition.
                    if (composer1.getInserting() || composer1.rememberedValue() != hashCode) {
                        CodeHelpers.applyCompositeKeyHash(hashCode, function, composer1, hashCode)
                    }
                    Updater.set_impl_2(composer1, modifier, companion1.getSetModifier())
                    // Each row reads and, when needed, updates its own remembered slot. The three
                    // changed/rememberedValue pairs must keep this order on every pass, since
                    // slots are matched by position.
                    val changed = composer.changed(callback)
                    var glassDamageAction = composer.rememberedValue()
                    // A new EditClickAction is built when the callback differs from last time or
                    // nothing has been remembered yet. Otherwise the stored one is reused, so the
                    // row sees the same lambda.
                    if (changed || glassDamageAction == Composer.Companion_2.getEmpty()) {
                        glassDamageAction = EditClickAction(callback, 8)
                        composer.updateRememberedValue(glassDamageAction)
                    }
                    // The first two rows pass true as the last argument and the history row passes
                    // false. The other numeric arguments are the same for all three rows.
                    ServiceAndMaintenanceScreenKt.renderListItemContent(
                        com.daldazo.lorvenia.common.resources.R.drawable.ic_glass_damage_24,
                        com.daldazo.common.translations.R.string.damage_report_submitglassdamage_button,
                        3072,
                        4,
                        composer,
                        null,
                        glassDamageAction as Function0<*>,
                        true
                    )
                    // This repeats the remember pattern above, keyed again on callback but with
                    // type 9 for the vehicle damage row.
                    val changed1 = composer.changed(callback)
                    var vehicleDamageAction = composer.rememberedValue()
                    if (changed1 || vehicleDamageAction == Composer.Companion_2.getEmpty()) {
                        vehicleDamageAction = EditClickAction(callback, 9)
                        composer.updateRememberedValue(vehicleDamageAction)
                    }
                    ServiceAndMaintenanceScreenKt.renderListItemContent(
                        com.daldazo.lorvenia.common.resources.R.drawable.ic_car_error_24,
                        com.daldazo.common.translations.R.string.damage_report_submitvehicledamage_button,
                        3072,
                        4,
                        composer,
                        null,
                        vehicleDamageAction as Function0<*>,
                        true
                    )
                    val changed2 = composer.changed(callback)
                    var historyAction = composer.rememberedValue()
                    if (changed2 || historyAction == Composer.Companion_2.getEmpty()) {
                        historyAction = EditClickAction(callback, 10)
                        composer.updateRememberedValue(historyAction)
                    }
                    ServiceAndMaintenanceScreenKt.renderListItemContent(
                        com.daldazo.lorvenia.common.resources.R.drawable.ic_data_search_24,
                        com.daldazo.common.translations.R.string.damage_report_view_history_button,
                        3072,
                        4,
                        composer,
                        null,
                        historyAction as Function0<*>,
                        false
                    )
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // Skipping leaves the existing node and its three rows untouched.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                // Cases 11 and 12 are identical: the second argument must be Unit, and the first
                // goes to the callback unchanged.
                b as Unit
                callback.invoke(a)
                Unit
            }
            12 -> {
                b as Unit
                callback.invoke(a)
                Unit
            }
            else -> {
                val event = a as PointerInputChange
                b as Float
                // The pointer's position is converted to a vico Point and boxed before it reaches
                // the callback. The Float argument is only type-checked.
                callback.invoke(Point.box_impl(TouchEventKt.`_access$getPoint_k_4lQ0M`(event.getPosition_F1C5BW0())))
                Unit
            }
        }
    }
}
