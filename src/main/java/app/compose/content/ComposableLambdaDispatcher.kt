/*
 * Acts as a stored restart callback: it captures two values, a flag word and a selector, and when
 * invoked with a Composer it calls back into one of thirty branches with those values. Each branch
 * casts the captured values to the parameter types its target expects, so the selector and the
 * stored values must be created together; a mismatch fails with a cast exception only when
 * invoked. The second invoke parameter is never read. One branch, reached through the secondary
 * constructor, replays a lambda of any arity whose arguments and flag words are packed into a
 * single array.
 */
package app.compose.content

import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.a
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaNImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import app.icons.DrawableIcon
import app.poi.VwThemedComposables
import veltenor.charging.evrovex.common.presentation.BottomSheetScope
import veltenor.charging.evrovex.kitten.garvivia.presentation.details.EnergyDetails
import veltenor.charging.evrovex.kitten.garvivia.presentation.details.PriceDetails
import veltenor.charging.evrovex.kitten.kola.presentation.success.KolaWizardSuccessScreen
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.SelectedRateType
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.selection.PrivorioSelectionUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.PrideTiaNavHost
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.PrideTiaUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.TelveRioUiState
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.garvivia.details.VWEnergyDetailContent
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.garvivia.details.VWPriceDetailContent
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.garvivia.details.drawTotalEnergy
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.garvivia.details.drawTotalPrice
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.VolkswagenPrivorioSelection
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings.volkswagenTelveRio
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings.sheets.UnlinkPrivorioBottomSheetContent
import com.daldazo.ui.vehicle.elrefen.ChargeModeItem
import com.daldazo.ui.vehicle.elrefen.ChargeModeCta
import com.daldazo.ui.vehicle.elrefen.ChargeModeRow
import com.daldazo.ui.vehicle.charging.cardContent
import com.daldazo.ui.vehicle.charging.operationButton
import com.daldazo.ui.vehicle.charging.state.ChargingAdditionalCardInfo
import com.daldazo.ui.vehicle.charging.state.ChargingButton
import com.daldazo.ui.vehicle.charging.state.GarviVia
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationsListFragment
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationsListViewModel
import technology.veltenor.cat.core.helpers.BlockDrawable
import technology.veltenor.cat.customerfeedbackui.contactdetails.CustomerFeedbackContactDetailsScreenState
import technology.veltenor.cat.customerfeedbackuivw.contactdetails.dataprotection.DataProtectionAccordion
import technology.veltenor.cat.customerfeedbackuivw.contactdetails.dataprotection.DataProtectionAccordionItem
import technology.veltenor.cat.design.system.TextConfiguration
import technology.veltenor.cat.alvebex.presentation.DetailState
import technology.veltenor.cat.alvebex.presentation.DrawableResource
import technology.veltenor.cat.alvebex.presentation.OverviewState
import technology.veltenor.cat.alvebex.system.AlreadyPurchasedCaption
import technology.veltenor.cat.alvebex.system.InCarAppTitle
import technology.veltenor.cat.alvebex.system.ProductDetailAccordionSection
import technology.veltenor.cat.alvebex.system.SingleOptionChip
import technology.veltenor.cat.alvebex.system.statusSection
import technology.veltenor.cat.navigation.ui.core.tripsummary.state.SegmentState
import technology.veltenor.cat.navigation.ui.vw.bridevio.BrideVioComposablesImpl
import technology.veltenor.cat.rcc.common.ui.permissions.CheckForAndroidPermissions

/**
 * Restart callback that re-invokes the composable selected by [usageIndicator]
 * with [arg1], [arg2] and refreshed change flags derived from [index].
 */
