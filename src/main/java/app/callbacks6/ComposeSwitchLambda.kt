/*
 * Turns one callback object into many behaviours by picking a body from a fixed case number. Each
 * instance holds a captured value and that case id, both set once at construction. Every call to
 * invoke chooses its body from caseId alone. Most bodies hand a composable block to the private
 * compose helper, which runs it with the composer and change flags from the second and third
 * arguments. The block casts the captured value to the type that case expects. Case 7 builds and
 * returns a new callback object instead, and case 9 reads all three arguments as chart inputs and
 * prepares a chart.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.callbacks6

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import app.dispatch3.ComposeLambda

import veltenor.charging.evrovex.common.presentation.BottomSheetScope
import veltenor.charging.evrovex.common.presentation.CommonRenbeLio
import veltenor.charging.evrovex.common.presentation.ViewFlipperScope
import veltenor.charging.evrovex.common.presentation.asStringResourceWithArgs
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.MibeNorUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.detail.PrivoRioDetailUIState
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.InactiveCardSettingsSheet
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.StatusBottomSheetContent
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText

import com.patrykandpatrick.vico.core.cartesian.CartesianChart
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartRanges
import com.patrykandpatrick.vico.core.common.ValueWrapper
import com.patrykandpatrick.vico.core.common.data.MutableExtraStore
import com.daldazo.ui.vwdTextFamily
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.vehicle.main.VehicleFeatureItem

import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.selects.SelectInstance

import technology.veltenor.cat.core.helpers.BlockDrawable
import technology.veltenor.cat.lifestyleui.presentation.ElliOverviewViewModel
import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.veltenor.cat.navigation.ui.core.resources.SearchResources
import technology.veltenor.cat.navigation.ui.core.search.SearchComposables
import technology.cariad.cat.remotediagnosticsui.api.AlveTraEventDetailsStringsV2
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsErrorStrings
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.image.SingleImage
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.text.HeadingLarge
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.text.ParagraphHeading

/**
 * The case id decides how both the captured value and the three invoke arguments are read. Pairing
 * a captured value with the wrong case id fails with a ClassCastException at call time, not at
 * construction.
 */
