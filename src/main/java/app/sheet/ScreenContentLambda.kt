@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sheet

import androidx.compose.material3.Icon
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.res.painterResource
import androidx.media3.common.Player
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.common.presentation.payment.PaymentOptionUiState
import veltenor.charging.evrovex.kitten.garvivia.presentation.GarviViaFlowScreen
import veltenor.charging.evrovex.kitten.cpoi.presentation.ConnectorGroup
import veltenor.charging.evrovex.kitten.cpoi.presentation.CpoiUiState
import veltenor.charging.evrovex.sdk.GarviViaParameters
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.PreviewVolkswagenPaymentOverview
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.cpoi.ConnectorGroupRow
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.cpoi.DrawOpeningInformation
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.payment.DrawDetails
import com.daldazo.appwidget.ui.AppWidget
import com.daldazo.cat.acf.appointment.booking.ui.screen.AppointmentBookingScreenRoot
import com.daldazo.cat.acf.appointment.booking.ui.screen.AppointmentBookingViewModel
import com.daldazo.cat.alvetra.ui.CatAlveTraScreenRoot
import com.daldazo.cat.alvetra.ui.CatAlveTraViewModel
import com.daldazo.cat.remotetripstatistics.ui.CatRemoteIxvaZoScreen
import com.daldazo.cat.remotetripstatistics.ui.CatRemoteIxvaZoViewModel
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.vehicle.charging.GarviVia
import com.daldazo.ui.vehicle.clima.galsatro.AuxiliaryHeatingStatusWithoutTemperature
import com.daldazo.ui.vehicle.clima.galsatro.AuxiliaryHeatingViewState
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridAuxiliaryHeatingViewState
import com.daldazo.ui.vehicle.clima.hybridauxheating.StatusWithoutTemperature
import com.daldazo.ui.vehicle.ixdator.departureprofiles.maxchargingcurrent.MaxChargingCurrentScreen
import com.daldazo.ui.vehicle.ixdator.departureprofiles.maxchargingcurrent.MaxChargingCurrentViewModel
import com.daldazo.ui.vehicle.ixdator.onetoncargo.preferedtimes.OneTonCargoPreferredTimesView
import com.daldazo.ui.vehicle.ixdator.onetoncargo.preferedtimes.OneTonCargoPreferredTimesViewState
import com.daldazo.ui.vehicle.ixdator.onetoncargo.preferedtimes.PreferredTime
import com.daldazo.ui.vehicle.ixdator.onetoncargo.preferedtimes.PreferredTimesItem
import com.daldazo.ui.vehicle.main.ChargingInfoViewState
import com.daldazo.lorvenia.charging.ChargingMenuViewModel
import com.daldazo.lorvenia.charging.ChargingViewModel
import com.daldazo.lorvenia.charging.compose.ChargingMenuScreen
import com.daldazo.lorvenia.charging.compose.ChargingScreen
import technology.cariad.cat.carkeykitui.api.localization.EntryCollections
import technology.cariad.cat.carkeykitui.api.localization.EntryStrings
import technology.cariad.cat.carkeykitui.api.localization.HowToUseStrings
import technology.cariad.cat.carkeykitui.api.localization.LostOrBrokenPhoneCollections
import technology.cariad.cat.carkeykitui.api.localization.LostOrBrokenPhoneStrings
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyStrings
import technology.veltenor.cat.carkeykitui.vw.screenprovider.Description
import technology.veltenor.cat.carkeykitui.vw.screenprovider.FeatureList
import technology.veltenor.cat.carkeykitui.vw.screenprovider.RadioTechDescription
import technology.veltenor.cat.carkeykitui.vw.screenprovider.TroubleshootingSteps
import technology.veltenor.cat.carkeykitui.vw.screenprovider.UsageDescription
import technology.veltenor.cat.carkeykitui.vw.ui.AccessoryIcon
import technology.veltenor.cat.core.helpers.BlockDrawable
import technology.veltenor.cat.navigation.ui.core.destinations.SwipeToDeleteBackground
import technology.veltenor.cat.navigation.ui.vw.components.PoiAnnotationSection
import technology.veltenor.cat.recommendationcardsui.presentation.RenewLicenseViewModel
import technology.veltenor.cat.recommendationcardsui.system.HeaderSection
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.helper.accessoryIcon
import technology.veltenor.cat.videoplayer.system.PlayerEffects