class ComposableLambdaDispatcher(
    val arg1: Any?,
    val arg2: Any?,
    val index: Int,
    val usageIndicator: Int
) : Function2<Any?, Any?, Unit> {
    /**
     * Packs a variable-arity composable lambda: arg1 holds the argument array, index the number of
     * leading real arguments, and the selector is fixed at 4 so invoke takes the array-unpacking
     * branch.
     */
    constructor(
        arg1: Array<Any?>,
        index: Int,
        arg2: ComposableLambdaNImpl
    ) : this(arg1, arg2, index, 4)

    /**
     * p1 is the Composer to recompose into and may be null in every branch except 3, which casts
     * it to the non-null type and fails on null. Most branches pass the stored index with its
     * lowest bit set through updateChangedFlags: a stored 6 becomes 7 before the conversion, while
     * 7 stays 7.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?
    ) {
        // Selection depends only on usageIndicator; any value outside 0 to 28, negatives included,
        // reaches the else branch and renders the unlink bottom sheet content.
        when (usageIndicator) {
            // Top-level composables like this take the two captured values as their first two
            // parameters, followed by the Composer and the recomputed flag word.
            0 -> VolkswagenPrivorioSelection(
                arg1 as PrivorioSelectionUiState,
                arg2 as (Any) -> Unit,
                p1 as Composer?,
                updateChangedFlags(index or 1)
            )
            1 -> a(
                arg1 as TextContextMenuSession,
                arg2 as TextContextMenuData,
                p1 as Composer?,
                updateChangedFlags(index or 1)
            )
            // For receiver-style calls the first captured value becomes the receiver and only arg2
            // is passed as a parameter, so these targets take one data argument.
            2 -> (arg1 as DrawableIcon).drawIconBox(
                arg2 as Drawable,
                p1 as Composer?,
                updateChangedFlags(index or 1)
            )
            // Re-invokes a stored single-argument composable lambda; here the lowest bit is set
            // after updateChangedFlags rather than before, so the conversion sees the raw stored
            // flags.
            3 -> (arg1 as ComposableLambdaImpl).invoke(
                arg2,
                p1 as Composer,
                updateChangedFlags(index) or 1
            )
            // Unpacks the array layout built by the secondary constructor: positions 0 until index
            // are the lambda's arguments, position index + 1 holds the primary changed word, and
            // every later position holds an extra changed word. For a six-element array with index
            // 2, elements 0 and 1 become arguments, element 3 the primary word and elements 4 and
            // 5 the two extra words.
            4 -> {
                val arg1Array= arg1 as Array<Any?>
                val arg2Impl  =arg2 as ComposableLambdaNImpl
                val composer = p1 as Composer?

                val arg = arg1Array.slice(0 until index).toTypedArray()
                // Requires an Int at index + 1; an array shorter than index + 2 throws
                // ArrayIndexOutOfBoundsException here.
                val static = arg1Array[index + 1] as Int

                val changed = updateChangedFlags(static)
                // Holds the words after the primary one, each converted on its own through
                // updateChangedFlags; with exactly index + 2 elements it is empty and no extra
                // words are passed.
                val imChanged = Array(arg1Array.size - index - 2) {
                    val im = arg1Array[index + 2 + it] as Int
                    return@Array updateChangedFlags(im)
                }
                // Spread order matches a multi-argument composable lambda call: all arguments,
                // then the Composer, then the primary word with its lowest bit forced, then the
                // converted extra words.
                arg2Impl.invoke(*arg, composer, changed or 1, *imChanged)
            }
            // Branches 5 to 8 are extension composables whose receiver is a row or bottom sheet
            // scope captured in arg1; the energy and price pairs differ only in the details type
            // cast from arg2.
            5 -> (arg1 as RowScope).drawTotalEnergy(
                arg2 as EnergyDetails,
                p1 as Composer?,
                updateChangedFlags(index or 1)
            )
            6 -> (arg1 as RowScope).drawTotalPrice(
                arg2 as PriceDetails,
                p1 as Composer?,
                updateChangedFlags(index or 1)
            )
            7 -> (arg1 as BottomSheetScope).VWEnergyDetailContent(
                arg2 as EnergyDetails,
                p1 as Composer?,
                updateChangedFlags(index or 1)
            )
            8 -> (arg1 as BottomSheetScope).VWPriceDetailContent(
                arg2 as PriceDetails,
                p1 as Composer?,
                updateChangedFlags(index or 1)
            )
            // Branches 9 to 11 call member composables on the themed composables object in arg1,
            // with a travel segment state, a plain string or an annotated string as the single
            // data argument.
            9 ->  (arg1 as VwThemedComposables).TripOverviewCardConnector(
                arg2 as SegmentState.TravelSegmentState,
                p1 as Composer?,
                updateChangedFlags(index or 1)
            )
            10 -> (arg1 as VwThemedComposables).Info(
                arg2 as String,
                p1 as Composer?,
                updateChangedFlags(index or 1)
            )
            11 -> (arg1 as VwThemedComposables).AlternativeRoutesNotification(
                arg2 as AnnotatedString,
                p1 as Composer?,
                updateChangedFlags(index or 1)
            )
            // arg1 is cast to an array of nullable permission strings and arg2 to a callback that
            // receives a map from each permission to a Boolean.
            12 -> CheckForAndroidPermissions(
                arg1 as Array<String?>,
                arg2 as Function1<Map<String?, Boolean>, Unit>,
                p1 as Composer?,
                updateChangedFlags(index or 1)
            )
            // Branches 13 and 14 share the same callback type; 14 requires the Cta subtype of the
            // item, so a plain item stored with selector 14 fails the cast.
            13 -> ChargeModeRow(
                arg1 as ChargeModeItem,
                arg2 as ((Any?) -> Unit),
                p1 as Composer?,
                updateChangedFlags(index or 1)
            )
            14 -> ChargeModeCta(
                arg1 as ChargeModeItem.Cta,
                arg2 as ((Any?) -> Unit),
                p1 as Composer?,
                updateChangedFlags(index or 1)
            )
            // The fragment itself is the receiver, with its view model as the argument.
            15 -> (arg1 as ChargingLocationsListFragment).LocationsListContent(
                arg2 as ChargingLocationsListViewModel,
                p1 as Composer?,
                updateChangedFlags(index or 1)
            )
            // This callback takes no arguments, unlike the single-argument callbacks of the
            // neighbouring branches.
            16 -> KolaWizardSuccessScreen(
                arg1 as SelectedRateType,
                arg2 as (() -> Unit),
                p1 as Composer?,
                updateChangedFlags(index or 1)
            )
            17 -> PrideTiaNavHost(
                arg1 as PrideTiaUiState,
                arg2 as (Any?) -> Unit,
                p1 as Composer?,
                updateChangedFlags(index or 1)
            )
            // The accordion's callback receives an Int; the item branch below instead takes a
            // title string and a drawable.
            18 -> DataProtectionAccordion(
                arg1 as CustomerFeedbackContactDetailsScreenState,
                arg2 as Function1<Int, Unit>,
                p1 as Composer?,
                updateChangedFlags(index or 1)
            )
            19 -> DataProtectionAccordionItem(
                arg1 as String,
                arg2 as BlockDrawable,
                p1 as Composer?,
                updateChangedFlags(index or 1)
            )
            // Branches 20 and 22 capture a Modifier as the second value, so the caller's modifier
            // is reapplied on each restart.
            20 -> AlreadyPurchasedCaption(
                arg1 as OverviewState.Status,
                arg2 as Modifier,
                p1 as Composer?,
                updateChangedFlags(index or 1)
            )
            // arg2 is cast to a nullable type, so a null drawable is accepted here, while a null
            // in a non-nullable cast elsewhere throws.
            21 -> InCarAppTitle(
                arg1 as TextConfiguration,
                arg2 as DrawableResource?,
                p1 as Composer?,
                updateChangedFlags(index or 1)
            )
            22 -> statusSection(
                arg1 as DetailState.Status,
                arg2 as Modifier,
                p1 as Composer?,
                updateChangedFlags(index or 1)
            )
            // The chip's callback receives the selected pricing option; the accordion section's
            // callback below takes a nullable string.
            23 -> SingleOptionChip(
                arg1 as DetailState.PricingOption,
                arg2 as ((DetailState.PricingOption) -> Unit),
                p1 as Composer?,
                updateChangedFlags(index or 1)
            )
            24 -> ProductDetailAccordionSection(
                arg1 as DetailState.AccordionSection,
                arg2 as ((String?) -> Unit),
                p1 as Composer?,
                updateChangedFlags(index or 1)
            )
            // Same string-argument shape as branch 10, but on a different receiver type.
            25 -> (arg1 as BrideVioComposablesImpl).Info(
                arg2 as String,
                p1 as Composer?,
                updateChangedFlags(index or 1)
            )
            // This callback receives a nullable Boolean.
            26 -> operationButton(
                arg1 as ChargingButton,
                arg2 as Function1<Boolean?, Unit>,
                p1 as Composer?,
                updateChangedFlags(index or 1)
            )
            // Both captured values are state objects; no callback is involved.
            27 -> cardContent(
                arg1 as GarviVia,
                arg2 as ChargingAdditionalCardInfo,
                p1 as Composer?,
                updateChangedFlags(index or 1)
            )
            // Last explicit selector; the else that follows also expects arg1 to be a bottom sheet
            // scope, with only a callback as its argument.
            28 -> volkswagenTelveRio(
                arg1 as TelveRioUiState,
                arg2 as (Any?) -> Unit,
                p1 as Composer?,
                updateChangedFlags(index or 1)
            )
            else ->  (arg1 as BottomSheetScope).UnlinkPrivorioBottomSheetContent(
                arg2 as (Any?) -> Unit,
                p1 as Composer?,
                updateChangedFlags(index or 1)
            )
        }
    }
}
