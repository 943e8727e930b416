/*
 * Implements one three-argument function whose behaviour is chosen by kind, fixed at construction
 * together with four captured values. On each call, invoke casts the captured values and its own
 * three arguments to the types that kind expects, then emits its UI. For kind 1 it instead
 * inflates and returns a view binding. The other branches hand their receiver, composer and change
 * flags to runComposable, which calls a composable lambda through its three-argument form. Slots
 * hold different things per kind, so a value of the wrong type fails with ClassCastException at
 * the cast that reads it. Captured MutableState values are shared with the caller and read or
 * written during composition.
 */
package app.compose.screens3

import app.coroutines.DispatchFunction
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import technology.veltenor.cat.carkeykitui.pairedkey.UnpairingState
import technology.veltenor.cat.carkeykitui.vw.screenprovider.PairedKeyScreenImpl
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.testTag
import com.daldazo.ui.list.ListItemCountrySelection
import technology.veltenor.cat.alvebex.system.ObriLioSemantics
import app.preview.UriOpener
import kotlinx.coroutines.launch
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.items
import com.daldazo.ui.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.content.Text
import com.daldazo.ui.list.Accordion
import com.daldazo.ui.s16
import com.daldazo.ui.s20
import com.daldazo.ui.cyretro.maintenance.MaintenanceViewState
import com.daldazo.ui.cyretro.maintenance.renderPartnerSelected
import com.daldazo.ui.vehicle.databinding.TimePickerLocationsBinding
import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.TimeDialogState
import com.daldazo.ui.vehicle.ixdator.minuteController
import com.daldazo.ui.vehicle.ixdator.setMinuteController
import com.daldazo.ui.vwdHeadFamily
import com.daldazo.ui.vwdTextFamily
import java.time.LocalTime
import kotlinx.coroutines.CoroutineScope
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingNewRequestStringsMSL
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingNewRequestStringsSBO
import technology.veltenor.appointmentbooking.base.ui.screens.newrequest.NewRequestViewState
import technology.veltenor.appointmentbooking.base.ui.screens.sbonewrequest.SBONewRequestViewState
import technology.veltenor.appointmentbooking.vw.ui.screens.newrequest.VehicleServiceScreenData
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyImages
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyStrings
import technology.veltenor.cat.genx.ActionFunction as ActionCallback
import technology.veltenor.cat.alvebex.presentation.CountrySelectionViewModel
import technology.veltenor.cat.alvebex.presentation.DrawableResource
import technology.veltenor.cat.alvebex.presentation.OverviewState
import technology.veltenor.cat.alvebex.system.MenuBottomSheetContent
import technology.veltenor.cat.lifestyleui.presentation.NewsFeedViewModel
import technology.veltenor.cat.lifestyleui.system.BackToTop
import technology.veltenor.cat.loyalty.products.base.model.LoyaltyScreen
import technology.veltenor.cat.loyalty.products.base.ui.screens.LoyaltyProductViewEvent
import technology.veltenor.cat.loyalty.products.base.ui.screens.LoyaltyProductViewState
import technology.cariad.cat.loyalty.products.vw.screen.ConsentBottomSheetContent
import technology.veltenor.cat.rcc.common.ui.HeaderSetter
import technology.veltenor.cat.rcc.common.ui.UIScreen
import technology.cariad.cat.remotediagnosticsui.api.AlveTraEventDetailsStringsV2
import technology.cariad.cat.remotediagnosticsui.api.AlveTraImages
import technology.veltenor.cat.remotediagnosticsui.details.AlveTraDetailsViewState
import technology.veltenor.cat.remotediagnosticsui.volkswagen.details.EventSection
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsInfoDialogStrings
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsInfoContent

/**
 * Content callbacks of several screens; [kind] selects the one that [invoke] runs.
 */