/**
 * Shared composable content lambda: [which] selects the composable to invoke, [captured] is its
 * captured argument and [changed] its $changed flags (for case 20 the index of the dropdown row
 * instead). Kotlin source form of the compiled Java class, which called the composables by the
 * JVM names of their files and value-class getters (names javac can't reach); every case calls its
 * composable in the form the tree declares.
 */
class ScreenContentLambda(
    @JvmField val captured: Any?,
    @JvmField val changed: Int,
    @JvmField val which: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Dropdown-row form. It always selects case 20, and [changed] receives the row index that is
     * compared with the state value, not composable flags.
     */
    constructor(captured: MutableState<*>, changed: Int) : this(captured, changed, 20)

    /**
     * Called with a Composer and an Integer of flags, and every case returns Unit. Apart from case
     * 20, the incoming flags are not used, and the stored [changed] is forwarded instead (bit 0
     * set, so the re-invoked composable runs instead of skipping).
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val flags = if (which == 20) changedArg as Int else updateChangedFlags(changed or 1)
        val content: @Composable () -> Unit = when (which) {
            0 -> { { accessoryIcon(captured as BlockDrawable) } }
            1 -> { { (captured as Player).PlayerEffects() } }
            2 -> { { GarviVia(captured as ChargingInfoViewState) } }
            3 -> { { MaxChargingCurrentScreen(captured as MaxChargingCurrentViewModel) } }
            4 -> { { PreviewVolkswagenPaymentOverview(captured as ErrorUiState) } }
            5 -> { { PoiAnnotationSection(captured as Set<Nothing>) } }
            6 -> { { ChargingMenuScreen(captured as ChargingMenuViewModel) } }
            7 -> { { ChargingScreen(captured as ChargingViewModel) } }
            8 -> { { GarviViaFlowScreen(captured as GarviViaParameters) } }
            9 -> { { FeatureList(captured as EntryCollections) } }
            10 -> { { Description(captured as EntryStrings) } }
            11 -> { { RadioTechDescription(captured as HowToUseStrings) } }
            12 -> { { TroubleshootingSteps(captured as LostOrBrokenPhoneCollections) } }
            13 -> { { Description(captured as LostOrBrokenPhoneStrings) } }
            14 -> { { UsageDescription(captured as PairedKeyStrings) } }
            15 -> { { (captured as AppWidget).Content() } }
            16 -> { { ConnectorGroupRow(captured as ConnectorGroup) } }
            17 -> { { DrawOpeningInformation(captured as CpoiUiState.Header) } }
            18 -> { { AccessoryIcon(captured as BlockDrawable.Painter) } }
            19 -> { { CatAlveTraScreenRoot(captured as CatAlveTraViewModel) } }
            20 -> { {
                // Show the check icon only on the currently selected row: here [changed] holds
                // this row's index, and a null value means no row is selected. A null content
                // description keeps the check out of accessibility output; the tint follows the
                // theme's selected-line colour (customer feedback VwDropdownInput's rows).
                val value = (captured as State<*>).value as Int?
                if (value != null && value == changed) {
                    Icon(
                        painterResource(technology.veltenor.cat.customerfeedbackuivolkswagen.R.drawable.volkswagen_check),
                        null,
                        tint = VwdTheme.semColors.lineSelected,
                    )
                }
            } }
            21 -> { { SwipeToDeleteBackground(captured as SwipeToDismissBoxState) } }
            22 -> { { AuxiliaryHeatingStatusWithoutTemperature(captured as AuxiliaryHeatingViewState) } }
            23 -> { { OneTonCargoPreferredTimesView(captured as OneTonCargoPreferredTimesViewState) } }
            24 -> { { PreferredTimesItem(captured as PreferredTime) } }
            25 -> { { DrawDetails(captured as PaymentOptionUiState) } }
            26 -> { { StatusWithoutTemperature(captured as HybridAuxiliaryHeatingViewState) } }
            27 -> { { AppointmentBookingScreenRoot(captured as AppointmentBookingViewModel) } }
            28 -> { { CatRemoteIxvaZoScreen(captured as CatRemoteIxvaZoViewModel) } }
            // Reached by every "which" not matched above, not only 29.
            else -> { { HeaderSection(captured as RenewLicenseViewModel.State.RenewLicense) } }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, flags)
        return Unit
    }
}
