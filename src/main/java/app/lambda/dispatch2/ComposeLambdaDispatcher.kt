/*
 * Holds two captured values and a kind number, and its three-argument invoke picks one behaviour
 * by that number: kinds 0 to 19 and the else branch are handled inline, and kinds 20 to 28 are
 * passed on to the private methods, in the order they are declared. Most kinds are UI bodies. Each
 * casts both captures to the types that kind expects, builds the body and runs it with invoke's
 * arguments as the receiver or parameter, the Composer and the flags Int. Kinds 5 and 16 are not
 * UI: one sets a typeface span and the other hands a channel element to a callback. A capture of
 * the wrong type throws ClassCastException when invoke runs. The file-level suppression lets the
 * file reference internal declarations such as callUndeliveredElement and the text module's
 * TypefaceSpan.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambda.dispatch2

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.Icon
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerLayoutType
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.android.style.TypefaceSpan
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.BottomSheetScope
import veltenor.charging.evrovex.common.presentation.CommonRenbeLio
import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.zendavo.presentation.add.AddZendaVoUiState
import veltenor.charging.evrovex.kitten.zendavo.presentation.overview.ZendaVoOverviewItem
import veltenor.charging.evrovex.kitten.zendavo.presentation.overview.Content
import veltenor.charging.evrovex.kitten.elmerex.presentation.ElmeRexFlowViewModelCompat
import veltenor.charging.evrovex.kitten.subscription.presentation.overview.SubscriptionOverviewUiState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.add.ActivateCardButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.BottomSheetContent
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.DrawAddCardButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.DrawOrderNewCardButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.overview.ButtonsContent
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.overview.DrawAlertBottomSheet
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWBottomSheet
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import app.lorriza.DispatchFunction
import coil3.compose.AsyncImage
import com.daldazo.domain.models.telvatia.TelvaTiaStatusStep
import com.daldazo.ui.s08
import com.daldazo.ui.chip.ChipS
import com.daldazo.ui.content.Text
import com.daldazo.ui.design.preview.model.Destination
import com.daldazo.ui.design.preview.presentation.ContainerViewModel
import com.daldazo.ui.design.preview.system.common.VersionText
import com.daldazo.ui.input.InputSingleLineDefault
import com.daldazo.ui.profile.development.telvatia.TelvaTiaDebugFragment
import com.daldazo.ui.selection.Switch
import com.daldazo.ui.selection.switchstatus.SwitchStatusState
import com.daldazo.ui.selection.switchstatus.SwitchStatusXL
import com.daldazo.ui.utils.HorizontalSpacer
import com.daldazo.ui.utils.alphaModifier
import com.daldazo.ui.vehicle.lockunlock.LockUnlockViewModel
import com.daldazo.ui.vehicle.lockunlock.LockUnlockViewState
import com.daldazo.ui.vehicle.lockunlock.toSwitchStatusState
import com.daldazo.ui.vehicle.settings.VehicleSettingItem
import com.daldazo.ui.vehicle.settings.lorriza.ClimaZoneSettingItem
import com.daldazo.lorvenia.resources.theme.VwdTheme
import com.daldazo.lorvenia.resources.toolbar.LeadingIcon
import com.daldazo.lorvenia.resources.toolbar.Toolbar
import com.daldazo.lorvenia.resources.toolbar.TrailingMenuItem
import app.compose.lambdas.ContentLambda
import app.ui.routeoptions.ConfirmAndHideAction
import app.pairing.DispatchLambda
import java.util.concurrent.atomic.AtomicLongFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.internal.callUndeliveredElement
import app.collections.ListFactory
import app.lockunlock.LockUnlockContentLambda
import app.serialization.factories2.SerializerProvider
import app.coroutine.SourceEntry as ViewModelActionFunction
import app.subscription.overview.AutoRenewalToggleAction
import app.sheet2.ScopeAction
import app.dispatch6.SwitchingFunction1
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingSummaryStringsMSL
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingSummaryStringsSBO
import technology.veltenor.appointmentbooking.base.ui.model.SelectableTimeWrapper
import technology.veltenor.appointmentbooking.base.ui.screens.sboappointmentschedule.SBOAppointmentScheduleViewState
import technology.veltenor.appointmentbooking.base.ui.screens.sbonewrequest.SBONewRequestViewState
import technology.cariad.appointmentbooking.base.ui.screens.gardevan.GardeVanViewState
import technology.cariad.appointmentbooking.base.ui.screens.summary.SummaryViewState
import technology.veltenor.appointmentbooking.vw.ui.components.VwBottomSheetServicesContent
import technology.veltenor.appointmentbooking.vw.ui.screens.sboappointmentschedule.BackgroundContent as SBOAppointmentScheduleBackgroundContent
import technology.veltenor.appointmentbooking.vw.ui.screens.gardevan.BackgroundContent as GardeVanBackgroundContent
import technology.cariad.appointmentbooking.vw.ui.screens.summary.BackgroundContent as SummaryBackgroundContent
import technology.veltenor.cat.couponsui.presentation.CouponPreferencesState
import technology.veltenor.cat.couponsui.presentation.DrawableResource
import technology.veltenor.cat.navigation.presentation.composable.LocalDatePickerColors
import technology.veltenor.cat.navigation.presentation.composable.LocalTimePickerColors
import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.veltenor.cat.navigation.ui.core.resources.SearchResources
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroData
import technology.veltenor.cat.navigation.ui.core.utils.UIState
import app.compose.text.StateFieldCallback
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Runs one of several composable lambda bodies, chosen by [kind], over the two captured values.
 * Each composable kind is written as the composable lambda it stands for and run as a
 * (scope, Composer, Int) function with the arguments passed in; the lambda's generated body does
 * the skipping, the trace markers, the remembered slots, the stability flags and the layout node
 * calls of the inline layouts by itself.
 */