@Suppress("UNCHECKED_CAST")
class ComposeScreenContent(
    val kind: Int,
    val first: Any?,
    val callback: Any?,
    val second: Any?,
    val third: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Accepts the values in the order first, second, third, callback, kind and reorders them into
     * the primary constructor, so each slot ends up where invoke reads it.
     */
    constructor(first: Any?, second: Any?, third: Any?, callback: Function1<*, *>?, kind: Int) :
        this(kind, first, callback, second, third)

    /**
     * Same reordering as the overload above, but for callers that pass callback between second and
     * third.
     */
    constructor(first: Any?, second: Any?, callback: Function1<*, *>?, third: Any?, kind: Int) :
        this(kind, first, callback, second, third)

    /**
     * Fixes kind to 7. The strings go to second, the images to third and the entry list to first,
     * which are the slots branch 7 reads.
     */
    constructor(second: RtsInfoDialogStrings?, third: RtsImages?, first: List<*>?, callback: Function1<*, *>?) :
        this(7, first, callback, second, third)

    /**
     * p1 is the receiver (ColumnScope, PaddingValues or LazyItemScope, or a LayoutInflater for
     * kind 1). p2 is the composer or the parent ViewGroup, and p3 the change flags or
     * attachToRoot. Any kind outside 0 to 13, such as 14 or -1, falls through to the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        // Renders one accordion per item. Both MutableState values are read inside the composable,
        // so changing them recomposes the list.
        0 -> {
            val items = first as List<AccordionItem>
            val onToggle = callback as (Int) -> Unit
            val selectedIndex = second as MutableIntState
            val state = third as MutableState<AccordionPreviewState>
            val self = p1 as ColumnScope
            self.runComposable(p2, p3) {
                // Only the item whose index equals selectedIndex.intValue starts expanded. With
                // four items and a value of 2, the third opens; with -1 or 4, none does. The
                // toggle callback receives the item's position, not the item.
                items.forEachIndexed { index, accordionItem ->
                    Accordion(
                        headline = accordionItem.headline,
                        contentText = accordionItem.contentText,
                        showMoreText = "Show more",
                        showLessText = "Show less",
                        modifier = Modifier,
                        // Declared names of this version's Accordion: padding = contentPadding, the
                        // selected item starts expanded (initiallyExpanded), indented = highlighted,
                        // bold = emphasized, the toggle is its click (the icon has no tint switch).
                        contentPadding = PaddingValues(horizontal = s20),
                        initiallyExpanded = index == selectedIndex.intValue,
                        highlighted = state.value.contentIndented,
                        icon = painterResource(R.drawable.ic_placeholder_24).takeIf { state.value.iconVisible },
                        emphasized = state.value.boldHeadline,
                        onClick = { onToggle(index) },
                    )
                }
            }
        }
        // Not composable: the three arguments are those of a binding inflate call, and the branch
        // returns the inflated binding rather than Unit.
        1 -> {
            val selectedTime = first as LocalTime
            val onSelectedTimeChange = callback as (LocalTime) -> Unit
            val onTimeChanged = second as Function2<*, *, *>
            val timeDialogState = third as TimeDialogState
            val layoutInflater = p1 as LayoutInflater
            val viewGroup = p2 as ViewGroup
            val attachToRoot = p3 as Boolean
            val timePicker =
                TimePickerLocationsBinding.inflate(layoutInflater, viewGroup, attachToRoot)
            // The minute controller is installed before any value is written, since the minute
            // below is set through it.
            timePicker.timePicker.view.setMinuteController(30)
            timePicker.timePicker.setHourFormat()
            // Hour is written straight on the view, minute through the controller, both taken from
            // selectedTime.
            timePicker.timePicker.view.hour = selectedTime.hour
            timePicker.timePicker.view.minuteController.setMinute(selectedTime.minute)
            // Reads hour and minute back from the view instead of reusing selectedTime, so the
            // caller receives what the picker holds after the writes.
            onSelectedTimeChange(
                LocalTime.of(
                    timePicker.timePicker.view.hour,
                    timePicker.timePicker.view.minute,
                )
            )
            // The listener is attached only after the initial values are written, so setting them
            // cannot reach onTimeChanged.
            // Each change is reported as a time together with the dialog state (as the time picker
            // dialog does).
            val onTimeChangedWithState = onTimeChanged as (LocalTime, TimeDialogState) -> Unit
            // Every listener call builds a LocalTime from the reported values, which throws
            // DateTimeException if hour is outside 0 to 23 or minute outside 0 to 59. The same
            // timeDialogState instance is passed each time.
            timePicker.timePicker.view.minuteController
                .setOnTimeChangedListener { hour, minute -> onTimeChangedWithState(LocalTime.of(hour, minute), timeDialogState) }
            // The binding is the value of invoke for this kind, so the caller can add its root
            // view.
            timePicker
        }
        // Country list placed inside the scaffold padding p1, with extra bottom padding after the
        // last row.
        2 -> {
            val listState = first as LazyListState
            val countryListState = second as CountrySelectionViewModel.State.CountrySelectionState
            val onAction = callback as (Any?) -> Unit
            val drawableResource = third as DrawableResource
            val self = p1 as PaddingValues
            self.runComposable(p2, p3) {
                // CountrySelectionContent's list in this version: the scaffold padding around the
                // country rows, which are DispatchFunction 25 (one row per country keyed by its
                // code, radio-button semantics and test tag, checkmark on the selected one, a click
                // hands the code on); this version's list carries no list-level semantics block.
                LazyColumn(
                    modifier = Modifier.padding(self),
                    state = listState,
                    contentPadding = PaddingValues(bottom = s16),
                ) {
                    // A new DispatchFunction is built on each run of the list content and invoked
                    // once with the LazyListScope as its argument, which is where the rows come
                    // from.
                    DispatchFunction(countryListState, onAction, 25, drawableResource).invoke(this)
                }
            }
        }
        // Menu sheet content. The no-argument callback from the third slot is passed as the
        // availability check, and each clicked title string goes to onAction unchanged.
        3 -> {
            val drawableResource = first as DrawableResource
            val menu = second as OverviewState.Menu
            val onDismiss = third as () -> Unit
            val onAction = callback as (Any?) -> Unit
            val self = p1 as ColumnScope
            self.runComposable(p2, p3) {
                // MenuBottomSheet's content in this version: the captured callbacks are its
                // availability check and item click.
                MenuBottomSheetContent(
                    resource = drawableResource,
                    menu = menu,
                    onCheckAvailability = onDismiss,
                    onItemClick = { title: String -> onAction(title) },
                )
            }
        }
        // Info sheet: headline, a description that may contain links, and a full-width confirm
        // button.
        4 -> {
            val headline = first as String
            val description = second as String
            val onAction = callback as (Any?) -> Unit
            val onDismiss = third as () -> Unit
            val self = p1 as ColumnScope
            self.runComposable(p2, p3) {
                Column {
                    // Headline and description share the secondary foreground colour and differ
                    // only in font family and type style.
                    Text(
                        text = headline,
                        color = VwdTheme.semColors.foregroundSecondary,
                        fontFamily = vwdHeadFamily,
                        style = VwdTheme.typography.vwdHead24Light,
                    )
                    // The link lambda is remembered with onAction as key, so recompositions reuse
                    // it until a different onAction arrives. Each clicked link string is forwarded
                    // as the action.
                    Text(
                        modifier = Modifier.padding(top = 16.dp),
                        text = description,
                        color = VwdTheme.semColors.foregroundSecondary,
                        fontFamily = vwdTextFamily,
                        style = VwdTheme.typography.vwdBody16Regular,
                        onLinkClick = remember(onAction) { { link: String -> onAction(link) } },
                    )
                    // align works here because the button sits in the inner Column's ColumnScope.
                    // The button is always enabled, and a click only calls onDismiss, not
                    // onAction.
                    ButtonPrimary(
                        text = stringResource(com.daldazo.common.translations.R.string.common_button_got_it),
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .fillMaxWidth()
                            .padding(start = 20.dp, top = 32.dp, end = 20.dp),
                        enabled = true,
                        onClick = onDismiss,
                    )
                }
            }
        }
        // Unlike most kinds, the callback slot here holds PairedKeyImages, not a function, so this
        // kind must be built with the images in that position.
        5 -> {
            val strings = first as PairedKeyStrings
            val images = callback as PairedKeyImages
            val onNavigateBack = second as () -> Unit
            val onAction = third as () -> Unit
            val paddingValues = p1 as PaddingValues
            paddingValues.runComposable(p2, p3) {
                // The tree's paired-key screen inside the scaffold padding: the two callbacks are
                // its two action entries; this branch captures no unpairing state, so the unpair
                // button does nothing and the popup never shows.
                UIScreen(
                    modifier = Modifier.fillMaxSize().padding(paddingValues),
                    horizontalPadding = 0.dp,
                ) {
                    // Arguments are positional, so their order must follow PairedKeyScreenImpl's
                    // parameter list. Only strings, images and the two callbacks come from
                    // captured values; the rest are fixed.
                    PairedKeyScreenImpl(
                        strings,
                        images,
                        onNavigateBack,
                        onAction,
                        {},
                        false,
                        UnpairingState.NotStarted,
                        {},
                        {},
                        null,
                        {},
                    )
                }
            }
        }
        // Consent sheet content for a loyalty product, with the strings taken from the given
        // LoyaltyScreen.
        6 -> {
            val state = first as LoyaltyProductViewState
            val onAction = callback as (Any?) -> Unit
            val loyaltyScreen = second as LoyaltyScreen
            val uriHandler = third as UriHandler
            val self = p1 as ColumnScope
            self.runComposable(p2, p3) {
                // Both created lambdas are remembered. Continue is rebuilt only when onAction
                // changes, and the link opener only when uriHandler changes, so recompositions do
                // not hand the sheet new function instances.
                ConsentBottomSheetContent(
                    Modifier,
                    state,
                    onAction,
                    // Continue sends the consent-continue event, as the loyalty product screen does.
                    remember(onAction) { { onAction(LoyaltyProductViewEvent.OnConsentContinueTapped) } },
                    loyaltyScreen.loyaltyProductStrings,
                    remember(uriHandler) { UriOpener(uriHandler, 0) } as (String) -> Unit,
                )
            }
        }
        // Built by the constructor that fixes kind 7. Strings and images come from second and
        // third, and the entry list from first.
        7 -> {
            val tripStatsStrings = second as RtsInfoDialogStrings
            val images = third as RtsImages
            val items = first as List<*>
            val onAction = callback as (Any?) -> Unit
            val self = p1 as ColumnScope
            self.runComposable(p2, p3) {
                // The cast only checks that the value is a List. Each element's type is checked
                // when RtsInfoContent reads it.
                @Suppress("UNCHECKED_CAST")
                RtsInfoContent(tripStatsStrings, images, items as List<technology.veltenor.cat.remotetripstatistics.ui.base.model.InfoModalEntry>, onAction)
            }
        }
        // Search sheet for push types. The query state belongs to the caller, so its text outlives
        // this content.
        8 -> {
            val pushTypes = first as List<*>
            val onDismiss = second as () -> Unit
            val onSelect = callback as (Any?) -> Unit
            val query = third as MutableState<TextFieldValue>
            val self = p1 as ColumnScope
            self.runComposable(p2, p3) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .systemBarsPadding(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Each edit replaces query.value with the new TextFieldValue, text and
                    // selection together, and that write recomposes the field. All four indicator
                    // and label colours use the same subdued colour.
                    TextField(
                        value = query.value,
                        onValueChange = { query.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { androidx.compose.material.Text(text = "Search") },
                        colors = TextFieldDefaults.textFieldColors(
                            backgroundColor = VwdTheme.semColors.backgroundPrimary,
                            focusedIndicatorColor = VwdTheme.semColors.foregroundSubdued,
                            unfocusedIndicatorColor = VwdTheme.semColors.foregroundSubdued,
                            focusedLabelColor = VwdTheme.semColors.foregroundSubdued,
                            unfocusedLabelColor = VwdTheme.semColors.foregroundSubdued,
                        )
                    )

                    // Fixed 8 dp gap between the search field and the list.
                    Spacer(modifier = Modifier.height(8.dp))

                    // fillMaxHeight lets the list take the height left below the field. Every
                    // entry of pushTypes is cast to String when its row is composed, and the full
                    // list is shown whatever the query holds.
                    LazyColumn(
                        modifier = Modifier.fillMaxHeight(),
                        // One clickable row per push type: a click closes the sheet, then reports
                        // the type (the push type sheet's list).
                        content = {
                            items(pushTypes) { item ->
                                androidx.compose.material.Text(
                                    item as String,
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(16.dp)
                                        .clickable(
                                            onClick = {
                                                onDismiss()
                                                onSelect(item)
                                            },
                                        ),
                                    color = androidx.compose.ui.graphics.Color.Black,
                                )
                            }
                        },
                    )
                }
            }
        }
        // Service request screen of the first strings and state type. It matches kind 11 except
        // for those two types.
        9 -> {
            val strings = first as AppointmentBookingNewRequestStringsMSL
            val state = second as NewRequestViewState
            val scrollState = third as ScrollState
            val onAction = callback as (Any?) -> Unit
            val paddingValues = p1 as PaddingValues
            // The scaffold padding is both the receiver and an argument, so the screen applies it
            // itself. The scroll state comes from the caller, so the scroll position stays with
            // whoever owns it.
            paddingValues.runComposable(p2, p3) {
                VehicleServiceScreenData(
                    strings,
                    state,
                    paddingValues,
                    scrollState,
                    onAction
                )
            }
        }
        // Selected partner card inside a lazy list item.
        10 -> {
            val state = first as MaintenanceViewState
            val onAction = callback as (Any?) -> Unit
            val onFirstPartnerAction = second as () -> Unit
            val onSecondPartnerAction = third as () -> Unit
            val self = p1 as LazyItemScope
            self.runComposable(p2, p3) {
                // isPrimaryUser is read from the state on each composition. The card-tap callback
                // is remembered with onAction and state as keys, so a new state object yields a
                // new ActionCallback.
                val isPrimaryUser: Boolean = state.isPrimaryUser
                // The selected partner's card: the tree's renderPartnerSelected, same arguments in the
                // same order (the card tap, then its two actions).
                renderPartnerSelected(
                    state,
                    isPrimaryUser,
                    remember(onAction, state) { ActionCallback(onAction, state, 13) } as () -> Unit,
                    onFirstPartnerAction,
                    onSecondPartnerAction
                )
            }
        }
        // Same layout as kind 9, with the second set of strings and the second view-state type.
        11 -> {
            val strings = first as AppointmentBookingNewRequestStringsSBO
            val state = second as SBONewRequestViewState
            val scrollState = third as ScrollState
            val onAction = callback as (Any?) -> Unit
            val paddingValues = p1 as PaddingValues
            paddingValues.runComposable(p2, p3) {
                technology.veltenor.appointmentbooking.vw.ui.screens.sbonewrequest.VehicleServiceScreenData(
                    strings,
                    state,
                    paddingValues,
                    scrollState,
                    onAction
                )
            }
        }
        // Event details screen. The callback slot holds the strings object, and the padding p1 is
        // used only for the bottom spacer.
        12 -> {
            val headerSetter = first as HeaderSetter
            val rdState = second as AlveTraDetailsViewState
            val rdImages = third as AlveTraImages
            val rdStrings = callback as AlveTraEventDetailsStringsV2
            val self = p1 as PaddingValues
            self.runComposable(p2, p3) {
                // The navigation header title is set on every composition of this content, before
                // the scrolling body.
                headerSetter.Header(rdStrings.eventDetailsNavigationTitle)
                // The scroll state is remembered inside this branch. Its position survives
                // recomposition but starts over when the content leaves composition.
                Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                    Spacer(Modifier.height(s20))
                    // A section is shown only for a positive count. With 2 safety events and 0
                    // technical ones, only the safety section appears, titled by
                    // safetyRelevanceTitle(2).
                    if (rdState.safetyEventCount > 0) {
                        EventSection(
                            rdStrings.safetyRelevanceTitle(rdState.safetyEventCount),
                            rdStrings.safetyRelevanceSubtitle,
                            rdState.safetyProblems,
                            rdStrings,
                            rdImages
                        )
                    }
                    // The technical section follows the safety section and is added on the same
                    // rule, independently of it.
                    if (rdState.technicalEventCount > 0) {
                        EventSection(
                            rdStrings.technicalRelevanceTitle(rdState.technicalEventCount),
                            rdStrings.technicalRelevanceSubtitle,
                            rdState.technicalProblems,
                            rdStrings,
                            rdImages
                        )
                    }
                    // The closing spacer equals the scaffold's bottom padding, so the last section
                    // can be scrolled clear of whatever that padding covers. The top only gets the
                    // fixed spacer above.
                    Spacer(Modifier.height(self.calculateBottomPadding()))
                }
            }
        }
        // News feed menu sheet. It uses the lifestyle package's MenuBottomSheetContent, not the
        // one in kind 3, and passes both callbacks through unchanged.
        13 -> {
            val content = first as String
            val strings = second as NewsFeedViewModel.State.NewsfeedStrings
            val onAction = callback as (Any?) -> Unit
            val onMenuAction = third as (Any?) -> Unit
            val self = p1 as ColumnScope
            self.runComposable(p2, p3) {
                technology.veltenor.cat.lifestyleui.system.MenuBottomSheetContent(
                    content,
                    strings,
                    Modifier,
                    onAction,
                    onMenuAction
                )
            }
        }
        else -> {
            // Back-to-top row inside a lazy list item. The callback slot holds the coroutine scope
            // that runs the scroll.
            val newsfeedStrings = first as NewsFeedViewModel.State.NewsfeedStrings
            val scope = callback as CoroutineScope
            val listState = second as LazyListState
            val onScrolledToTop = third as () -> Unit
            val self = p1 as LazyItemScope
            self.runComposable(p2, p3) {
                // Full width with 20 dp horizontal padding, rebuilt on each composition.
                val modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp)
                BackToTop(
                    newsfeedStrings,
                    modifier,
                    // The list scrolls back to its first item and the scroll is reported (the news
                    // feed's back-to-top click).
                    remember(scope, listState, onScrolledToTop) {
                        {
                            // launch returns at once, and the animation runs in the captured
                            // scope. If that scope is cancelled, the scroll stops where it is.
                            scope.launch { listState.animateScrollToItem(0) }
                            // Called right after the scroll is started, not after it ends, so the
                            // report comes before the list reaches the top.
                            onScrolledToTop()
                        }
                    }
                )
            }
        }
    }
}

/**
 * Runs [content] with the composer and change flags handed to [ComposeScreenContent.invoke].
 */
@Suppress("UNCHECKED_CAST")
private fun <T> T.runComposable(composer: Any?, changed: Any?, content: @Composable T.() -> Unit) {
    // The compiler hands a composable lambda over as a ComposableLambda, which is a Function2 and
    // a Function3 at once: a cast to a function type checks the first arity it finds (2) and
    // refuses it, so the lambda is taken as the three-argument function it also is.
    content.unchecked<(T, Composer, Int) -> Unit>().invoke(this, composer as Composer, changed as Int)
}

/**
 * The cast to a type parameter is erased, so nothing is checked here. A mismatch shows up where
 * the result is first used as F, as in the invoke call in runComposable.
 */
@Suppress("UNCHECKED_CAST")
private fun <F> Any.unchecked(): F = this as F
