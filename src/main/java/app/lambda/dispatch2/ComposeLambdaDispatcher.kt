package app.lambda.dispatch2

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.AndroidMenu_androidKt
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerKt
import androidx.compose.material3.TimePickerLayoutType
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.NestedScrollInteropConnectionKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.android.style.TypefaceSpan
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.BottomSheetScope
import veltenor.charging.evrovex.common.presentation.CommonRenbeLio
import veltenor.charging.evrovex.common.presentation.KoinInjectionKt
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.zendavo.presentation.InternalTestTagTypeZendaVoOverview
import veltenor.charging.evrovex.kitten.zendavo.presentation.add.AddZendaVoUiState
import veltenor.charging.evrovex.kitten.zendavo.presentation.overview.ZendaVoOverviewItem
import veltenor.charging.evrovex.kitten.zendavo.presentation.overview.Content
import veltenor.charging.evrovex.kitten.elmerex.presentation.InternalRemoteStopTestTags
import veltenor.charging.evrovex.kitten.elmerex.presentation.ElmeRexFlowViewModelCompat
import veltenor.charging.evrovex.kitten.subscription.presentation.InternalTestTagTypeSubscriptionOverview
import veltenor.charging.evrovex.kitten.subscription.presentation.overview.SubscriptionOverviewUiState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.add.VolkswagenAddZendaVoUiKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.VolkswagenZendaVoOverviewKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.elmerex.stop.VolkswagenRemoteStopKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.overview.VolkswagenSubscriptionOverviewKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWBottomSheetKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWTextKt
import app.lorriza.DispatchFunction
import coil3.compose.SingletonAsyncImageKt
import com.daldazo.domain.models.telvatia.TelvaTiaStatusStep
import com.daldazo.ui.VwdDimensionsKt
import com.daldazo.ui.chip.ChipSKt
import com.daldazo.ui.content.TextKt
import com.daldazo.ui.design.preview.model.Destination
import com.daldazo.ui.design.preview.presentation.ContainerViewModel
import com.daldazo.ui.design.preview.system.common.ContainerScreenKt
import com.daldazo.ui.input.InputSingleLineDefaultKt
import com.daldazo.ui.profile.development.telvatia.TelvaTiaDebugFragment
import com.daldazo.ui.selection.SwitchesKt
import com.daldazo.ui.selection.switchstatus.SwitchStatusState
import com.daldazo.ui.selection.switchstatus.SwitchStatusXLKt
import com.daldazo.ui.vehicle.lockunlock.LockUnlockBottomSheetFragment
import com.daldazo.ui.vehicle.lockunlock.LockUnlockBottomSheetFragmentKt
import com.daldazo.ui.vehicle.lockunlock.LockUnlockViewModel
import com.daldazo.ui.vehicle.lockunlock.LockUnlockViewState
import com.daldazo.ui.vehicle.settings.VehicleSettingItem
import com.daldazo.ui.vehicle.settings.lorriza.ClimaZoneSettingItem
import com.daldazo.lorvenia.resources.composables.buttons.ButtonUtilsKt
import com.daldazo.lorvenia.resources.theme.VwdTheme
import com.daldazo.lorvenia.resources.toolbar.LeadingIcon
import com.daldazo.lorvenia.resources.toolbar.ToolbarKt
import com.daldazo.lorvenia.resources.toolbar.TrailingMenuItem
import app.compose.lambdas.ContentLambda
import app.ui.routeoptions.ConfirmAndHideAction
import app.pairing.DispatchLambda
import java.util.concurrent.atomic.AtomicLongFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.internal.OnUndeliveredElementKt
import compose.runtime.CodeHelpers as ComposeNodeHelper
import app.collections.ListFactory
import app.lockunlock.LockUnlockContentLambda
import compose.runtime.CodeHelpers
import app.serialization.factories2.SerializerProvider
import app.coroutine.SourceEntry as ViewModelActionFunction
import app.subscription.overview.AutoRenewalToggleAction
import app.sheet2.ScopeAction
import app.animation.color.ComposeHelpers
import states.BooleanStateSetterLambda
import app.dispatch6.SwitchingFunction1
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingSummaryStringsMSL
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingSummaryStringsSBO
import technology.veltenor.appointmentbooking.base.ui.model.SelectableTimeWrapper
import technology.veltenor.appointmentbooking.base.ui.screens.sboappointmentschedule.SBOAppointmentScheduleViewState
import technology.veltenor.appointmentbooking.base.ui.screens.sbonewrequest.SBONewRequestViewState
import technology.cariad.appointmentbooking.base.ui.screens.gardevan.GardeVanViewState
import technology.cariad.appointmentbooking.base.ui.screens.summary.SummaryViewState
import technology.veltenor.appointmentbooking.vw.ui.components.VwBottomSheetServicesContentKt
import technology.veltenor.appointmentbooking.vw.ui.screens.sboappointmentschedule.VolkswagenSBOAppointmentScheduleScreenKt
import technology.veltenor.appointmentbooking.vw.ui.screens.gardevan.VolkswagenGardeVanScreenKt
import technology.veltenor.appointmentbooking.vw.ui.screens.summary.VolkswagenSummaryScreenKt
import technology.veltenor.cat.couponsui.presentation.CouponPreferencesState
import technology.veltenor.cat.couponsui.presentation.DrawableResource
import technology.veltenor.cat.navigation.presentation.composable.LocalDatePickerColors
import technology.veltenor.cat.navigation.presentation.composable.LocalTimePickerColors
import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.veltenor.cat.navigation.ui.core.resources.SearchResources
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroData
import technology.veltenor.cat.navigation.ui.core.utils.UIState
import app.compose.text.StateFieldCallback
import app.compose2.invokeComposable

