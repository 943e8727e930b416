/*
 * Packs six captured arguments and two integer masks into one two-argument function object, so one
 * class can serve as many different composable calls and one measure policy. The secondary
 * constructors take arguments in the order each caller holds them and move them into the six fixed
 * slots, together with the case index that invoke later switches on. When invoked with a Composer,
 * the chosen case casts each slot back to its type and calls one composable with the captured
 * masks. Case 9 instead takes a SubcomposeMeasureScope and Constraints and returns a layout for a
 * chevron, a headline and a subline.
 */
package app.ui.composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissState
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.ThresholdConfig
import androidx.compose.material3.SelectableDates
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavController

import app.layout3.SubcomposeSlots

import veltenor.charging.evrovex.barcode.barcode.PermissionHandler
import veltenor.charging.evrovex.barcode.barcode.PermissionState
import veltenor.charging.evrovex.common.presentation.image.Shadow
import veltenor.charging.evrovex.common.presentation.image.ShadowedImage
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingContentError
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState

import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHostImpl
import com.patrykandpatrick.vico.compose.cartesian.VicoScrollState
import com.patrykandpatrick.vico.compose.cartesian.VicoZoomState
import com.patrykandpatrick.vico.core.cartesian.CartesianChart
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartRanges
import com.daldazo.ui.image.TextConfiguration
import com.daldazo.ui.image.measure
import com.daldazo.ui.utils.DebounceEventsLimiter
import com.daldazo.ui.vehicle.clima.common.VwdMenuItem
import com.daldazo.ui.vehicle.main.composable.RecommendationCards

import java.time.LocalDate

import technology.veltenor.cat.carkeykitui.ScreenProvider
import technology.veltenor.cat.carkeykitui.VehicleKeyRepository
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyImages
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyStrings
import technology.veltenor.cat.carkeykitui.pairedkey.PairedKeyScreen
import technology.veltenor.cat.carkeykitui.pairedkey.PairedKeyViewModel
import technology.veltenor.cat.customerfeedbackuivw.vwui.AlertDialogButtonValues
import technology.veltenor.cat.customerfeedbackuivw.vwui.VwdAlertDialog
import technology.cariad.cat.design.system.TeaserPromo
import technology.cariad.cat.design.system.TeaserPromoContent
import technology.cariad.cat.electricdrivingshareui.api.DetailStrings
import technology.veltenor.cat.electricdrivingshareui.detail.DetailScreen
import technology.veltenor.cat.electricdrivingshareui.detail.DetailViewModel
import technology.veltenor.cat.alvebex.presentation.CountrySelectionInfoViewModel
import technology.veltenor.cat.alvebex.presentation.DrawableResource
import technology.veltenor.cat.alvebex.presentation.OverviewState
import technology.veltenor.cat.alvebex.system.AlreadyPurchased
import technology.veltenor.cat.alvebex.system.CountrySelectionInfoContent
import technology.veltenor.cat.alvebex.system.InCarApp
import technology.veltenor.cat.alvebex.system.MenuBottomSheet
import technology.veltenor.cat.alvebex.system.ProductDetailPartner
import technology.veltenor.cat.lifestyleui.presentation.NewsFeedViewModel
import technology.veltenor.cat.loyalty.products.base.api.LoyaltyProductStrings
import technology.veltenor.cat.loyalty.products.base.ui.screens.LoyaltyProductViewState
import technology.cariad.cat.loyalty.products.vw.screen.ConsentBottomSheetContent
import technology.veltenor.cat.rcc.common.ui.HeaderSetter
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardsViewModel
import technology.veltenor.cat.recommendationcardsui.system.RecommendationCardsContent
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsCalendarStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.dates.RtsDatePickerAction
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsVwDatePicker
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.date.RtsDatePickerVw

/**
 * Shared lambda: [caseIndex] selects which composable is re-invoked with the captured arguments.
 * Index 9 is instead the measure policy of a chevron/headline/subline subcompose layout, where
 * [changedFlags] holds the preferred headline line count and [defaultFlags] the total line count.
 */
class ComposeScreenLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int,
    @JvmField val caseIndex: Int
) : (Any?, Any?) -> Any? {

    /**
     * Fills the slots for the measure case. The measurer, the two text configurations and the
     * three content lambdas take the six object slots, headlineLines becomes changedFlags and
     * totalLines becomes defaultFlags, and the index is fixed at 9. For example, headlineLines 2
     * and totalLines 4 let the headline take up to two of four shared lines.
     */
    constructor(
        measurer: TextMeasurer?,
        headlineConfiguration: TextConfiguration?,
        sublineConfiguration: TextConfiguration?,
        headlineLines: Int,
        totalLines: Int,
        chevron: Function2<*, *, *>?,
        headline: Function3<*, *, *, *>?,
        subline: Function3<*, *, *, *>?
    ) : this(measurer, headlineConfiguration, sublineConfiguration, chevron, headline, subline, headlineLines, totalLines, 9)

    /**
     * Swaps the first two arguments so the Modifier lands in first and value in second, the order
     * read by cases such as 1 and 11. The remaining arguments keep their order, and the caller
     * supplies the index.
     */
    constructor(
        value: Any?,
        modifier: Modifier?,
        other: Any?,
        callback: Function<*>?,
        otherCallback: Function<*>?,
        last: Any?,
        changed: Int,
        defaults: Int,
        index: Int
    ) : this(modifier, value, other, callback, otherCallback, last, changed, defaults, index)

    /**
     * Uses the same Modifier-first shuffle as the previous constructor, but with the Modifier
     * given third. Value moves to second and other to third.
     */
    constructor(
        value: Any?,
        other: Any?,
        modifier: Modifier?,
        callback: Function0<*>?,
        otherCallback: Function0<*>?,
        lastCallback: Function<*>?,
        changed: Int,
        defaults: Int,
        index: Int
    ) : this(modifier, value, other, callback, otherCallback, lastCallback, changed, defaults, index)

    /**
     * Moves the Modifier to first and the text to fourth, the slot that cases such as 3, 5 and 12
     * read as their leading String.
     */
    constructor(
        value: Any?,
        text: String?,
        modifier: Modifier?,
        other: Any?,
        next: Any?,
        last: Any?,
        changed: Int,
        defaults: Int,
        index: Int
    ) : this(modifier, value, other, text, next, last, changed, defaults, index)

    /**
     * Rotates the trailing Modifier into first, otherText into second, value into third and text
     * into fourth.
     */
    constructor(
        text: String?,
        otherText: String?,
        value: Any?,
        next: Any?,
        last: Any?,
        modifier: Modifier?,
        changed: Int,
        defaults: Int,
        index: Int
    ) : this(modifier, otherText, value, text, next, last, changed, defaults, index)

    /**
     * A variant with no Modifier: otherText goes to first and text to fourth. This matches cases 7
     * and 10, which read both first and fourth as Strings.
     */
    constructor(
        text: String?,
        otherText: String?,
        value: Any?,
        other: Any?,
        next: Any?,
        last: Any?,
        changed: Int,
        defaults: Int,
        index: Int
    ) : this(otherText, value, other, text, next, last, changed, defaults, index)

    /**
     * Index 21 matches no explicit branch, so invoke reaches the else branch. Any index outside 0
     * to 20 would land there as well.
     */
    constructor(
        text: String?,
        strings: NewsFeedViewModel.State.NewsfeedStrings?,
        modifier: Modifier?,
        onDismiss: Function0<*>?,
        onFirstAction: Function1<*, *>?,
        onSecondAction: Function1<*, *>?,
        changed: Int,
        defaults: Int
    ) : this(modifier, strings, onDismiss, text, onFirstAction, onSecondAction, changed, defaults, 21)

    /**
     * Fixes index 14. The image lambda goes to second and the text to fourth, the slots case 14
     * reads them from.
     */
    constructor(
        image: Function3<*, *, *, *>?,
        text: String?,
        content: TeaserPromoContent?,
        modifier: Modifier?,
        buttonText: String?,
        onClick: Function0<*>?,
        changed: Int,
        defaults: Int
    ) : this(modifier, image, content, text, buttonText, onClick, changed, defaults, 14)

    /**
     * Fixes index 20. onAction and text swap places, so the callback sits in third and the text in
     * fourth.
     */
    constructor(
        strings: DetailStrings?,
        headerSetter: HeaderSetter?,
        text: String?,
        onAction: Function1<*, *>?,
        screenProvider: technology.cariad.cat.electricdrivingshareui.ScreenProvider?,
        viewModel: DetailViewModel?,
        changed: Int,
        defaults: Int
    ) : this(strings, headerSetter, onAction, text, screenProvider, viewModel, changed, defaults, 20)

    /**
     * Fixes index 17. The date and images swap, so the date sits in second and the images in
     * third.
     */
    constructor(
        strings: RtsCalendarStrings?,
        images: RtsImages?,
        date: LocalDate?,
        text: String?,
        onDateSelected: Function1<*, *>?,
        onDismiss: Function0<*>?,
        changed: Int,
        defaults: Int
    ) : this(strings, date, images, text, onDateSelected, onDismiss, changed, defaults, 17)

    /**
     * The first argument is a Composer for every case except 9, where it is the
     * SubcomposeMeasureScope. The second argument is read only by case 9, as Constraints; the
     * composable cases take their masks from the captured fields instead.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerOrScope: Any?, flagsOrConstraints: Any?): Any? {
        // Casts to function or generic types check only the runtime class, such as Function or
        // Set, not the parameter types. A slot holding another class, or null where the type is
        // non-null, makes the cast throw.
        when (caseIndex) {
            // Every composable case passes changedFlags through updateChangedFlags with its lowest
            // bit set, the bit Compose uses to force the call to run again. It passes defaultFlags
            // unchanged, so parameters marked as defaulted keep their defaults.
            0 -> RtsDatePickerVw(
                first as Modifier,
                second as LocalDate,
                third as SelectableDates,
                fourth as String,
                fifth as RtsDatePickerAction,
                sixth as RtsDatePickerAction,
                composerOrScope as Composer, updateChangedFlags(changedFlags or 1), defaultFlags
            )

            // The argument order differs from the slot order. The image comes from second and the
            // Modifier from first, the layout produced by the Modifier-first constructors.
            1 -> ShadowedImage(
                second as ImageBitmap,
                fourth as String,
                first as Modifier,
                third as Alignment,
                fifth as ContentScale,
                sixth as Shadow,
                composerOrScope as Composer, updateChangedFlags(changedFlags or 1), defaultFlags
            )

            2 -> LoadingContentError(
                first as UiState,
                second as @Composable (Any?) -> Unit,
                third as @Composable (Any?) -> Unit,
                fourth as @Composable (Any?) -> Unit,
                fifth as @Composable (Any?) -> Unit,
                sixth as @Composable () -> Unit,
                composerOrScope as Composer, updateChangedFlags(changedFlags or 1), defaultFlags
            )

            // Case 3 reads fourth before second: its leading text comes from the text slot of the
            // String-taking constructor. The Modifier, held in first, is passed last.
            3 -> AlreadyPurchased(
                fourth as String,
                second as String,
                third as OverviewState.Status,
                fifth as DrawableResource,
                sixth as () -> Unit,
                first as Modifier,
                composerOrScope as Composer, updateChangedFlags(changedFlags or 1), defaultFlags
            )

            4 -> CountrySelectionInfoContent(
                second as CountrySelectionInfoViewModel.State.CountrySelectionInfoState,
                third as DrawableResource,
                first as Modifier,
                fourth as () -> Unit,
                fifth as () -> Unit,
                sixth as () -> Unit,
                composerOrScope as Composer, updateChangedFlags(changedFlags or 1), defaultFlags
            )

            5 -> InCarApp(
                fourth as String,
                second as String,
                third as String,
                fifth as () -> Unit,
                sixth as DrawableResource,
                first as Modifier,
                composerOrScope as Composer, updateChangedFlags(changedFlags or 1), defaultFlags
            )

            6 -> MenuBottomSheet(
                second as DrawableResource,
                third as OverviewState.Menu,
                first as Modifier,
                fourth as () -> Unit,
                fifth as () -> Unit,
                sixth as (Any?) -> Unit,
                composerOrScope as Composer, updateChangedFlags(changedFlags or 1), defaultFlags
            )

            // Case 7 has no Modifier. Its four Strings all come from slots, with fourth passed
            // first.
            7 -> ProductDetailPartner(
                fourth as String,
                first as String,
                second as String,
                third as String,
                fifth as () -> Unit,
                sixth as () -> Unit,
                composerOrScope as Composer, updateChangedFlags(changedFlags or 1), defaultFlags
            )

            8 -> PairedKeyScreen(
                first as NavController,
                second as PairedKeyStrings,
                third as PairedKeyImages,
                fourth as VehicleKeyRepository,
                fifth as ScreenProvider,
                sixth as PairedKeyViewModel,
                composerOrScope as Composer, updateChangedFlags(changedFlags or 1), defaultFlags
            )

            // Case 9 returns from invoke with the MeasureResult instead of composing anything. It
            // is the only case whose result is not Unit.
            9 -> {
                val measurer = first as TextMeasurer
                val headlineConfiguration = second as TextConfiguration
                val sublineConfiguration = third as TextConfiguration
                val chevron = fourth as @Composable () -> Unit
                val headline = fifth as @Composable (Int) -> Unit
                val subline = sixth as @Composable (Int) -> Unit
                val scope = composerOrScope as SubcomposeMeasureScope
                val constraints = flagsOrConstraints as Constraints

                // The chevron is subcomposed and measured first with the full constraints. Its
                // width is therefore at most maxWidth, so maxWidth minus that width is never
                // negative.
                val chevronPlaceable = scope.subcompose(SubcomposeSlots.Chevron) { chevron() }
                    .first()
                    .measure(constraints)
                val maxWidth = constraints.maxWidth
                // The headline gets the width left beside the chevron, and minWidth is clamped so
                // it never exceeds the new maxWidth. For example, maxWidth 300, minWidth 300 and a
                // 24-pixel chevron give the headline 276 to 276.
                val headlineConstraints = constraints.copy(
                    minWidth = minOf(constraints.minWidth, maxWidth - chevronPlaceable.width),
                    maxWidth = maxWidth - chevronPlaceable.width
                )
                // Both texts are measured as plain text before their composables exist, so the
                // line split below rests on how many lines each text actually needs. The subline
                // is measured at full width because it is placed under the headline, not beside
                // the chevron.
                val headlineResult = measurer.measure(headlineConfiguration, headlineConstraints)
                val sublineResult = measurer.measure(sublineConfiguration, constraints)

                // Split the available lines between headline and subline, giving unused lines to the other one.
                var headlineLines = changedFlags
                // Fallback split: the headline keeps its preferred count and the subline gets the
                // rest, never fewer than one line. With 2 preferred and 4 total, a 3-line headline
                // and a 2-line subline end up with 2 lines each.
                var sublineLines = (defaultFlags - headlineLines).coerceAtLeast(1)
                // A headline that fits its preferred count keeps only the lines it needs and hands
                // the rest to the subline. With 2 preferred, 4 total and a 1-line headline, the
                // split is 1 and 3.
                if (headlineResult.lineCount <= changedFlags) {
                    headlineLines = headlineResult.lineCount
                    sublineLines = defaultFlags - headlineLines
                } else if (sublineResult.lineCount + headlineResult.lineCount <= defaultFlags) {
                    sublineLines = sublineResult.lineCount
                    headlineLines = defaultFlags - sublineLines
                }

                // The headline is measured with the same chevron-reduced constraints used for the
                // text measurement, so its wrapping matches the line count computed above.
                val headlinePlaceable = scope.subcompose(SubcomposeSlots.Headline) { headline(headlineLines) }
                    .first()
                    .measure(headlineConstraints)
                // Each slot key subcomposes its own content, and the subline lambda receives its
                // line budget as its Int argument.
                val sublinePlaceable = scope.subcompose(SubcomposeSlots.Subline) { subline(sublineLines) }
                    .first()
                    .measure(constraints)
                val chevronX = maxWidth - chevronPlaceable.width
                // The layout height counts only the headline and the subline; the chevron's height
                // is not added, since it shares the top row with the headline. The width is always
                // maxWidth.
                return scope.layout(maxWidth, sublinePlaceable.height + headlinePlaceable.height) {
                    headlinePlaceable.place(0, 0)
                    // The chevron is pinned to the right edge at the top, in the width that was
                    // taken away from the headline.
                    chevronPlaceable.place(chevronX, 0)
                    // The subline starts directly under the headline at the left edge and spans
                    // the full width.
                    sublinePlaceable.place(0, headlinePlaceable.height)
                }
            }

            10 -> VwdAlertDialog(
                fourth as String,
                first as String,
                second as () -> Unit,
                third as AlertDialogButtonValues,
                fifth as AlertDialogButtonValues,
                sixth as DialogProperties,
                composerOrScope as Composer, updateChangedFlags(changedFlags or 1), defaultFlags
            )

            // Case 11 forwards the captured state, dismiss directions, threshold function and
            // background and content lambdas to the Material SwipeToDismiss.
            11 -> SwipeToDismiss(
                second as DismissState,
                first as Modifier,
                third as Set<DismissDirection>,
                fourth as (DismissDirection) -> ThresholdConfig,
                fifth as @Composable RowScope.() -> Unit,
                sixth as @Composable RowScope.() -> Unit,
                composerOrScope as Composer, updateChangedFlags(changedFlags or 1), defaultFlags
            )

            12 -> VwdMenuItem(
                second as Painter,
                fourth as String,
                first as Modifier,
                third as String,
                fifth as () -> Unit,
                sixth as Painter?,
                composerOrScope as Composer, updateChangedFlags(changedFlags or 1), defaultFlags
            )

            // Case 13 casts its sixth slot to a nullable type, so a null there is accepted, as it
            // is for case 12's sixth painter.
            13 -> PermissionHandler(
                first as PermissionState,
                second as () -> Unit,
                third as () -> Unit,
                fourth as () -> Unit,
                fifth as () -> Unit,
                sixth as (@Composable () -> Unit)?,
                composerOrScope as Composer, updateChangedFlags(changedFlags or 1), defaultFlags
            )

            14 -> TeaserPromo(
                second as @Composable (Any?) -> Unit,
                fourth as String,
                third as TeaserPromoContent,
                first as Modifier,
                fifth as String,
                sixth as () -> Unit,
                composerOrScope as Composer, updateChangedFlags(changedFlags or 1), defaultFlags
            )

            15 -> ConsentBottomSheetContent(
                first as Modifier,
                second as LoyaltyProductViewState,
                third as (Any?) -> Unit,
                fourth as () -> Unit,
                fifth as LoyaltyProductStrings,
                sixth as (Any?) -> Unit,
                composerOrScope as Composer, updateChangedFlags(changedFlags or 1), defaultFlags
            )

            16 -> RecommendationCardsContent(
                second as RecommendationCardsViewModel.State,
                first as Modifier,
                third as PaddingValues,
                fourth as (Any?, Any?) -> Unit,
                fifth as (Any?, Any?) -> Unit,
                sixth as DebounceEventsLimiter,
                composerOrScope as Composer, updateChangedFlags(changedFlags or 1), defaultFlags
            )

            // Case 17 reads third before second, so the images come before the date in the call,
            // restoring the order the index-17 constructor received them in.
            17 -> RtsVwDatePicker(
                first as RtsCalendarStrings,
                third as RtsImages,
                second as LocalDate,
                fourth as String,
                fifth as (Any?) -> Unit,
                sixth as () -> Unit,
                composerOrScope as Composer, updateChangedFlags(changedFlags or 1), defaultFlags
            )

            18 -> RecommendationCards(
                first as Modifier,
                second as List<Nothing>,
                third as (Any?, Any?) -> Unit,
                fourth as (Any?, Any?) -> Unit,
                fifth as (Any?) -> Unit,
                sixth as DebounceEventsLimiter,
                composerOrScope as Composer, updateChangedFlags(changedFlags or 1), defaultFlags
            )

            // Case 19 reads two chart models, from second and sixth, alongside the scroll, zoom
            // and range objects.
            19 -> CartesianChartHostImpl(
                first as CartesianChart,
                second as CartesianChartModel,
                third as VicoScrollState,
                fourth as VicoZoomState,
                fifth as CartesianChartRanges,
                sixth as CartesianChartModel,
                composerOrScope as Composer, updateChangedFlags(changedFlags or 1), defaultFlags
            )

            // The text from fourth is passed before the callback from third, reversing the swap
            // made by the index-20 constructor.
            20 -> DetailScreen(
                first as DetailStrings,
                second as HeaderSetter,
                fourth as String,
                third as (Any?) -> Unit,
                fifth as technology.cariad.cat.electricdrivingshareui.ScreenProvider,
                sixth as DetailViewModel,
                composerOrScope as Composer, updateChangedFlags(changedFlags or 1), defaultFlags
            )

            else -> technology.cariad.cat.lifestyleui.system.MenuBottomSheet(
                fourth as String,
                second as NewsFeedViewModel.State.NewsfeedStrings,
                first as Modifier,
                third as () -> Unit,
                fifth as (Any?) -> Unit,
                sixth as (Any?) -> Unit,
                composerOrScope as Composer, updateChangedFlags(changedFlags or 1), defaultFlags
            )
        }
        // Every case except 9 reaches this point, so the composable cases always yield Unit from
        // the two-argument function type.
        return Unit
    }
}