class ComposeLambdaDispatcher(
    val firstCaptured: Any?,
    val secondCaptured: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 20: the no-argument callback and the searched-locations map text from the search
     * resources go to the show-on-map result item of the navigation blocks, drawn as a lazy list
     * item whose receiver is o, with the Composer in o1 and the flags in o2.
     */
    private fun searchResultsItem(o: Any?, o1: Any?, o2: Any?): Any? {
        val e = firstCaptured as Function0<Unit>
        val f = secondCaptured as SearchResources
        val content: @Composable LazyItemScope.() -> Unit = {
            NavTheme.navBlocks.ShowOnMapResultItem(e, f.strings.seeSearchedLocationsOnMap)
        }
        // A composable lambda is every FunctionN at once, so it is run as the runtime's ComposableLambda
        // (a cast to the function type checks the first arity it finds, 2, and fails).
        (content as ComposableLambda).invoke(o as LazyItemScope, o1 as Composer, o2 as Int)
        // The body yields nothing, so Unit is returned to satisfy the Any? result of the Function3
        // contract, as in every other branch.
        return Unit
    }

    /**
     * Kind 21: only the enabled and loading flags of the add state reach the activation button,
     * together with the one-argument callback. Other fields of the state do not affect this column
     * content.
     */
    private fun addZendaVoContent(o: Any?, o1: Any?, o2: Any?): Any? {
        val e = firstCaptured as AddZendaVoUiState
        val f = secondCaptured as (Any?) -> Unit
        val content: @Composable ColumnScope.() -> Unit = {
            ActivateCardButton(e.isCtaEnabled, e.isLoading, f)
        }
        (content as (ColumnScope, Composer, Int) -> Unit).invoke(o as ColumnScope, o1 as Composer, o2 as Int)
        return Unit
    }

    /**
     * Kind 22: the whole new-request view state and its one-argument callback are passed unchanged
     * to the services bottom sheet content inside a column scope.
     */
    private fun allServicesBottomSheetContent(o: Any?, o1: Any?, o2: Any?): Any? {
        val e = firstCaptured as SBONewRequestViewState
        val f = secondCaptured as (Any?) -> Unit
        val content: @Composable ColumnScope.() -> Unit = {
            VwBottomSheetServicesContent(e, f)
        }
        (content as (ColumnScope, Composer, Int) -> Unit).invoke(o as ColumnScope, o1 as Composer, o2 as Int)
        return Unit
    }

    /**
     * Kind 23: the first capture must be a Success. Its payload is cast to SearchWelteTroData
     * inside the body, so that cast is repeated on every recomposition, and a Success carrying
     * another payload type throws there. The favourite destinations and the callback then go to
     * the favourites overview.
     */
    private fun welteTroItems(o: Any?, o1: Any?, o2: Any?): Any? {
        val e = firstCaptured as UIState.Success<*>
        val f = secondCaptured as (Any?) -> Unit
        val content: @Composable LazyItemScope.() -> Unit = {
            NavTheme.navBlocks.FavoritesOverview((e.value as SearchWelteTroData).favoriteDestinations, f)
        }
        (content as (LazyItemScope, Composer, Int) -> Unit).invoke(o as LazyItemScope, o1 as Composer, o2 as Int)
        return Unit
    }

    /**
     * Kind 24: a full-size column with the toolbar on top and the sheet content below it. The
     * second capture is typed as a two-argument function because a composable lambda with no
     * parameters takes only the Composer and the flags Int, which is arity 2, and it is then
     * invoked as that composable.
     */
    private fun bottomSheetWithToolbar(o: Any?, o1: Any?, o2: Any?): Any? {
        // The scope is used only as the remember key of the trailing menu action, so a different
        // scope instance rebuilds that action.
        val e = firstCaptured as CoroutineScope
        val f = secondCaptured as (Any?, Any?) -> Unit
        val content: @Composable ColumnScope.() -> Unit = {
            Column(Modifier.fillMaxSize(), Arrangement.Top, Alignment.Start) {
                // The toolbar has 4dp of top padding, a fixed height of 48dp and the primary
                // background colour. The close icon's action is remembered with no keys, so it is
                // created once for this slot. The more icon's action is recreated whenever the
                // scope changes. Both icons carry empty descriptions.
                Toolbar(
                    modifier = Modifier.padding(top = 4.dp).height(48.dp).background(VwdTheme.semColors.backgroundPrimary),
                    leadingIcon = LeadingIcon(
                        painterResource(com.daldazo.lorvenia.resources.R.drawable.ic_close),
                        remember { SerializerProvider(22) } as Function0<Unit>, ""
                    ),
                    trailingItems = ListFactory.listOf(
                        TrailingMenuItem.TrailingIcon(
                            com.daldazo.lorvenia.resources.R.drawable.ic_more_24, "",
                            remember(e) { ScopeAction(e, 4) } as Function0<Unit>
                        )
                    )
                )
                // The sheet's own content follows the toolbar inside the same column.
                (f as @Composable () -> Unit)()
            }
        }
        (content as (ColumnScope, Composer, Int) -> Unit).invoke(o as ColumnScope, o1 as Composer, o2 as Int)
        return Unit
    }

    /**
     * Kind 25: the padding values received as the parameter, the SBO summary strings and the date,
     * services and message selected in the view state go to the background content imported under
     * the GardeVan alias.
     */
    private fun summaryContent(o: Any?, o1: Any?, o2: Any?): Any? {
        val e = firstCaptured as AppointmentBookingSummaryStringsSBO
        val f = secondCaptured as GardeVanViewState
        val content: @Composable (PaddingValues) -> Unit = { values ->
            GardeVanBackgroundContent(values, e, f.selectedDate, f.selectedServices, f.yourMessage)
        }
        (content as (PaddingValues, Composer, Int) -> Unit).invoke(o as PaddingValues, o1 as Composer, o2 as Int)
        return Unit
    }

    /**
     * Kind 26: the version text is shown only when the container state reports it visible for the
     * captured destination. The state value is read twice, and each read subscribes this body, so
     * a new state recomposes it.
     */
    private fun containerScreenContent(o: Any?, o1: Any?, o2: Any?): Any? {
        val e = firstCaptured as Destination
        val f = secondCaptured as State<*>
        val content: @Composable ColumnScope.() -> Unit = {
            if ((f.value as ContainerViewModel.State).isLibraryVersionVisible(e)) {
                // In a column a weight of 1 gives this spacer all the height the siblings leave
                // over. This pushes the version text to the bottom edge of the column.
                Spacer(Modifier.weight(1.0f))
                VersionText((f.value as ContainerViewModel.State).libraryVersion)
            }
        }
        (content as (ColumnScope, Composer, Int) -> Unit).invoke(o as ColumnScope, o1 as Composer, o2 as Int)
        return Unit
    }

    /**
     * Kind 27: the overview item and the callback go to the sheet content, with the receiver typed
     * as the bottom sheet scope.
     */
    private fun drawNameAndNumber(o: Any?, o1: Any?, o2: Any?): Any? {
        val e = firstCaptured as ZendaVoOverviewItem
        val f = secondCaptured as (Any?) -> Unit
        val content: @Composable BottomSheetScope.() -> Unit = {
            BottomSheetContent(e, f)
        }
        (content as (BottomSheetScope, Composer, Int) -> Unit).invoke(o as BottomSheetScope, o1 as Composer, o2 as Int)
        return Unit
    }

    /**
     * Kind 28: a full-width footer holding the add-card button, a 16dp gap, the order-new-card
     * button and a 32dp gap at the end. Both buttons receive the same content and callback.
     */
    private fun drawButtonsFooter(o: Any?, o1: Any?, o2: Any?): Any? {
        val e = firstCaptured as Content
        val f = secondCaptured as (Any?) -> Unit
        val content: @Composable LazyItemScope.() -> Unit = {
            Column(Modifier.fillMaxWidth(), Arrangement.Top, Alignment.Start) {
                DrawAddCardButton(e, f)
                Spacer(Modifier.height(16.dp))
                DrawOrderNewCardButton(e, f)
                Spacer(Modifier.height(32.dp))
            }
        }
        (content as (LazyItemScope, Composer, Int) -> Unit).invoke(o as LazyItemScope, o1 as Composer, o2 as Int)
        return Unit
    }

    /**
     * For the UI kinds p1 is the receiver or parameter, p2 is the Composer and p3 is the flags
     * Int. Kind 5 reads them as a SpanStyle, a start index and an end index. Kind 16 reads p1 as a
     * Throwable and p3 as a CoroutineContext.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val f = secondCaptured
        val e = firstCaptured
        // Kinds 20 to 28 return whatever their method returns, which is Unit. Any number outside 0
        // to 28, including a negative one, reaches the else branch and draws the summary
        // background.
        when (kind) {
            // Kind 0: the string is the model loaded by the async image. Crop scaling keeps the
            // aspect ratio, fills the bounds and cuts off the overflow. No content description is
            // set.
            0 -> {
                val s = e as String
                val modifier = f as Modifier
                val content: @Composable AnimatedVisibilityScope.() -> Unit = {
                    AsyncImage(model = s, contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
                }
                (content as (AnimatedVisibilityScope, Composer, Int) -> Unit).invoke(p1 as AnimatedVisibilityScope, p2 as Composer, p3 as Int)
                return Unit
            }
            // Kind 1: a row with the title of the selected frequency in the accent colour, a
            // spacer, and a chevron icon lowered by 2dp of top padding so it lines up with the
            // text.
            1 -> {
                val state = e as CouponPreferencesState.FrequencyState
                val resource = f as DrawableResource
                val content: @Composable RowScope.() -> Unit = {
                    Text(
                        text = state.selectedFrequencyTitle,
                        color = com.daldazo.ui.VwdTheme.semColors.accentPrimary,
                        style = com.daldazo.ui.VwdTheme.typography.vwdLabel16Regular
                    )
                    HorizontalSpacer(s08)
                    Icon(
                        painterResource(resource.icons.chevronRightAligned), "chevron",
                        Modifier.padding(top = 2.dp), com.daldazo.ui.VwdTheme.semColors.accentSubdued
                    )
                }
                (content as (RowScope, Composer, Int) -> Unit).invoke(p1 as RowScope, p2 as Composer, p3 as Int)
                return Unit
            }
            // Kind 2: the switch shows the category's enabled flag. Its change callback wraps the
            // two-argument function together with the state, and it is remembered with both as
            // keys, so a new state instance gets a new callback.
            2 -> {
                val state = e as CouponPreferencesState.CategoryState
                val function = f as (Any?, Any?) -> Unit
                val content: @Composable RowScope.() -> Unit = {
                    Switch(state.isEnabled, remember(function, state) { SwitchingFunction1(function, state, 5) } as Function1<Boolean, Unit>)
                }
                (content as (RowScope, Composer, Int) -> Unit).invoke(p1 as RowScope, p2 as Composer, p3 as Int)
                return Unit
            }
            // Kind 3: same pattern as kind 2, but it reads the vehicle setting's toggle value and
            // keys the callback on that item.
            3 -> {
                val item = e as VehicleSettingItem.ToggleItem
                val function = f as (Any?, Any?) -> Unit
                val content: @Composable RowScope.() -> Unit = {
                    Switch(item.toggleValue, remember(function, item) { SwitchingFunction1(function, item, 11) } as Function1<Boolean, Unit>)
                }
                (content as (RowScope, Composer, Int) -> Unit).invoke(p1 as RowScope, p2 as Composer, p3 as Int)
                return Unit
            }
            // Kind 4: the stop-charging drawer, made of a 20dp spacer, the copy text and a
            // full-width primary button. The button is padded 20dp at the start and end, 32dp at
            // the top and 16dp at the bottom.
            4 -> {
                val function = e as () -> Unit
                val state = f as MutableState<Any?>
                val content: @Composable ColumnScope.() -> Unit = {
                    Spacer(Modifier.height(20.dp))
                    VWText(
                        text = getAsStringResource(R.string.multi_volkswagen_remoteStart_activeChargingSession_stopChargingDrawer_copy),
                        style = com.daldazo.ui.VwdTheme.typography.vwdLabel16Regular
                    )
                    VWButton(
                        modifier = Modifier.align(Alignment.CenterHorizontally).fillMaxWidth().padding(20.dp, 32.dp, 20.dp, 16.dp),
                        text = getAsStringResource(R.string.multi_volkswagen_remoteStart_activeChargingSession_stopChargingDrawer_button),
                        type = VWButtonType.PRIMARY,
                        onClick = remember(function) { ConfirmAndHideAction(function, state, 1) } as Function0<Unit>
                    )
                }
                (content as (ColumnScope, Composer, Int) -> Unit).invoke(p1 as ColumnScope, p2 as Composer, p3 as Int)
                return Unit
            }
            // Kind 5 builds no UI. It resolves a typeface from the span style and applies it to
            // the spannable over the range from start to end.
            5 -> {
                val spannable = e as Spannable
                val function = f as Function4<Any?, Any?, Any?, Any?, Any?>
                val style = p1 as SpanStyle
                val start = p2 as Int
                val end = p3 as Int
                // Attributes the style leaves null fall back to defaults. For example, a style
                // with only Bold set resolves with Bold, FontStyle.Normal and FontSynthesis.All.
                // The font family is passed through, even when it is null.
                val weight = style.fontWeight ?: FontWeight.Normal
                val fontStyle = style.fontStyle ?: FontStyle.Normal
                val fontSynthesis = style.fontSynthesis ?: FontSynthesis.All
                // The resolver's result is cast to Typeface, and any other return type throws. With
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of [start, end)
                // does not take on the typeface.
                spannable.setSpan(TypefaceSpan(function.invoke(style.fontFamily, weight, fontStyle, fontSynthesis) as Typeface),
                    start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                return Unit
            }
            // Kind 6: a column of dropdown menu items, one for each status step. Each item's click
            // action captures the fragment, the step and the state, and it is remembered with the
            // fragment and the step's ordinal as keys.
            6 -> {
                val fragment = e as TelvaTiaDebugFragment
                val state = f as MutableState<Any?>
                val content: @Composable ColumnScope.() -> Unit = {
                    // One menu item is emitted per enum value, in declaration order.
                    for (step in TelvaTiaStatusStep.values()) {
                        DropdownMenuItem(
                            onClick = remember(fragment, step.ordinal) { DispatchLambda(fragment, step, 12, state) } as Function0<Unit>,
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            (ContentLambda(step, 29) as @Composable RowScope.() -> Unit).invoke(this)
                        }
                    }
                }
                (content as (ColumnScope, Composer, Int) -> Unit).invoke(p1 as ColumnScope, p2 as Composer, p3 as Int)
                return Unit
            }
            // Kind 7: same pattern as kinds 2 and 3, using the clima zone item's checked flag as
            // the switch value and the item as the key.
            7 -> {
                val item = e as ClimaZoneSettingItem.ToggleItem
                val function = f as (Any?, Any?) -> Unit
                val content: @Composable RowScope.() -> Unit = {
                    Switch(item.isChecked, remember(function, item) { SwitchingFunction1(function, item, 29) } as Function1<Boolean, Unit>)
                }
                (content as (RowScope, Composer, Int) -> Unit).invoke(p1 as RowScope, p2 as Composer, p3 as Int)
                return Unit
            }
            // Kind 8: the interop connection lets the switch take part in nested scrolling with a
            // View-based parent. The switch uses the lock icon as its top painter and the
            // open-lock icon as its bottom painter.
            8 -> {
                val state = e as LockUnlockViewState
                val model = f as LockUnlockViewModel
                val content: @Composable ColumnScope.() -> Unit = {
                    val connection: NestedScrollConnection = rememberNestedScrollInteropConnection()
                    // The status from the view state is mapped to the switch's own state type on
                    // every recomposition; the switch callback is rebuilt only when a different
                    // view model instance arrives.
                    SwitchStatusXL(
                        modifier = Modifier.fillMaxWidth().nestedScroll(connection).align(Alignment.CenterHorizontally),
                        state = state.lockUnlockStatus.toSwitchStatusState(),
                        onSwitchStatusChanged = remember(model) { LockUnlockContentLambda(model, 1) } as Function2<SwitchStatusState, Boolean, Boolean>,
                        topIconPainter = painterResource(com.daldazo.lorvenia.common.resources.R.drawable.ic_lock_24),
                        bottomIconPainter = painterResource(com.daldazo.lorvenia.common.resources.R.drawable.ic_lock_open_24)
                    )
                }
                (content as (ColumnScope, Composer, Int) -> Unit).invoke(p1 as ColumnScope, p2 as Composer, p3 as Int)
                return Unit
            }
            // Kind 9: a date picker driven by the captured state and colours, with no title, no
            // headline and no mode toggle.
            9 -> {
                val state = e as DatePickerState
                val colors = f as DatePickerColors
                val content: @Composable ColumnScope.() -> Unit = {
                    DatePicker(state = state, title = null, headline = null, showModeToggle = false, colors = colors)
                }
                (content as (ColumnScope, Composer, Int) -> Unit).invoke(p1 as ColumnScope, p2 as Composer, p3 as Int)
                return Unit
            }
            // Kind 10: a flow row with one outlined chip for each time wrapper, in list order, and
            // an empty list emits no chips. Each chip's click action is keyed on the function and
            // its wrapper, so a replaced wrapper gets a fresh action.
            10 -> {
                val list = e as List<SelectableTimeWrapper<*>>
                val function = f as (Any?) -> Unit
                val content: @Composable FlowRowScope.() -> Unit = {
                    for (wrapper in list) {
                        ChipS(
                            selected = wrapper.isSelected, outlined = true, label = wrapper.label,
                            onClick = remember(function, wrapper) { DispatchFunction(function, wrapper, 5) } as Function0<Unit>
                        )
                    }
                }
                (content as (FlowRowScope, Composer, Int) -> Unit).invoke(p1 as FlowRowScope, p2 as Composer, p3 as Int)
                return Unit
            }
            // Kind 11: a single-line input showing the captured text, with the fixed label "Sample
            // text", inside a box with 20dp of padding at the top start.
            11 -> {
                val s = e as String
                val callback = f as StateFieldCallback
                val content: @Composable LazyItemScope.() -> Unit = {
                    Box(Modifier.padding(20.dp), Alignment.TopStart, false) {
                        InputSingleLineDefault(s, callback, label = "Sample text")
                    }
                }
                (content as (LazyItemScope, Composer, Int) -> Unit).invoke(p1 as LazyItemScope, p2 as Composer, p3 as Int)
                return Unit
            }
            // Kind 12: the second capture is typed with three parameters because a composable
            // RowScope lambda takes the receiver, the Composer and the flags Int. It is then run
            // as the row's content.
            12 -> {
                val state = e as State<Boolean>
                val function = f as (Any?, Any?, Any?) -> Unit
                val content: @Composable RowScope.() -> Unit = {
                    // Reading state.value here subscribes this lambda, so a change of the flag
                    // recomposes it and re-evaluates the alpha modifier. The caller's row content
                    // runs inside the row.
                    Row(Modifier.alphaModifier(state.value), Arrangement.Start, Alignment.Top) {
                        (function as @Composable RowScope.() -> Unit).invoke(this)
                    }
                }
                (content as (RowScope, Composer, Int) -> Unit).invoke(p1 as RowScope, p2 as Composer, p3 as Int)
                return Unit
            }
            // Kind 13: this body takes the error as a parameter rather than as a receiver, and it
            // shows the downloader UI in its error state.
            13 -> {
                val ui = e as CommonRenbeLio
                val compat = f as ElmeRexFlowViewModelCompat
                val content: @Composable (ErrorUiState) -> Unit = { state ->
                    // The error is wrapped into an error UiState on every recomposition. Only the
                    // retry action, a bound reference to retry on the compat view model, is
                    // remembered, and it is rebuilt only when a different instance arrives.
                    ui.PdfDownloaderUi(
                        UiState.error(state),
                        remember(compat) {
                            // The arguments describe a bound reference to the no-argument retry
                            // method, which returns a Job, on the compat view model.
                            ViewModelActionFunction(0, compat, ElmeRexFlowViewModelCompat::class.java,
                                "retry", "retry()Lkotlinx/coroutines/Job;", 8, 15)
                        } as Function0<Unit>
                    )
                }
                (content as (ErrorUiState, Composer, Int) -> Unit).invoke(p1 as ErrorUiState, p2 as Composer, p3 as Int)
                return Unit
            }
            // Kind 14: the subscription buttons plus a confirmation sheet controlled by a
            // remembered flag. Tapping the stop action sets the flag to true, the next
            // recomposition shows the sheet, and dismissing it sets the flag back to false, which
            // removes the sheet.
            14 -> {
                val function = e as (Any?) -> Unit
                val state = f as SubscriptionOverviewUiState
                val content: @Composable LazyItemScope.() -> Unit = {
                    val state1 = remember { mutableStateOf(false) }
                    // Both setters capture only the remembered state, which keeps its identity for
                    // the life of this group. They are therefore created once, with no keys.
                    // The stop-auto-renewal action shows the sheet (the flag set to true).
                    ButtonsContent(function, state, remember { { state1.value = true } })
                    if (state1.value) {
                        VWBottomSheet(
                            title = getAsStringResource(R.string.multi_volkswagen_planManagement_autoRenewal_title),
                            onDismiss = remember { { state1.value = false } }
                        ) {
                            (ComposeLambdaDispatcher(function, state1, 15) as @Composable ColumnScope.() -> Unit).invoke(this)
                        }
                    }
                }
                (content as (LazyItemScope, Composer, Int) -> Unit).invoke(p1 as LazyItemScope, p2 as Composer, p3 as Int)
                return Unit
            }
            // Kind 15: the alert sheet with the auto-renewal copy and button texts. The button
            // action captures the callback and the flag, and it is remembered with only the
            // function as its key.
            15 -> {
                val function = e as (Any?) -> Unit
                val state = f as MutableState<Boolean>
                val content: @Composable ColumnScope.() -> Unit = {
                    DrawAlertBottomSheet(
                        getAsStringResource(R.string.multi_volkswagen_planManagement_autoRenewal_copy),
                        getAsStringResource(R.string.multi_volkswagen_planManagement_autoRenewal_button),
                        remember(function) { AutoRenewalToggleAction(function, state, 1) } as Function0<Unit>
                    )
                }
                (content as (ColumnScope, Composer, Int) -> Unit).invoke(p1 as ColumnScope, p2 as Composer, p3 as Int)
                return Unit
            }
            // Kind 16 builds no UI; its callback receives the second capture under the given
            // context.
            16 -> {
                // Undelivered-element handler: the captured element is handed back to the callback.
                val function = e as (Any?) -> Unit
                // The p1 cast checks the argument type, so a value that is not a Throwable throws
                // before the callback runs.
                val e1 = p1 as Throwable
                val context = p3 as CoroutineContext
                function.callUndeliveredElement(f, context)
                return Unit
            }
            // Kind 17: the date picker colours are built from three colours. Of the 24 colour
            // arguments, three use background, one uses primary and twenty use secondary, and the
            // last argument takes the default text field colours.
            17 -> {
                val state = e as DatePickerState
                val colors = f as LocalDatePickerColors
                val content: @Composable ColumnScope.() -> Unit = {
                    DatePicker(
                        state = state, showModeToggle = false,
                        colors = DatePickerColors(colors.background, colors.secondary,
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
                            TextFieldDefaults.colors())
                    )
                }
                (content as (ColumnScope, Composer, Int) -> Unit).invoke(p1 as ColumnScope, p2 as Composer, p3 as Int)
                return Unit
            }
            // Kind 18: a vertical time picker at full width with 20dp of top padding, coloured
            // from the captured secondary and background colours.
            18 -> {
                val colors = e as LocalTimePickerColors
                val state = f as TimePickerState
                val content: @Composable ColumnScope.() -> Unit = {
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
                    val colors1 = TimePickerColors(background2, secondary,
                        background7, background5, background1, secondary2,
                        secondary4, background6, background4, secondary5,
                        secondary1, background, background3, secondary3)
                    TimePicker(state, Modifier.fillMaxWidth().padding(top = 20.dp), colors1, TimePickerLayoutType.Vertical)
                }
                (content as (ColumnScope, Composer, Int) -> Unit).invoke(p1 as ColumnScope, p2 as Composer, p3 as Int)
                return Unit
            }
            // Kind 19: the padding values received as the parameter, the schedule view state and
            // its callback go to the schedule background content.
            19 -> {
                val state = e as SBOAppointmentScheduleViewState
                val function = f as (Any?) -> Unit
                val content: @Composable (PaddingValues) -> Unit = { values ->
                    SBOAppointmentScheduleBackgroundContent(values, state, function)
                }
                (content as (PaddingValues, Composer, Int) -> Unit).invoke(p1 as PaddingValues, p2 as Composer, p3 as Int)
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
                // The else branch expects the MSL summary strings and the summary view state. It
                // passes the padding and the date, services and message selected in that state to
                // the summary background content.
                val msl = e as AppointmentBookingSummaryStringsMSL
                val state = f as SummaryViewState
                val content: @Composable (PaddingValues) -> Unit = { values ->
                    SummaryBackgroundContent(values, msl, state.selectedDate, state.selectedServices, state.yourMessage)
                }
                (content as (PaddingValues, Composer, Int) -> Unit).invoke(p1 as PaddingValues, p2 as Composer, p3 as Int)
                return Unit
            }
        }
    }
}