class ComposeSwitchLambda(val captured: Any?, val caseId: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Runs a composable case with the composer (p4) and change flags (p5) that a composable slot
     * lambda receives after its receiver (p3).
     */
    @Suppress("UNCHECKED_CAST")
    private fun compose(p4: Any?, p5: Any?, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(p4 as Composer, p5 as Int)
    }

    /**
     * Every case returns Unit except case 7, which returns the object it builds, so callers that
     * use the result must know which case they hold.
     */
    override fun invoke(
        p3: Any?,
        p4: Any?,
        p5: Any?,
    ): Any? {
        // Any caseId outside 0 to 12, negative values included, falls to the else branch, so an
        // unknown id still expects a PrivoRioDetailUIState.
        when (caseId) {
            // A date range picker fixed at 404 dp tall, with no title, headline or mode toggle.
            // The state object is captured, so selections persist in that state rather than in
            // this callback.
            0 -> {
                compose(p4, p5) {
                    val state = captured as DateRangePickerState
                    // The colors are passed by position, so their order must match the parameter
                    // order of DatePickerDefaults.colors. Moving one line silently gives its color
                    // to a different part of the picker. Several slots use the primary foreground
                    // at 0.38 alpha.
                    DateRangePicker(
                        state = state,
                        modifier = Modifier.height(404.dp),
                        title = null,
                        headline = null,
                        showModeToggle = false,
                        colors = DatePickerDefaults.colors(
                            VwdTheme.semColors.backgroundPrimary,
                            VwdTheme.semColors.foregroundPrimaryVariant,
                            VwdTheme.semColors.foregroundPrimaryVariant,
                            VwdTheme.semColors.foregroundPrimaryVariant,
                            VwdTheme.semColors.foregroundPrimaryVariant,
                            VwdTheme.semColors.accentPrimary,
                            VwdTheme.semColors.foregroundPrimaryVariant,
                            VwdTheme.semColors.foregroundPrimary.copy(alpha = 0.38f),
                            VwdTheme.semColors.foregroundPrimary,
                            VwdTheme.semColors.backgroundPrimary,
                            VwdTheme.semColors.disabledOnSubdued,
                            VwdTheme.semColors.foregroundPrimary,
                            VwdTheme.semColors.disabledSubdued,
                            VwdTheme.semColors.foregroundPrimaryVariant,
                            VwdTheme.semColors.foregroundPrimary.copy(alpha = 0.38f),
                            VwdTheme.semColors.foregroundSecondary,
                            VwdTheme.semColors.foregroundPrimary.copy(alpha = 0.38f),
                            VwdTheme.semColors.backgroundSecondary,
                            VwdTheme.semColors.foregroundPrimary.copy(alpha = 0.38f),
                            VwdTheme.semColors.foregroundPrimary,
                            VwdTheme.semColors.lineSelected,
                            VwdTheme.semColors.foregroundPrimaryVariant,
                            VwdTheme.semColors.backgroundPrimarySubtle,
                            VwdTheme.semColors.linePrimary,
                        ),
                    )
                }
                return Unit

            }
            // Draws the captured image block and nothing else. Any surrounding layout comes from
            // the caller.
            1 -> {
                compose(p4, p5) {
                    val drawable = captured as BlockDrawable
                    SingleImage(
                        image = drawable,
                    )
                }
                return Unit

            }
            // Only the error title from the captured string set is shown here.
            2 -> {
                compose(p4, p5) {
                    val rtsErrorStrings = captured as RtsErrorStrings
                    HeadingLarge(
                        headline = rtsErrorStrings.rtsErrorTitle,
                    )
                }
                return Unit

            }
            // The captured annotated string is passed on whole, so its span styles reach the
            // heading.
            3 -> {
                compose(p4, p5) {
                    val annotatedString = captured as AnnotatedString
                    ParagraphHeading(
                        text = annotatedString,
                    )
                }
                return Unit

            }
            // A disclaimer with 20 dp side padding, 8 dp above and 24 dp below. It formats one
            // string resource whose single argument is the follow-up start date from the captured
            // UI state. The test tag lets UI tests find this text.
            4 -> {
                compose(p4, p5) {
                    val it = captured as MibeNorUiState
                    VWText(
                        modifier = Modifier.padding(
                            start = 20.dp,
                            top = 8.dp,
                            end = 20.dp,
                            bottom = 24.dp,
                        )
                            .testTag("tariff_followup_confirmation_disclaimer"),
                        text = asStringResourceWithArgs(
                            veltenor.charging.evrovex.sdk.volkswagen.R.string.multi_volkswagen_reviewOrder_followUpPlan_disclaimer,
                            arrayOf<Any?>(it.formattedFollowUpStartDate),
                        ),
                        style = VwdTheme.typography.vwdTitle16Regular,
                    )
                }
                return Unit

            }
            5 -> {
                compose(p4, p5) {
                    val it = captured as VehicleFeatureItem.FeatureItem
                    // The value is force-unwrapped, so a feature item whose value is null throws a
                    // NullPointerException during composition. The test tag is added only when
                    // valueTestTag is set. Otherwise then receives the empty Modifier and changes
                    // nothing.
                    Text(
                        text = it.value!!,
                        modifier = Modifier.padding(bottom = 4.dp)
                            .then(it.valueTestTag?.let { tag -> Modifier.testTag(tag) } ?: Modifier),
                        color = VwdTheme.semColors.accentPrimary,
                        style = VwdTheme.typography.vwdLabel16Regular,
                    )
                }
                return Unit

            }
            // The PDF downloader is always drawn in the loading state. Its callback is an empty
            // lambda kept by remember, so the same instance is passed on every recomposition.
            6 -> {
                compose(p4, p5) {
                    val it = captured as CommonRenbeLio
                    it.PdfDownloaderUi(
                        UiState.loading(),
                        remember { {} },
                    )
                }
                return Unit

            }
            // The only case not wrapped in compose. Here p3 is a select instance and p5 is passed
            // straight into the new object together with the captured channel and the constant 16.
            // The new object is returned instead of Unit.
            7 -> {
                val channel = captured as BufferedChannel<*>
                val select = p3 as SelectInstance<*>
                // Callback bound to the element, the channel and the select instance
                return ComposeLambda(p5, channel, 16, select)
            }
            // The search empty state uses the captured resources for the title, subtitle and icon.
            // The fourth argument is null, and the remembered empty lambda keeps its identity
            // across recompositions.
            8 -> {
                compose(p4, p5) {
                    val it = captured as SearchResources
                    val navBlocks: SearchComposables = NavTheme.navBlocks
                    navBlocks.EmptyView(
                        it.strings.noResultsTitle,
                        it.strings.noResultsSubtitle,
                        it.images.emptySearchResultsIcon(),
                        null,
                        remember { {} },
                    )
                }
                return Unit

            }
            // Also not composable: the three arguments are the chart model, its mutable extra
            // store and its ranges, in that order. The captured wrapper's value must be a
            // CartesianChart, or the cast fails before prepareForTransformation runs.
            9 -> {
                val model = p3 as CartesianChartModel
                val extraStore = p4 as MutableExtraStore
                val ranges = p5 as CartesianChartRanges
                val it = captured as ValueWrapper<*>
                (it.value as CartesianChart).prepareForTransformation(model, extraStore, ranges)
                return Unit

            }
            // Shows the contact button label from the captured strings in the accent color and the
            // text font family, with a plain Modifier.
            10 -> {
                compose(p4, p5) {
                    val it = captured as AlveTraEventDetailsStringsV2
                    com.daldazo.ui.content.Text(
                        modifier = Modifier,
                        text = it.contactCyreTroButton,
                        color = VwdTheme.semColors.accentPrimary,
                        fontFamily = vwdTextFamily,
                    )
                }
                return Unit

            }
            // Any icon key outside the listed names falls to the placeholder drawable; for
            // example, "Electricity48" gets the placeholder. The content description is null, so
            // accessibility services treat the icon as decorative. The tint uses the primary
            // background color.
            11 -> {
                compose(p4, p5) {
                    val item = captured as ElliOverviewViewModel.State.MarketingItem
                    // Maps the item's icon key to a design-system drawable
                    Icon(
                        painterResource(
                            when (item.icon) {
                                "Electricity12" -> technology.veltenor.cat.design.R.drawable.ic_gc_electricity_12
                                "Electricity24" -> technology.veltenor.cat.design.R.drawable.ic_gc_electricity_24
                                "WeUpgradeApp24" -> technology.veltenor.cat.design.R.drawable.ic_gc_we_upgrade_app_24
                                "HomeEnergyApp24" -> technology.veltenor.cat.design.R.drawable.ic_gc_home_energy_app_24
                                "CountryRoad24" -> technology.veltenor.cat.design.R.drawable.ic_gc_country_road_24
                                "WeatherSunApp24" -> technology.veltenor.cat.design.R.drawable.ic_gc_weather_sun_app_24
                                "DiscountApp24" -> technology.veltenor.cat.design.R.drawable.ic_gc_discount_app_24
                                "WlanHotspot12" -> technology.veltenor.cat.design.R.drawable.ic_gc_wlan_hotspot_12
                                "WlanHotspot24" -> technology.veltenor.cat.design.R.drawable.ic_gc_wlan_hotspot_24
                                else -> technology.veltenor.cat.design.R.drawable.ic_gc_placeholder_24
                            }
                        ),
                        null,
                        tint = VwdTheme.semColors.backgroundPrimary,
                    )
                }
                return Unit

            }
            // Here p3 is the receiver scope for the sheet and the captured value is the bottom
            // sheet scope. Passing collapseBottomSheet lets the settings sheet close the enclosing
            // sheet.
            12 -> {
                compose(p4, p5) {
                    val bottomSheetScope = captured as BottomSheetScope
                    val viewFlipperScope = p3 as ViewFlipperScope
                    viewFlipperScope.InactiveCardSettingsSheet(
                        bottomSheetScope.collapseBottomSheet,
                    )
                }
                return Unit

            }
            else -> {
                // The roles are swapped compared with case 12: the captured value is the detail UI
                // state and p3 is the bottom sheet scope. The sheet content shows the state's info
                // title and description.
                compose(p4, p5) {
                    val state = captured as PrivoRioDetailUIState
                    val bottomSheetScope = p3 as BottomSheetScope
                    bottomSheetScope.StatusBottomSheetContent(
                        state.privoRioInfoTitle,
                        state.privoRioInfoDescription,
                    )
                }
                return Unit

            }
        }
    }

}
