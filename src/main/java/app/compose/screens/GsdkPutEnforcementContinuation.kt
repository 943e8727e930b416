/*
 * Packs the inputs of one of eleven screen fragments into five untyped slots plus a case number,
 * and draws the chosen fragment when Compose calls it as a three-argument composable lambda. Each
 * secondary constructor fixes the case number and puts its arguments into the slots in the order
 * that the matching branch of invoke reads them back. The slot order in a constructor and the
 * casts in its branch must therefore change together. invoke receives an optional layout argument
 * (padding or a column scope), the Composer and the changed-flags integer. From those flags it
 * decides whether to run or skip, then casts the slots to the types that case expects.
 */
package app.compose.screens

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.s20
import com.daldazo.ui.chip.ChipLColors
import com.daldazo.ui.design.preview.system.common.Configuration
import com.daldazo.ui.dropdown.DropDownItem
import com.daldazo.ui.utils.VerticalSpacer
import com.daldazo.lorvenia.resources.theme.VwdTheme as LorveNiaTheme
import technology.cariad.cat.carkeykitui.api.localization.EntryCollections
import technology.cariad.cat.carkeykitui.api.localization.EntryImages
import technology.cariad.cat.carkeykitui.api.localization.EntryStrings
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyImages
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyStrings
import technology.veltenor.cat.carkeykitui.vw.screenprovider.EntryCollectionList
import technology.veltenor.cat.carkeykitui.vw.screenprovider.IncompatiblePhoneDescription
import technology.veltenor.cat.carkeykitui.vw.screenprovider.IncompatiblePhoneWarning
import technology.veltenor.cat.carkeykitui.vw.screenprovider.PairedKeyActions
import technology.veltenor.cat.carkeykitui.vw.screenprovider.PairedKeyHeader
import technology.veltenor.cat.core.helpers.BlockDrawable
import technology.veltenor.cat.couponsui.presentation.CouponConsentViewModel
import technology.veltenor.cat.couponsui.presentation.CouponPreferencesViewModel
import technology.veltenor.cat.couponsui.system.CouponConsentBody
import technology.veltenor.cat.couponsui.system.CouponPreferencesBody
import technology.veltenor.cat.design.presentation.TextResource
import technology.veltenor.cat.design.system.FullScreenError
import technology.veltenor.cat.design.system.FullScreenLoading
import technology.veltenor.cat.alvebex.presentation.CountrySelectionInfoViewModel
import technology.veltenor.cat.alvebex.presentation.DrawableResource
import technology.veltenor.cat.alvebex.system.CountrySelectionInfoBody
import technology.veltenor.cat.alvebex.system.CountrySelectionInfoButtons
import technology.veltenor.cat.mvvm.presentation.ViewModelState
import technology.veltenor.cat.rcc.common.ui.UIScreen
import technology.cariad.cat.remotediagnosticsui.api.AlveTraImages
import technology.veltenor.cat.remotediagnosticsui.api.AlveTraRootViewStringsV2
import technology.veltenor.cat.remotediagnosticsui.start.AlveTraRootViewState
import veltenor.charging.evrovex.common.presentation.BottomSheetScope
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings.sheets.HyperLinkPrivorioCancelButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings.sheets.HyperLinkPrivorioLinkButton
import app.chiplayout.ChipLabelConstraintSet