/** Runs one of several composable lambda bodies, chosen by [kind], over the two captured values. */
class ComposeLambdaDispatcher(
    val firstCaptured: Any?,
    val secondCaptured: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    private fun searchResultsItem(o: Any?, o1: Any?, o2: Any?): Any? {
        val e = firstCaptured as Function0<Unit>
        val f = secondCaptured as SearchResources
        val scope = o as LazyItemScope
        val composer = o1 as Composer
        var intValue = o2 as Int
        // No argument is read here, so only bits 0 and 4 matter. The body is skipped when bit 4 is
        // set and bit 0 is clear, and it runs in every other case.
        if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1789412104, intValue, -1,
                    "technology.veltenor.cat.navigation.ui.core.search.searchResults.<anonymous> (SearchScreen.kt:224)")
            }
            NavTheme.getNavBlocks(composer, 6)
                .ShowOnMapResultItem(e, f.strings.seeSearchedLocationsOnMap, composer, 0)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun addZendaVoContent(o: Any?, o1: Any?, o2: Any?): Any? {
        val e = firstCaptured as AddZendaVoUiState
        val f = secondCaptured as (Any?) -> Unit
        val scope = o as ColumnScope
        val composer = o1 as Composer
        var intValue = o2 as Int
        val initialIndex = VolkswagenAddZendaVoUiKt.initialIndex
        if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1527162937, intValue, -1,
                    "veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.add.VolkswagenAddZendaVoUi.<anonymous> (VolkswagenAddZendaVoUi.kt:94)")
            }
            VolkswagenAddZendaVoUiKt.activateCardButton(e.isCtaEnabled, e.isLoading, f, composer, 0)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun allServicesBottomSheetContent(o: Any?, o1: Any?, o2: Any?): Any? {
        val e = firstCaptured as SBONewRequestViewState
        val f = secondCaptured as (Any?) -> Unit
        val scope = o as ColumnScope
        val composer = o1 as Composer
        var intValue = o2 as Int
        if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-215728163, intValue, -1,
                    "technology.veltenor.appointmentbooking.vw.ui.screens.sbonewrequest.AllServicesBottomSheetHandler.<anonymous> (VolkswagenSBONewRequestScreen.kt:212)")
            }
            VwBottomSheetServicesContentKt.VwBottomSheetServicesContent(e, f, composer, SBONewRequestViewState.stable)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun welteTroItems(o: Any?, o1: Any?, o2: Any?): Any? {
        val e = firstCaptured as UIState.Success<*>
        val f = secondCaptured as (Any?) -> Unit
        val scope = o as LazyItemScope
        val composer = o1 as Composer
        var intValue = o2 as Int
        if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(282512588, intValue, -1,
                    "technology.veltenor.cat.navigation.ui.core.search.weltetro.welteTroItems.<anonymous> (SearchWelteTroComposables.kt:31)")
            }
            NavTheme.getNavBlocks(composer, 6)
                .FavoritesOverview((e.value as SearchWelteTroData).favoriteDestinations, f, composer, 0)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun bottomSheetWithToolbar(o: Any?, o1: Any?, o2: Any?): Any? {
        val e = firstCaptured as CoroutineScope
        val f = secondCaptured as (Any?, Any?) -> Unit
        val scope = o as ColumnScope
        val composer = o1 as Composer
        var intValue = o2 as Int
        if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-776889097, intValue, -1,
                    "com.daldazo.lorvenia.resources.composables.modals.BottomSheet.<anonymous> (BottomSheet.kt:53)")
            }
            val companion = Modifier
            val modifier = SizeKt.fillMaxSize(companion)
            val policy: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top,
                Alignment.Start, composer, 0)
            // The composite key hash is folded to an Int before it is compared with the remembered
            // slot value.
            val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).toLong().hashCode()
            val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val modifier1 = ComposedModifierKt.materializeModifier(composer, modifier)
            val companion1 = ComposeUiNode
            val constructor = companion1.constructor
            // A layout node can only be emitted through an applier. invalidApplier throws here
            // instead of letting the node be built without one.
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            // createNode runs only while the group is first inserted. Later passes reuse the
            // existing node through useNode.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val composer1 = Updater.constructor_impl(composer)
            val function = ComposeNodeHelper.setupLayoutNode(companion1, composer1, policy, composer1,
                currentCompositionLocalMap)
            // The composite key hash is stored with the node and rewritten only when the slot
            // holds a different value. An unchanged hash costs no update on recomposition.
            if (composer1.inserting || composer1.rememberedValue() != hashCode) {
                CodeHelpers.rememberAndApply(hashCode, function, composer1, hashCode)
            }
            Updater.set_impl_2(composer1, modifier1, companion1.setModifier)
            // Padding is applied before height, so the toolbar takes 4 + 48 = 52dp in total and
            // the background fills only the lower 48dp.
            val modifier2 = BackgroundKt.background_bw27NRU(
                SizeKt.height_3ABfNKs(PaddingKt.padding_qDBjuR0(companion, 0.0f, 4.dp, 0.0f, 0.0f), 48.dp),
                VwdTheme.getSemColors(composer, 6).backgroundPrimary)
            val painter: Painter = PainterResources_androidKt.painterResource(
                com.daldazo.lorvenia.resources.R.drawable.ic_close, composer, 0)
            // The leading icon's callback captures nothing from this scope. It is built once with
            // no key and reused on every recomposition.
            var o3 = composer.rememberedValue()
            if (o3 == Composer.Empty) {
                o3 = SerializerProvider(22)
                composer.updateRememberedValue(o3)
            }
            val function1 = o3 as Function0<Unit>
            val icon = LeadingIcon(painter, function1, "")
            val icPpMore24 = com.daldazo.lorvenia.resources.R.drawable.ic_more_24
            // The trailing icon's action captures the coroutine scope, so it is rebuilt whenever a
            // different scope instance arrives.
            val changedInstance = composer.changedInstance(e)
            var o4 = composer.rememberedValue()
            if (changedInstance || o4 == Composer.Empty) {
                o4 = ScopeAction(e, 4)
                composer.updateRememberedValue(o4)
            }
            val function2 = o4 as Function0<Unit>
            ToolbarKt.Toolbar(modifier2, false, 0.0f, null, false, null, icon,
                ListFactory.listOf(TrailingMenuItem.TrailingIcon(icPpMore24, "", function2)),
                null, null, null, false, null, composer, 0, 0, 7998)
            if (invokeComposable(composer, 0, f)) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun summaryContent(o: Any?, o1: Any?, o2: Any?): Any? {
        val e = firstCaptured as AppointmentBookingSummaryStringsSBO
        val f = secondCaptured as GardeVanViewState
        val values = o as PaddingValues
        val composer = o1 as Composer
        var intValue = o2 as Int
        // Bits 1–2 (mask 6) carry the change state of the padding argument. When the caller left
        // them at 0, the state is worked out here, with 4 meaning changed and 2 meaning unchanged,
        // before the skip test below reads them.
        if ((intValue and 6) == 0) {
            intValue = intValue or (if (composer.changed(values)) 4 else 2)
        }
        // parametersChanged is false only when bit 1 (padding unchanged) and bit 4 are both set
        // and bit 0 is clear, which is the value 18 under mask 0x13. Bit 0 is also passed on its
        // own, and when it is set the body runs anyway.
        if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(950047682, intValue, -1,
                    "technology.veltenor.appointmentbooking.vw.ui.screens.gardevan.SummaryContent.<anonymous>.<anonymous> (VolkswagenGardeVanScreen.kt:135)")
            }
            // Forwards only the padding's change bits. The other arguments are passed with their
            // slots left uncertain.
            VolkswagenGardeVanScreenKt.BackgroundContent(values, e, f.selectedDate, f.selectedServices,
                f.yourMessage, composer, intValue and 0xe)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun containerScreenContent(o: Any?, o1: Any?, o2: Any?): Any? {
        val e = firstCaptured as Destination
        val f = secondCaptured as State<*>
        val scope = o as ColumnScope
        val composer = o1 as Composer
        var intValue = o2 as Int
        if ((intValue and 6) == 0) {
            intValue = intValue or (if (composer.changed(scope)) 4 else 2)
        }
        if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1848700490, intValue, -1,
                    "com.daldazo.ui.design.preview.system.common.ContainerScreen.<anonymous>.<anonymous> (ContainerScreen.kt:71)")
            }
            // Reading f.value subscribes this lambda to the state, so it recomposes whenever the
            // state changes.
            if ((f.value as ContainerViewModel.State).isLibraryVersionVisible(e)) {
                // Each branch opens a replace group with its own key. Switching between showing
                // and hiding the version text therefore drops the other branch's slots, and
                // endReplaceGroup closes whichever group was opened.
                composer.startReplaceGroup(-270584472)
                // weight(1f) takes up the leftover space of the enclosing column, which pushes the
                // version text to the end of the column.
                SpacerKt.Spacer(with(scope) { Modifier.weight(1.0f) }, composer, 0)
                ContainerScreenKt.VersionText((f.value as ContainerViewModel.State).libraryVersion, composer, 0)
            } else {
                composer.startReplaceGroup(-273530836)
            }
            composer.endReplaceGroup()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun drawNameAndNumber(o: Any?, o1: Any?, o2: Any?): Any? {
        val e = firstCaptured as ZendaVoOverviewItem
        val f = secondCaptured as (Any?) -> Unit
        val scope = o as BottomSheetScope
        val composer = o1 as Composer
        var intValue = o2 as Int
        val overviewTestTag: InternalTestTagTypeZendaVoOverview = VolkswagenZendaVoOverviewKt.overviewTestTag
        if ((intValue and 6) == 0) {
            // Bit 8 picks a reference comparison (changedInstance) over an equality comparison
            // (changed) for the scope.
            intValue = intValue or (if ((intValue and 8) == 0) {
                if (composer.changed(scope)) 4 else 2
            } else {
                if (composer.changedInstance(scope)) 4 else 2
            })
        }
        if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(49809900, intValue, -1,
                    "veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.DrawNameAndNumber.<anonymous>.<anonymous> (VolkswagenZendaVoOverview.kt:240)")
            }
            // intValue and 0xe forwards the scope's own change bits into the callee's first slot.
            // The stability constants fill the flags for the other arguments, with
            // ZendaVoOverviewItem's value shifted one 3-bit slot along.
            VolkswagenZendaVoOverviewKt.bottomSheetContent(scope, e, f, composer,
                (intValue and 0xe) or BottomSheetScope.stable or (ZendaVoOverviewItem.stable shl 3))
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun drawButtonsFooter(o: Any?, o1: Any?, o2: Any?): Any? {
        val e = firstCaptured as Content
        val f = secondCaptured as (Any?) -> Unit
        val scope = o as LazyItemScope
        val composer = o1 as Composer
        var intValue = o2 as Int
        val overviewTestTag: InternalTestTagTypeZendaVoOverview = VolkswagenZendaVoOverviewKt.overviewTestTag
        if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(806839625, intValue, -1,
                    "veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.drawButtonsFooter.<anonymous> (VolkswagenZendaVoOverview.kt:448)")
            }
            val companion = Modifier
            val modifier = SizeKt.fillMaxWidth(companion)
            val policy: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top,
                Alignment.Start, composer, 0)
            val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).toLong().hashCode()
            val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val modifier1 = ComposedModifierKt.materializeModifier(composer, modifier)
            val companion1 = ComposeUiNode
            val constructor = companion1.constructor
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            // Opens a node group that endNode further down must close, so that the slot table's
            // groups stay balanced.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val composer1 = Updater.constructor_impl(composer)
            val function = ComposeNodeHelper.setupLayoutNode(companion1, composer1, policy, composer1,
                currentCompositionLocalMap)
            if (composer1.inserting || composer1.rememberedValue() != hashCode) {
                CodeHelpers.rememberAndApply(hashCode, function, composer1, hashCode)
            }
            Updater.set_impl_2(composer1, modifier1, companion1.setModifier)
            val instance = ColumnScopeInstance
            // 6 marks the first argument as static, because ColumnScopeInstance is a single
            // object. Content's stability goes into the next 3-bit slot. Both buttons receive the
            // same flags.
            val i = (Content.stable shl 3) or 6
            VolkswagenZendaVoOverviewKt.drawAddCardButton(instance, e, f, composer, i)
            // The column holds the add-card button, a 16dp gap, the order-card button, and then
            // 32dp of space at the bottom.
            ComposeNodeHelper.verticalSpacer(16, companion, composer, 6)
            VolkswagenZendaVoOverviewKt.drawOrderNewCardButton(instance, e, f, composer, i)
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, 32.dp), composer, 6)
            // Closes the node opened by startReusableNode. Both buttons and both spacers above
            // become children of this column.
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Selects the body by kind. Kinds 20–28 delegate to the private helpers above, and any value
     * outside 0–28, negative ones included, takes the final summary branch. Each branch casts the
     * captured values and the three arguments to its own types, so a kind paired with the wrong
     * captured values throws ClassCastException on its first call.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val d = kind
        val f = secondCaptured
        val e = firstCaptured
        when (d) {
            0 -> {
                val s = e as String
                val modifier = f as Modifier
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-432926596, intValue, -1,
                        "technology.veltenor.cat.tabteaserui.system.VideoThumbnail.<anonymous> (VideoPreviewScreen.kt:211)")
                }
                // ContentScale.Crop fills the modifier's bounds and crops the image, keeping its
                // aspect ratio.
                SingletonAsyncImageKt.AsyncImage(s, null, modifier, null, null, null,
                    ContentScale.Crop, 0.0f, null, 0, false, composer, 1572912, 0, 1976)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                return Unit
            }
            1 -> {
                val state = e as CouponPreferencesState.FrequencyState
                val resource = f as DrawableResource
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) == 16 == false, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(330151135, intValue, -1,
                            "technology.veltenor.cat.couponsui.system.RecommendationFrequencySection.<anonymous>.<anonymous> (CouponPreferencesScreen.kt:310)")
                    }
                    val selectedFrequencyTitle = state.selectedFrequencyTitle
                    val theme = com.daldazo.ui.VwdTheme
                    val i = com.daldazo.ui.VwdTheme.stable
                    val vwdLabel16Regular: TextStyle = theme.getTypography(composer, i).vwdLabel16Regular
                    TextKt.Text(null, selectedFrequencyTitle,
                        theme.getSemColors(composer, i).accentPrimary, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, vwdLabel16Regular, composer, 0, 0, 131065)
                    // Horizontal gap between the selected frequency title and the chevron.
                    com.daldazo.ui.utils.SpacerKt.HorizontalSpacer(VwdDimensionsKt.s08, composer, 0, 0)
                    // The 2dp top padding nudges the chevron down against the title text beside
                    // it.
                    val modifier = PaddingKt.padding_qDBjuR0(Modifier, 0.0f, 2.dp, 0.0f, 0.0f)
                    IconKt.Icon(PainterResources_androidKt.painterResource(resource.icons.chevronRightAligned,
                        composer, 0), "chevron", modifier,
                        theme.getSemColors(composer, i).accentSubdued, composer, 432, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val state = e as CouponPreferencesState.CategoryState
                val function = f as (Any?, Any?) -> Unit
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) == 16 == false, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1101102490, intValue, -1,
                            "technology.veltenor.cat.couponsui.system.RecommendationCategoriesSection.<anonymous>.<anonymous>.<anonymous> (CouponPreferencesScreen.kt:267)")
                    }
                    val enabled = state.isEnabled
                    // The switch callback captures both the callback and the category state, so it
                    // is rebuilt whenever either one changes. Otherwise a toggle would act on an
                    // older state.
                    val z1 = composer.changed(function) or composer.changed(state)
                    var o3 = composer.rememberedValue()
                    if (z1 || o3 == Composer.Empty) {
                        o3 = SwitchingFunction1(function, state, 5)
                        composer.updateRememberedValue(o3)
                    }
                    SwitchesKt.Switch(enabled, o3 as Function1<Any?, Unit>, null, null, false, false, false, false,
                        null, null, composer, 0, 1020)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val item = e as VehicleSettingItem.ToggleItem
                val function = f as (Any?, Any?) -> Unit
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) == 16 == false, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1255935892, intValue, -1,
                            "com.daldazo.ui.vehicle.clima.settings.ToggleItem.<anonymous> (IxteTecScreen.kt:98)")
                    }
                    val toggleValue = item.toggleValue
                    // The callback is keyed on both the function and the item, so a changed item
                    // yields a fresh callback bound to it.
                    val z1 = composer.changed(function) or composer.changed(item)
                    var o3 = composer.rememberedValue()
                    if (z1 || o3 == Composer.Empty) {
                        o3 = SwitchingFunction1(function, item, 11)
                        composer.updateRememberedValue(o3)
                    }
                    SwitchesKt.Switch(toggleValue, o3 as Function1<Any?, Unit>, null, null, false, false, false, false,
                        null, null, composer, 0, 1020)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val function = e as () -> Unit
                val state = f as MutableState<Any?>
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                var intValue = p3 as Int
                val remoteStopTestTags: InternalRemoteStopTestTags = VolkswagenRemoteStopKt.remoteStopTestTags
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1381357846, intValue, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.elmerex.stop.VolkswagenRemoteStopScaffold.<anonymous>.<anonymous> (VolkswagenRemoteStop.kt:215)")
                    }
                    val companion = Modifier
                    val f1 = 20
                    if (ComposeHelpers.spacerHeight(f1.toFloat(), companion, composer, 6)) {
                        ComposerKt.traceEventStart(-875121211, 0, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.elmerex.stop.<get-bottomSheetCopyText> (VolkswagenRemoteStop.kt:244)")
                    }
                    val asStringResource = KoinInjectionKt.getAsStringResource(
                        R.string.multi_volkswagen_remoteStart_activeChargingSession_stopChargingDrawer_copy,
                        composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                    VWTextKt.VWText(null, asStringResource, null, 0L, null, 0L, null, null, 0L, 0, 0, null,
                        null,
                        com.daldazo.ui.VwdTheme.getTypography(composer,
                            com.daldazo.ui.VwdTheme.stable).vwdLabel16Regular, null, composer, 0, 0, 24573)
                    // The button is centred in the column and fills its width. The padding then
                    // gives 20dp at the start and end, 32dp above and 16dp below.
                    val modifier = SizeKt.fillMaxWidth(scope.align(companion,
                        Alignment.CenterHorizontally))
                    val constructorImpl = 32.dp
                    val constructorImpl1 = 16.dp
                    val modifier1 = PaddingKt.padding_qDBjuR0(modifier, f1.dp, constructorImpl, f1.dp, constructorImpl1)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(308814245, 0, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.elmerex.stop.<get-bottomSheetButtonText> (VolkswagenRemoteStop.kt:248)")
                    }
                    val asStringResource1 = KoinInjectionKt.getAsStringResource(
                        R.string.multi_volkswagen_remoteStart_activeChargingSession_stopChargingDrawer_button,
                        composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                    val type = VWButtonType.PRIMARY
                    val changed = composer.changed(function)
                    var o3 = composer.rememberedValue()
                    if (changed || o3 == Composer.Empty) {
                        o3 = ConfirmAndHideAction(function, state, 1)
                        composer.updateRememberedValue(o3)
                    }
                    VWButtonKt.VWButton(modifier1, asStringResource1, type, false, false, null, null, false,
                        o3 as Function0<Unit>, composer, 384, 248)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val spannable = e as Spannable
                val function = f as Function4<Any?, Any?, Any?, Any?, Any?>
                val style = p1 as SpanStyle
                val intValue = p2 as Int
                val intValue1 = p3 as Int
                // Unset attributes fall back to Normal weight, Normal style and FontSynthesis.All
                // before the typeface is resolved, so the resolver never receives null for these
                // three. The font family may still be null.
                val weight = style.fontWeight ?: FontWeight.Normal
                val fontStyle = style.fontStyle ?: FontStyle.Normal
                val fontSynthesis = style.fontSynthesis ?: FontSynthesis.All
                // The resolver's result is cast to Typeface, and any other return type throws. 33
                // is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                // [intValue, intValue1) does not take on the typeface.
                spannable.setSpan(TypefaceSpan(function.invoke(style.fontFamily, weight, fontStyle, fontSynthesis) as Typeface),
                    intValue, intValue1, 33)
                return Unit
            }
            6 -> {
                val fragment = e as TelvaTiaDebugFragment
                val state = f as MutableState<Any?>
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1549495609, intValue, -1,
                            "com.daldazo.ui.profile.development.telvatia.TelvaTiaDebugFragment.TelvaTiaMockingViewStatusDropdown.<anonymous>.<anonymous> (TelvaTiaDebugFragment.kt:160)")
                    }
                    // One menu item is emitted per enum value, in declaration order. Each
                    // iteration consumes its own remembered slots, so the slots line up only while
                    // the set of values stays the same.
                    for (step in TelvaTiaStatusStep.values()) {
                        // Keyed on the fragment instance and the step's ordinal, so each item's
                        // action stays bound to its own step.
                        val z1 = composer.changedInstance(fragment) or composer.changed(step.ordinal)
                        var o3 = composer.rememberedValue()
                        if (z1 || o3 == Composer.Empty) {
                            o3 = DispatchLambda(fragment, step, 12, state)
                            composer.updateRememberedValue(o3)
                        }
                        AndroidMenu_androidKt.DropdownMenuItem(o3 as Function0<Unit>,
                            SizeKt.fillMaxWidth(Modifier), false, null, null,
                            ComposableLambdaKt.rememberComposableLambda(-761068650, true,
                                ContentLambda(step, 29), composer, 54) as Function3<Any?, Any?, Any?, Unit>,
                            composer, 196656, 28)
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val item = e as ClimaZoneSettingItem.ToggleItem
                val function = f as (Any?, Any?) -> Unit
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) == 16 == false, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1669069113, intValue, -1,
                            "com.daldazo.ui.vehicle.clima.settings.zones.ToggleItem.<anonymous> (LorriZaScreen.kt:84)")
                    }
                    val checked = item.isChecked
                    // Unlike the vehicle setting toggle, the item here is compared by reference
                    // (changedInstance), not by equality.
                    val z1 = composer.changed(function) or composer.changedInstance(item)
                    var o3 = composer.rememberedValue()
                    if (z1 || o3 == Composer.Empty) {
                        o3 = SwitchingFunction1(function, item, 29)
                        composer.updateRememberedValue(o3)
                    }
                    SwitchesKt.Switch(checked, o3 as Function1<Any?, Unit>, null, null, false, false, false, false,
                        null, null, composer, 0, 1020)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val state = e as LockUnlockViewState
                val model = f as LockUnlockViewModel
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                var intValue = p3 as Int
                val i = LockUnlockBottomSheetFragment.stable
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(635698872, intValue, -1,
                            "com.daldazo.ui.vehicle.lockunlock.LockUnlockBottomSheetFragment.setupView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LockUnlockBottomSheetFragment.kt:53)")
                    }
                    // Lets this Compose content take part in nested scrolling with a View-based
                    // parent.
                    val connection: NestedScrollConnection = NestedScrollInteropConnectionKt.rememberNestedScrollInteropConnection(null,
                        composer, 0, 1)
                    val modifier = scope.align(NestedScrollModifierKt.nestedScroll(SizeKt.fillMaxWidth(Modifier),
                        connection, null),
                        Alignment.CenterHorizontally)
                    // The status from the view state is mapped to the switch's own state type on
                    // every recomposition. Nothing here remembers the mapped value.
                    val state1: SwitchStatusState = LockUnlockBottomSheetFragmentKt.toSwitchStatusState(state.lockUnlockStatus)
                    // The switch callback is rebuilt only when a different view model instance
                    // arrives.
                    val changedInstance = composer.changedInstance(model)
                    var o3 = composer.rememberedValue()
                    if (changedInstance || o3 == Composer.Empty) {
                        o3 = LockUnlockContentLambda(model, 1)
                        composer.updateRememberedValue(o3)
                    }
                    SwitchStatusXLKt.SwitchStatusXL(modifier, state1, o3 as Function2<Any?, Any?, Unit>, false,
                        PainterResources_androidKt.painterResource(
                            com.daldazo.lorvenia.common.resources.R.drawable.ic_lock_24, composer, 0),
                        PainterResources_androidKt.painterResource(
                            com.daldazo.lorvenia.common.resources.R.drawable.ic_lock_open_24, composer, 0),
                        composer, 0, 8)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val state = e as DatePickerState
                val colors = f as DatePickerColors
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-202740704, intValue, -1,
                            "technology.veltenor.appointmentbooking.vw.ui.components.ACFDatePickerDialog.<anonymous> (ACFDatePickerDialog.kt:70)")
                    }
                    DatePickerKt.DatePicker(state, null, null, null, null, false, colors, composer, 224256, 6)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val list = e as List<SelectableTimeWrapper>
                val function = f as (Any?) -> Unit
                val scope = p1 as FlowRowScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) == 16 == false, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(293522740, intValue, -1,
                            "technology.veltenor.appointmentbooking.vw.ui.components.AppointmentChipGrid.<anonymous> (AppointmentTimePicker.kt:63)")
                    }
                    // One chip is emitted per wrapper, in list order, and an empty list emits no
                    // chips. Each chip's action is keyed on the callback and its own wrapper
                    // instance.
                    for (wrapper in list) {
                        val selected = wrapper.isSelected
                        val label = wrapper.label
                        val z1 = composer.changed(function) or composer.changedInstance(wrapper)
                        var o3 = composer.rememberedValue()
                        if (z1 || o3 == Composer.Empty) {
                            o3 = DispatchFunction(function, wrapper, 5)
                            composer.updateRememberedValue(o3)
                        }
                        ChipSKt.ChipS(null, selected, true, false, false, label, null, false, o3 as Function0<Unit>,
                            composer, 384, 217)
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val s = e as String
                val callback = f as StateFieldCallback
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) == 16 == false, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-364735714, intValue, -1,
                            "com.daldazo.ui.design.preview.system.textInput.<anonymous> (TypographyScreen.kt:58)")
                    }
                    // The text field sits in a box with 20dp of padding on every side.
                    val modifier = PaddingKt.padding_3ABfNKs(Modifier, 20.dp)
                    val policy: MeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier1 = ComposedModifierKt.materializeModifier(composer, modifier)
                    val companion = ComposeUiNode
                    val constructor = companion.constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val composer1 = Updater.constructor_impl(composer)
                    val function = ComposeNodeHelper.setupLayoutNode(companion, composer1, policy, composer1,
                        currentCompositionLocalMap)
                    // The key hash is rewritten only on insertion or when it differs from the
                    // remembered value.
                    if (composer1.inserting || composer1.rememberedValue() != currentCompositeKeyHash) {
                        CodeHelpers.rememberAndApply(currentCompositeKeyHash, function, composer1, currentCompositeKeyHash)
                    }
                    Updater.set_impl_2(composer1, modifier1, companion.setModifier)
                    InputSingleLineDefaultKt.InputSingleLineDefault(s, callback, null, "Sample text", null, null, null,
                        false, null, null, 0, false, 0, null, null, null, false, composer, 3072, 0, 131060)
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val state = e as State<Boolean>
                val function = f as (Any?, Any?, Any?) -> Unit
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) == 16 == false, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1683321477, intValue, -1,
                            "com.daldazo.lorvenia.resources.composables.buttons.VwdSpecialButton.<anonymous>.<anonymous> (SpecialButtons.kt:86)")
                    }
                    // Reading state.value here subscribes this lambda, so a change of the flag
                    // recomposes it and re-evaluates the alpha modifier.
                    val modifier = ButtonUtilsKt.alphaModifier(Modifier, state.value)
                    val policy: MeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).toLong().hashCode()
                    val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier1 = ComposedModifierKt.materializeModifier(composer, modifier)
                    val companion = ComposeUiNode
                    val constructor = companion.constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val composer1 = Updater.constructor_impl(composer)
                    val function1 = ComposeNodeHelper.setupLayoutNode(companion, composer1, policy, composer1,
                        currentCompositionLocalMap)
                    // The same hash check as the other node setups: the hash is reapplied only
                    // when it differs from the stored value or while inserting.
                    if (composer1.inserting || composer1.rememberedValue() != hashCode) {
                        CodeHelpers.rememberAndApply(hashCode, function1, composer1, hashCode)
                    }
                    Updater.set_impl_2(composer1, modifier1, companion.setModifier)
                    // The caller's row content runs inside the row node just opened. The flag 6
                    // marks RowScopeInstance as static.
                    function.invoke(RowScopeInstance, composer, 6)
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val ui = e as CommonRenbeLio
                val compat = f as ElmeRexFlowViewModelCompat
                val state = p1 as ErrorUiState
                val composer = p2 as Composer
                var intValue = p3 as Int
                // As in the other branches, bits 1–2 of the flags are filled in here when the
                // caller left them at 0. Bit 8 chooses reference over equality comparison for the
                // error state.
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if ((intValue and 8) == 0) {
                        if (composer.changed(state)) 4 else 2
                    } else {
                        if (composer.changedInstance(state)) 4 else 2
                    })
                }
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1741690900, intValue, -1,
                            "veltenor.charging.evrovex.kitten.elmerex.presentation.ElmeRexFlowScreenCompat.<anonymous> (ElmeRexFlowScreenCompat.kt:52)")
                    }
                    // The error is wrapped into an error UiState on every recomposition. Only the
                    // retry action is remembered.
                    val state1 = UiState.error(state)
                    val changedInstance = composer.changedInstance(compat)
                    var o3 = composer.rememberedValue()
                    if (changedInstance || o3 == Composer.Empty) {
                        // A bound reference to retry on the compat view model. It is rebuilt only
                        // when a different instance arrives.
                        o3 = ViewModelActionFunction(0, compat, ElmeRexFlowViewModelCompat::class.java,
                            "retry", "retry()Lkotlinx/coroutines/Job;", 8, 15)
                        composer.updateRememberedValue(o3)
                    }
                    sdkui.PdfDownloaderUi(state1, o3 as Function0<Unit>, composer, UiState.stable)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val function = e as (Any?) -> Unit
                val state = f as SubscriptionOverviewUiState
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                val overviewTestTag: InternalTestTagTypeSubscriptionOverview = VolkswagenSubscriptionOverviewKt.overviewTestTag
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1835918087, intValue, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.overview.drawCancellationButtons.<anonymous> (VolkswagenSubscriptionOverview.kt:277)")
                    }
                    // A local visibility flag. It is false on first composition and kept across
                    // recompositions, and the alert sheet below is emitted only while it is true.
                    var o3 = composer.rememberedValue()
                    if (o3 == Composer.Empty) {
                        o3 = SnapshotStateKt.mutableStateOf(false)
                        composer.updateRememberedValue(o3)
                    }
                    val state1 = o3 as MutableState<Boolean>
                    // Both setters capture only the remembered state, which keeps its identity for
                    // the life of this group. They are therefore created once, with no keys.
                    var o4 = composer.rememberedValue()
                    if (o4 == Composer.Empty) {
                        o4 = BooleanStateSetterLambda(state1, 22)
                        composer.updateRememberedValue(o4)
                    }
                    VolkswagenSubscriptionOverviewKt.buttonsContent(function, state, o4 as Function0<Unit>, composer,
                        (SubscriptionOverviewUiState.stable shl 3) or 0x180)
                    if (state1.value) {
                        // The sheet branch and the empty branch use different group keys. The
                        // sheet's remembered callback and composable lambda are discarded when the
                        // flag turns false, and endReplaceGroup closes whichever group was
                        // started.
                        composer.startReplaceGroup(-1721984399)
                        val asStringResource = KoinInjectionKt.getAsStringResource(
                            R.string.multi_volkswagen_planManagement_autoRenewal_title,
                            composer, 0)
                        var o5 = composer.rememberedValue()
                        if (o5 == Composer.Empty) {
                            o5 = BooleanStateSetterLambda(state1, 21)
                            composer.updateRememberedValue(o5)
                        }
                        // The sheet body is another dispatcher of kind 15 that shares this
                        // callback and the same remembered flag, so its action works on the state
                        // this branch reads.
                        VWBottomSheetKt.VWBottomSheet(null, asStringResource, false, o5 as Function0<Unit>, false, false,
                            ComposableLambdaKt.rememberComposableLambda(1926046310, true,
                                ComposeLambdaDispatcher(function, state1, 15), composer, 54) as Function3<Any?, Any?, Any?, Unit>,
                            composer, 1575936, 53)
                    } else {
                        composer.startReplaceGroup(-1734646039)
                    }
                    composer.endReplaceGroup()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val function = e as (Any?) -> Unit
                val state = f as MutableState<Boolean>
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                val overviewTestTag: InternalTestTagTypeSubscriptionOverview = VolkswagenSubscriptionOverviewKt.overviewTestTag
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1926046310, intValue, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.overview.drawCancellationButtons.<anonymous>.<anonymous> (VolkswagenSubscriptionOverview.kt:284)")
                    }
                    val asStringResource = KoinInjectionKt.getAsStringResource(
                        R.string.multi_volkswagen_planManagement_autoRenewal_copy,
                        composer, 0)
                    val asStringResource1 = KoinInjectionKt.getAsStringResource(
                        R.string.multi_volkswagen_planManagement_autoRenewal_button,
                        composer, 0)
                    // The action is rebuilt when the callback changes. The state holder comes from
                    // kind 14's remembered slot and keeps its identity.
                    val changed = composer.changed(function)
                    var o3 = composer.rememberedValue()
                    if (changed || o3 == Composer.Empty) {
                        o3 = AutoRenewalToggleAction(function, state, 1)
                        composer.updateRememberedValue(o3)
                    }
                    VolkswagenSubscriptionOverviewKt.drawAlertBottomSheet(asStringResource, asStringResource1,
                        o3 as Function0<Unit>, composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                // Undelivered-element handler: the captured element is handed back to the callback.
                val function = e as (Any?) -> Unit
                val e1 = p1 as Throwable
                val context = p3 as CoroutineContext
                val f1: AtomicLongFieldUpdater<*> = BufferedChannel.f
                OnUndeliveredElementKt.callUndeliveredElement(function, f, context)
                return Unit
            }
            17 -> {
                val state = e as DatePickerState
                val colors = f as LocalDatePickerColors
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) == 16 == false, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-365483982, intValue, -1,
                            "technology.veltenor.cat.navigation.presentation.composable.DatePicker.<anonymous> (DatePicker.kt:99)")
                    }
                    // The picker colours come from only three palette entries, background, primary
                    // and secondary, with the text field colours taken from TextFieldDefaults.
                    DatePickerKt.DatePicker(state, null, null, null, null, false,
                        DatePickerColors(colors.background, colors.secondary,
                            colors.secondary, colors.secondary,
                            colors.primary, colors.secondary,
                            colors.secondary, colors.secondary,
                            colors.secondary, colors.background,
                            colors.secondary, colors.secondary,
                            colors.secondary, colors.secondary,
                            colors.secondary, colors.background,
                            colors.secondary, colors.secondary,
                            colors.secondary, colors.secondary,
                            colors.secondary, colors.secondary,
                            colors.secondary, colors.secondary,
                            TextFieldDefaults.colors(composer, 6)), composer, 196608, 30)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                val colors = e as LocalTimePickerColors
                val state = f as TimePickerState
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(638331783, intValue, -1,
                            "technology.veltenor.cat.navigation.presentation.composable.TimePicker.<anonymous> (TimePicker.kt:85)")
                    }
                    val secondary = colors.secondary
                    val secondary1 = colors.secondary
                    val background = colors.background
                    val background1 = colors.background
                    val secondary2 = colors.secondary
                    val background2 = colors.background
                    val background3 = colors.background
                    val secondary3 = colors.secondary
                    val background4 = colors.background
                    val secondary4 = colors.secondary
                    val background5 = colors.background
                    val background6 = colors.background
                    val secondary5 = colors.secondary
                    val background7 = colors.background
                    // Every time picker colour is either the secondary or the background colour of
                    // the local palette.
                    val colors1 = TimePickerColors(background2, secondary,
                        background7, background5, background1, secondary2,
                        secondary4, background6, background4, secondary5,
                        secondary1, background, background3, secondary3)
                    // Vertical layout at full width, with 20dp of top padding.
                    TimePickerKt.TimePicker(state,
                        PaddingKt.padding_qDBjuR0(SizeKt.fillMaxWidth(Modifier), 0.0f, 20.dp, 0.0f, 0.0f),
                        colors1,
                        TimePickerLayoutType.Vertical, composer, 48, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                val state = e as SBOAppointmentScheduleViewState
                val function = f as (Any?) -> Unit
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (composer.changed(values)) 4 else 2)
                }
                if (composer.shouldExecute((intValue and 0x13) == 18 == false, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-526833738, intValue, -1,
                            "technology.veltenor.appointmentbooking.vw.ui.screens.sboappointmentschedule.SBOAppointmentDateAndTimeScreen.<anonymous>.<anonymous> (VolkswagenSBOAppointmentScheduleScreen.kt:103)")
                    }
                    // Forwards the padding's change bits in slot 0 and puts the view state's
                    // stability in slot 1. The callback slot is left uncertain.
                    VolkswagenSBOAppointmentScheduleScreenKt.BackgroundContent(values, state, function, composer,
                        (intValue and 0xe) or (SBOAppointmentScheduleViewState.stable shl 3))
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> return searchResultsItem(p1, p2, p3)
            21 -> return addZendaVoContent(p1, p2, p3)
            22 -> return allServicesBottomSheetContent(p1, p2, p3)
            23 -> return welteTroItems(p1, p2, p3)
            24 -> return bottomSheetWithToolbar(p1, p2, p3)
            25 -> return summaryContent(p1, p2, p3)
            26 -> return containerScreenContent(p1, p2, p3)
            27 -> return drawNameAndNumber(p1, p2, p3)
            28 -> return drawButtonsFooter(p1, p2, p3)
            else -> {
                val msl = e as AppointmentBookingSummaryStringsMSL
                val state = f as SummaryViewState
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (composer.changed(values)) 4 else 2)
                }
                if (composer.shouldExecute((intValue and 0x13) == 18 == false, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-47416282, intValue, -1,
                            "technology.veltenor.appointmentbooking.vw.ui.screens.summary.SummaryContent.<anonymous>.<anonymous> (VolkswagenSummaryScreen.kt:134)")
                    }
                    // Only the padding's change bits are forwarded. The strings and the fields
                    // read from the state arrive with no change information.
                    VolkswagenSummaryScreenKt.BackgroundContent(values, msl, state.selectedDate, state.selectedServices,
                        state.yourMessage, composer, intValue and 0xe)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