class GsdkPutEnforcementContinuation(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val onAction: Any?,
    @JvmField val onDismiss: Any?,
    @JvmField val caseIndex: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Uses case 10, which no branch names, so it lands in the else branch. Note that onClick goes
     * to the fourth slot (onAction) and section4Options to the fifth (onDismiss), which matches
     * how the else branch reads them.
     */
    constructor(
        section1Options: List<*>,
        section2Options: List<*>,
        section3Options: List<*>,
        section4Options: List<*>,
        onClick: Function0<*>
    ) : this(section1Options, section2Options, section3Options, onClick, section4Options, 10)

    /**
     * Reorders its arguments for case 5: images first, strings second, the Uri third, the continue
     * callback in onAction and the collections in onDismiss.
     */
    constructor(
        staticsSrc: EntryStrings,
        imgSrc: EntryImages,
        entryLinks: EntryCollections,
        packageName: Uri,
        onContinuePress: Function0<*>
    ) : this(imgSrc, staticsSrc, packageName, onContinuePress, entryLinks, 5)

    /**
     * Places insets in the third slot and the two callbacks in onAction and onDismiss, which is
     * the layout case 6 casts back.
     */
    constructor(
        statics: PairedKeyStrings,
        drawable: PairedKeyImages,
        onUnpair: Function0<*>,
        onBack: Function0<*>,
        insets: PaddingValues
    ) : this(statics, drawable, insets, onUnpair, onBack, 6)

    /**
     * Puts countryFlag second and onSupportedCountriesClick third, ahead of the two button
     * callbacks; case 2 reads them in that same order.
     */
    constructor(
        infoState: CountrySelectionInfoViewModel.State.CountrySelectionInfoState,
        onCancel: Function0<*>,
        onConfirm: Function0<*>,
        countryFlag: DrawableResource,
        onSupportedCountriesClick: Function0<*>
    ) : this(infoState, countryFlag, onSupportedCountriesClick, onCancel, onConfirm, 2)

    /**
     * Leaves the case number to the caller and fills the slots in this order: viewState,
     * onContentAction, onViewAction, onRetry, onBack. Cases 8 and 9 read this slot layout, and
     * viewState must be the State type that the chosen case casts to.
     */
    constructor(
        viewState: ViewModelState,
        onRetry: Function0<*>,
        onContentAction: Function<*>,
        onBack: Function0<*>,
        onViewAction: Function1<*, *>,
        caseIndex: Int
    ) : this(viewState, onContentAction, onViewAction, onRetry, onBack, caseIndex)

    /**
     * The opt-in is required for testTagsAsResourceId, which case 2 uses. Every branch follows the
     * same pattern: cast the slots, settle the change flags, then either emit UI or skip the
     * group. The method always returns Unit.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(param1: Any?, param2: Any?, param3: Any?): Any? {
        // Only the values 0 through 9 have their own branch; any other number, including 10 and
        // negative values, falls to else.
        when (caseIndex) {
            0 -> {
                val strings = primary as AlveTraRootViewStringsV2
                val state = secondary as AlveTraRootViewState
                val images = tertiary as AlveTraImages
                val onClose = onAction as () -> Unit
                val retryStart = onDismiss as () -> Unit
                val paddingValues = param1 as PaddingValues
                val composer = param2 as Composer
                var changed = param3 as Int
                // Bits 1–2 of changed describe the padding argument; when both are 0 its state is
                // unknown, so the composer is asked. It records 4 for changed or 2 for unchanged.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                // The 19 mask keeps bit 0, bits 1–2 and bit 4. Only the value 18 (padding
                // unchanged with bit 4 set and bit 0 clear) allows a skip. Example: changed 16
                // with equal padding becomes 18, so the group is skipped; changed 0 becomes 2, so
                // the content runs.
                if (composer.shouldExecute((changed and 19) != 18, changed and 1)) {
                    // The screen wrapper is given a zero navigation bar height, and the received
                    // padding is passed down into the content instead.
                    UIScreen(navigationBarHeight = 0.dp) {
                        AlveTraStateContent(strings, state, images, onClose, retryStart, paddingValues)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val dropDownList = primary as List<Any?>
                val onSelect = secondary as (Any?) -> Unit
                val selectedItem = tertiary as MutableState<Any?>
                val isDropDownShown = onAction as MutableState<Boolean>
                val itemModifier = onDismiss as Modifier
                val composer = param2 as Composer
                val changed = param3 as Int
                // These branches do not use param1, so the 17 mask checks only bit 0 and bit 4. A
                // value of 16 means nothing forces execution, and shouldExecute may then skip.
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    for (obj in dropDownList) {
                        // A menu item and a separator block are emitted for every entry, so the
                        // last item also has a divider below it.
                        DropdownMenuItem(
                            onClick = remember(obj, onSelect) {
                                {
                                    // The shared selection is updated and the menu is hidden
                                    // before onSelect runs, so the callback already sees the new
                                    // state.
                                    selectedItem.value = obj
                                    isDropDownShown.value = false
                                    onSelect(obj)
                                }
                            }
                        ) {
                            // Items are labelled by toString(); a null entry therefore shows the
                            // text "null".
                            Text(text = obj.toString())
                        }
                        Column(modifier = Modifier.padding(horizontal = 20.dp)) {
                            // itemModifier is applied both to this column and to the divider line.
                            // Each separator is 16 + 1 + 16 = 33dp tall plus whatever itemModifier
                            // adds.
                            Column(
                                modifier = itemModifier.fillMaxWidth(),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Spacer(Modifier.width(16.dp).height(16.dp))
                                // 1dp divider line between the items
                                Box(itemModifier.fillMaxWidth().height(1.dp).background(Color(0xFFCCCCD2)))
                                Spacer(Modifier.width(16.dp).height(16.dp))
                            }
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val infoState = primary as CountrySelectionInfoViewModel.State.CountrySelectionInfoState
                val onCancel = onAction as () -> Unit
                val onConfirm = onDismiss as () -> Unit
                val countryFlag = secondary as DrawableResource
                val onSupportedCountriesClick = tertiary as () -> Unit
                val paddingValues = param1 as PaddingValues
                val composer = param2 as Composer
                var changed = param3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                if (composer.shouldExecute((changed and 19) != 18, changed and 1)) {
                    // The same 70dp is passed to the body as its bottom space and used as the
                    // height of the fade overlay, so the two stay aligned.
                    val spacerHeight = 70.dp
                    val contentModifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                        .padding(horizontal = s20)
                        .semantics { testTagsAsResourceId = true }
                    Column(modifier = contentModifier) {
                        VerticalSpacer(s20)
                        // weight(1f) gives the body all the height left over, which keeps the
                        // button row at the bottom of the column.
                        Box(modifier = Modifier.weight(1f)) {
                            CountrySelectionInfoBody(infoState, countryFlag, spacerHeight, onSupportedCountriesClick, Modifier.align(Alignment.TopCenter))
                            // Fades the scrolling content out above the buttons
                            val gradientColors = listOf(
                                VwdTheme.semColors.backgroundPrimary.copy(alpha = 0.0f),
                                VwdTheme.semColors.backgroundPrimary
                            )
                            // Drawn after the body inside the Box, so it sits on top, pinned to
                            // the bottom edge, with a gradient from transparent to the background
                            // colour.
                            Spacer(
                                Modifier
                                    .height(spacerHeight)
                                    .fillMaxWidth()
                                    .align(Alignment.BottomCenter)
                                    .background(Brush.verticalGradient(gradientColors))
                            )
                        }
                        // The buttons take the same state object as the body; the last argument is
                        // passed as null.
                        CountrySelectionInfoButtons(infoState, onCancel, onConfirm, null)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val dropDownList = primary as List<DropDownItem>
                val onSelect = secondary as (DropDownItem) -> Unit
                val selectedItem = tertiary as MutableState<DropDownItem?>
                val isDropDownShown = onAction as MutableState<Boolean>
                val mainItemContent = onDismiss as @Composable (DropDownItem) -> Unit
                val composer = param2 as Composer
                val changed = param3 as Int
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    // A fresh background modifier from the LorveNia theme is built for each entry.
                    dropDownList.forEachIndexed { index, item ->
                        val itemModifier = Modifier.background(LorveNiaTheme.colors.background)
                        DropdownMenuItem(
                            onClick = remember(index, onSelect, dropDownList) {
                                {
                                    selectedItem.value = dropDownList[index]
                                    isDropDownShown.value = false
                                    onSelect(dropDownList[index])
                                }
                            },
                            modifier = itemModifier
                        ) {
                            // The caller's composable draws the item content; this code only wires
                            // up the selection.
                            mainItemContent(item)
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val subtitle = primary as String
                val onOpenLink = secondary as (String) -> Unit
                val action = tertiary as String
                val callback = onAction as BottomSheetScope
                val dismissLabel = onDismiss as String
                val colScope = param1 as ColumnScope
                val composer = param2 as Composer
                var changed = param3 as Int
                // Here bits 1–2 describe the column scope rather than a padding value; otherwise
                // the check works the same as in case 0.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(colScope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 19) != 18, changed and 1)) {
                    // Opens the link with the action string first, then collapses the sheet; the
                    // lambda is rebuilt only when one of the three keys changes.
                    val toggle = remember(onOpenLink, action, callback) {
                        {
                            onOpenLink(action)
                            callback.collapseBottomSheet()
                        }
                    }
                    colScope.HyperLinkPrivorioLinkButton(subtitle, toggle)
                    // The gap between the two buttons uses the theme's alert dialog padding.
                    Spacer(Modifier.height(VwdTheme.dimensions.alertDialogPadding))
                    // The dismiss button calls collapseBottomSheet on the same scope.
                    colScope.HyperLinkPrivorioCancelButton(dismissLabel, remember(callback) { { callback.collapseBottomSheet() } })
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val imgSrc = primary as EntryImages
                val staticsSrc = secondary as EntryStrings
                val onContinuePress = onAction as () -> Unit
                val packageName = tertiary as Uri
                val entryLinks = onDismiss as EntryCollections
                val composer = param2 as Composer
                val changed = param3 as Int
                // Draws a top spacer, the warning with its continue callback and Uri, the
                // description, then the collection list, in that order.
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    Spacer(Modifier.height(s20))
                    IncompatiblePhoneWarning(imgSrc, staticsSrc, onContinuePress, packageName)
                    IncompatiblePhoneDescription(staticsSrc)
                    EntryCollectionList(entryLinks)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val statics = primary as PairedKeyStrings
                val drawable = secondary as PairedKeyImages
                val onUnpair = onAction as () -> Unit
                val onBack = onDismiss as () -> Unit
                val insets = tertiary as PaddingValues
                val composer = param2 as Composer
                val changed = param3 as Int
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    Spacer(Modifier.height(s20))
                    PairedKeyHeader(statics)
                    // The icon comes from the image set and is passed to the actions alongside the
                    // full image set.
                    val actionIcon: BlockDrawable = drawable.actionIcon1()
                    // One callback slot of the actions gets an empty lambda, so that action does
                    // nothing here.
                    PairedKeyActions(statics, drawable, actionIcon, {}, onUnpair, onBack)
                    // The bottom spacer matches the bottom inset, keeping the last action clear of
                    // it; calculateBottomPadding needs no layout direction.
                    Spacer(Modifier.height(insets.calculateBottomPadding()))
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val label = primary as String?
                val hint = secondary as String?
                val bodyPrimary = tertiary as String?
                val state = onAction as ChipLColors
                val value = onDismiss as String?
                val composer = param2 as Composer
                val changed = param3 as Int
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    // Null and empty count the same for label, hint and body. Example: label "A",
                    // hint "" and body null give hasLabel true and hasActives false, with the body
                    // flag false.
                    val hasLabel = !(label == null || label.isEmpty())
                    val hasActives = !(hint == null || hint.isEmpty())
                    // Note the argument order: hint presence first, label presence second, body
                    // presence third. The constraint set is rebuilt on every run of this branch.
                    val constraintSet = ConstraintSet(ChipLabelConstraintSet(hasActives, hasLabel, !(bodyPrimary == null || bodyPrimary.isEmpty())))
                    ConstraintLayout(constraintSet = constraintSet, modifier = Modifier.fillMaxWidth()) {
                        ChipLayoutContent(state, value, label, hint, bodyPrimary)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                val viewState = primary as CouponConsentViewModel.State
                val onAddCoupon = onAction as () -> Unit
                val onAcceptClick = secondary as (Any?) -> Unit
                val onDeclineClick = onDismiss as () -> Unit
                val onViewActionCallback = tertiary as (Any?) -> Unit
                val padding = param1 as PaddingValues
                val composer = param2 as Composer
                var changed = param3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(padding)) 4 else 2
                }
                if (composer.shouldExecute((changed and 19) != 18, changed and 1)) {
                    val modifier = Modifier.padding(padding)
                    Box(modifier = modifier) {
                        // Loading wins over error, and error wins over content; if both flags are
                        // true, only the loading screen shows.
                        if (viewState.isPageLoading) {
                            FullScreenLoading()
                        } else if (viewState.isPageError) {
                            // The error screen's action is the callback held in the onAction slot.
                            FullScreenError(viewState.pageErrorState, onAddCoupon)
                        } else {
                            CouponConsentBody(viewState, onAcceptClick, onDeclineClick, onViewActionCallback)
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                val viewState = primary as CouponPreferencesViewModel.State
                // The local name shadows the property, so this.onAction is needed to read the
                // slot.
                val onAction = this.onAction as () -> Unit
                val onCheckedChanged = secondary as (Any?, Any?) -> Unit
                val onBack = onDismiss as () -> Unit
                val onViewAction = tertiary as (Any?) -> Unit
                val padding = param1 as PaddingValues
                val composer = param2 as Composer
                var changed = param3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(padding)) 4 else 2
                }
                if (composer.shouldExecute((changed and 19) != 18, changed and 1)) {
                    // Both scroll states are remembered before the branching, at a fixed call
                    // position. Their offsets therefore survive while loading, error or saving
                    // screens temporarily replace the body.
                    val scrollState1 = rememberScrollState()
                    val scrollState2 = rememberScrollState()
                    val modifier = Modifier.padding(padding)
                    Box(modifier = modifier) {
                        // Order of precedence: loading, then error, then saving, then the body. A
                        // save in progress shows a loading screen with the state's saving title.
                        if (viewState.isPageLoading) {
                            FullScreenLoading()
                        } else if (viewState.isPageError) {
                            FullScreenError(viewState.pageErrorState, onAction)
                        } else if (viewState.isSaving) {
                            val strings = viewState.strings
                            FullScreenLoading(TextResource.Literal(strings.savingPreferencesTitle))
                        } else {
                            CouponPreferencesBody(viewState, onCheckedChanged, onBack, onViewAction, scrollState2, scrollState1)
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val section1Options = primary as List<*>
                val section2Options = secondary as List<*>
                val section3Options = tertiary as List<*>
                val section4Options = onDismiss as List<*>
                val onClick = onAction as () -> Unit
                val composer = param2 as Composer
                val changed = param3 as Int
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    // The four section lists and the click callback are handed to the
                    // configuration screen unchanged.
                    Configuration(section1Options, section2Options, section3Options, section4Options, onClick)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Function3 must return a value; Unit is returned whichever branch ran, including after a
        // skip.
        return Unit
    }
}
