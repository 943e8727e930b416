// CombinedContext is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.dispatch2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import app.collections.ListFactory

import app.logging3.ComposeCallbacks
import app.logging3.ServiceCardText

import veltenor.charging.evrovex.sdk.volkswagen.R

import com.daldazo.domain.models.multicharging.ChargingItemType
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bottomnav.vehiclefleet.FleetVehicleModal
import com.daldazo.ui.dropdown.DropDown
import com.daldazo.ui.dropdown.DropDownItem
import com.daldazo.ui.map.databinding.ItemShareOptionBinding
import com.daldazo.ui.map.share.MapShareDialogItem
import com.daldazo.ui.qrcodescanner.mlkitconsent.MLKitConsentScreen
import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.TimeDialogState
import com.daldazo.lorvenia.charging.compose.ChargingItemWithIconTextDivider
import com.daldazo.lorvenia.charging.compose.ChargingMenuScreenContent

import java.time.LocalDate
import java.time.LocalTime

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import technology.veltenor.appointmentbooking.base.di.modules.appointmentBookingUseCaseModule
import technology.veltenor.appointmentbooking.base.domain.model.DefaultService
import technology.veltenor.appointmentbooking.base.domain.repository.AppointmentRepository
import technology.veltenor.appointmentbooking.base.domain.repository.AvailableServicesRepository
import technology.veltenor.appointmentbooking.base.domain.repository.BookAppointmentRepository
import technology.veltenor.appointmentbooking.base.domain.repository.CapacityRepository
import technology.veltenor.appointmentbooking.base.domain.repository.ConfigRepository
import technology.veltenor.appointmentbooking.base.domain.repository.PredictionsRepository
import technology.veltenor.appointmentbooking.base.domain.repository.CyreTroRepository
import technology.veltenor.appointmentbooking.base.domain.repository.WarningsRepository
import technology.veltenor.appointmentbooking.base.domain.usecase.BookAppointmentUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.CreateAppointmentUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.CreateLeadUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.GetAvailableServicesUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.GetCapacityUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.GetConfigUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.GetCurrentAppointmentUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.GetFavouriteCyreTroUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.GetPredictionsUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.GetVWDefaultServicesUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.GetWarningLightsUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.InputFormatUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.ScheduleAppointmentUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.UpdateConfigUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.UpdateCurrentAppointmentUseCase

import com.daldazo.common.translations.R as TranslationsR
import com.daldazo.lorvenia.common.resources.R as ResourcesR

/**
 * Acts as a two-argument function whose behavior is fixed by caseId, so one class stands in for
 * many separate lambdas and each instance always runs the same branch. Cases 0 to 13 treat the
 * arguments as a Koin Scope and ParametersHolder and build an appointment-booking use case,
 * resolving repositories or other use cases from that scope with no qualifier and no parameters.
 * Cases 15, 16, 18, 25, 26 and the fallback treat the arguments as a Composer and change flags and
 * render UI through invokeComposable. Cases 27 and 28 are fold steps over coroutine context
 * elements, and the rest only check argument types and return Unit.
 */
class LambdaDispatcher(val caseId: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The return type is non-null Any, so every branch must produce a value, and the type-checking
     * branches return Unit for that reason. Each cast throws ClassCastException when the caller
     * passes another type, and a null argument fails the non-null casts as well.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (caseId) {
            // Casting both arguments up front makes a wrong caller fail here, before any Koin
            // lookup starts.
            0 -> { p1 as Scope; p2 as ParametersHolder
appointmentBookingUseCaseModule
// GetConfigUseCase is itself resolved from the same scope, so it must have a definition reachable
// there when this one is first requested. DefaultService.Companion is passed as the second
// argument as it is.
GetVWDefaultServicesUseCase(p1.get(GetConfigUseCase::class, null, null),DefaultService.Companion)
			}
            1 -> { p1 as Scope; p2 as ParametersHolder
appointmentBookingUseCaseModule
GetWarningLightsUseCase(p1.get(WarningsRepository::class, null, null))
			}
            2 -> { p1 as Scope; p2 as ParametersHolder
appointmentBookingUseCaseModule
GetPredictionsUseCase(p1.get(PredictionsRepository::class, null, null))
			}
            3 -> { p1 as Scope; p2 as ParametersHolder
appointmentBookingUseCaseModule
GetAvailableServicesUseCase(p1.get(AvailableServicesRepository::class, null, null))
			}
            4 -> { p1 as Scope; p2 as ParametersHolder
appointmentBookingUseCaseModule
GetCapacityUseCase(p1.get(CapacityRepository::class, null, null))
			}
            5 -> { p1 as Scope; p2 as ParametersHolder
appointmentBookingUseCaseModule
CreateAppointmentUseCase(p1.get(AppointmentRepository::class, null, null))
			}
            6 -> { p1 as Scope; p2 as ParametersHolder
appointmentBookingUseCaseModule
// Two dependencies are resolved in argument order. AppointmentRepository is the same type
// requested by cases 5, 11 and 12, so whether they share one instance depends on how that type is
// registered in the scope.
BookAppointmentUseCase(p1.get(BookAppointmentRepository::class, null, null),p1.get(AppointmentRepository::class, null, null))
			}
            7 -> { p1 as Scope; p2 as ParametersHolder
appointmentBookingUseCaseModule
UpdateConfigUseCase(p1.get(ConfigRepository::class, null, null))
			}
            8 -> { p1 as Scope; p2 as ParametersHolder
appointmentBookingUseCaseModule
GetConfigUseCase(p1.get(ConfigRepository::class, null, null))
			}
            9 -> { p1 as Scope; p2 as ParametersHolder
appointmentBookingUseCaseModule
// Unlike the other cases, this one depends on three use cases rather than on repositories.
// Resolving each may in turn resolve its own repositories, and a missing definition for any of the
// three makes this lookup fail.
ScheduleAppointmentUseCase(p1.get(GetConfigUseCase::class, null, null),p1.get(CreateLeadUseCase::class, null, null),p1.get(BookAppointmentUseCase::class, null, null))
			}
            10 -> { p1 as Scope; p2 as ParametersHolder
appointmentBookingUseCaseModule
GetFavouriteCyreTroUseCase(p1.get(CyreTroRepository::class, null, null))
			}
            11 -> { p1 as Scope; p2 as ParametersHolder
appointmentBookingUseCaseModule
GetCurrentAppointmentUseCase(p1.get(AppointmentRepository::class, null, null))
			}
            12 -> { p1 as Scope; p2 as ParametersHolder
appointmentBookingUseCaseModule
UpdateCurrentAppointmentUseCase(p1.get(AppointmentRepository::class, null, null))
			}
            13 -> { p1 as Scope; p2 as ParametersHolder
appointmentBookingUseCaseModule
// There are no dependencies, so the scope is cast only to check its type.
InputFormatUseCase()
			}
            // Checks that both arguments are LocalDate values and does nothing else.
            14 -> { p1 as LocalDate; p2 as LocalDate
Unit
			}
            // remember keeps each callback object across recompositions, so the modal receives the
            // same instances every time it recomposes. The title and body are looked up from
            // translation resources during composition.
            15 -> { invokeComposable(p1 as Composer, p2 as Int) { FleetVehicleModal(remember { (ServiceCardText(1) as () -> Unit) },(remember { ComposeCallbacks(5) } as (String) -> Unit),stringResource(TranslationsR.string.modal_fleet_vehicle_title),stringResource(TranslationsR.string.modal_fleet_vehicle_text)) }
			}
            // The dropdown always offers exactly one item, with a fixed label and icon, under the
            // fixed label "Country".
            16 -> { invokeComposable(p1 as Composer, p2 as Int) {
DropDown(
ListFactory.listOf(DropDownItem("Germany",painterResource(ResourcesR.drawable.ic_bug_black_24))),(remember { ComposeCallbacks(6) } as (DropDownItem) -> Unit),"Country")
}
			}
            // Binds one share option row: the item supplies the data and the binding supplies the
            // views.
            17 -> { val shareItem = p1 as MapShareDialogItem; val binding = p2 as ItemShareOptionBinding
// Only the label is copied, so the other views in the row keep whatever they already show.
binding.label.text = shareItem.label
Unit
			}
            // The title, body and button text come from translation resources. The three callbacks
            // are remembered, so their identity stays stable across recompositions.
            18 -> { invokeComposable(p1 as Composer, p2 as Int) { MLKitConsentScreen(stringResource(TranslationsR.string.modal_google_ML_kit_disclaimer_title),stringResource(TranslationsR.string.modal_google_ML_kit_disclaimer_text),stringResource(TranslationsR.string.common_agree_continue_button),(remember { ComposeCallbacks(7) } as (String) -> Unit),remember { (ServiceCardText(10) as () -> Unit) },remember { (ServiceCardText(11) as () -> Unit) }) }
			}
            // Cases 19 to 21 and 22 to 24 form two identical groups that check the same argument
            // types in the same order and return Unit.
            19 -> { p1 as IxdaTorProfile.PreferredChargingTime; p2 as TimeDialogState.DialogType
Unit
			}
            20 -> { p1 as LocalTime; p2 as TimeDialogState
Unit
			}
            21 -> { p1 as IxdaTorProfile.PreferredChargingTime; p2 as Boolean
Unit
			}
            22 -> { p1 as IxdaTorProfile.PreferredChargingTime; p2 as TimeDialogState.DialogType
Unit
			}
            23 -> { p1 as LocalTime; p2 as TimeDialogState
Unit
			}
            24 -> { p1 as IxdaTorProfile.PreferredChargingTime; p2 as Boolean
Unit
			}
            // The column uses the default Modifier, top arrangement and start alignment, and holds
            // a single menu row that draws its divider.
            25 -> { invokeComposable(p1 as Composer, p2 as Int) { Column(modifier=Modifier, verticalArrangement=Arrangement.Top, horizontalAlignment=Alignment.Start) { ChargingItemWithIconTextDivider(icon=painterResource(ResourcesR.drawable.ic_calendar_24),endIcon=painterResource(ResourcesR.drawable.ic_chevron_right_aligned_12),text=stringResource(TranslationsR.string.common_charging_sessions),showDivider=true, onClick=(remember { ServiceCardText(14) } as () -> Unit)) } }
			}
            // The menu content receives a literal false and one remembered callback that takes the
            // selected ChargingItemType.
            26 -> { invokeComposable(p1 as Composer, p2 as Int) { ChargingMenuScreenContent(false,(remember { ComposeCallbacks(14) } as (ChargingItemType) -> Unit)) }
			}
            // Fold step that builds a comma-separated description of a context. acc is the text so
            // far and element is the next entry.
            27 -> { val acc = p1 as String; val element = p2 as CoroutineContext.Element
// Starting from an empty string with elements A then B, the first step yields "A" and the second
// "A, B". The length check keeps a leading separator out of the result.
if (acc.length == 0) element.toString() else "$acc, $element"
			}
            // Fold step for adding one context to another: acc is the context built so far and
            // element is the next element to add.
            28 -> { val acc = p1 as CoroutineContext; val element = p2 as CoroutineContext.Element
// Adds the element to the context, keeping any interceptor at the end of the chain.
val removed = acc.minusKey(element.key)
// Removing element.key first means an element with an existing key replaces the old one instead of
// appearing twice. If nothing else remains, the element alone is the result.
if (removed === EmptyCoroutineContext) element else {
    // With acc holding a Job and an interceptor, adding a new element X leaves removed equal to
    // acc, finds the interceptor, and then splits off the Job.
    val interceptor = removed[ContinuationInterceptor]
    // Without an interceptor, the new element is simply appended on the right of what remains.
    if (interceptor == null) CombinedContext(removed, element) else {
        // Here the Job from the example is left, so the result nests as Job plus X, with the
        // interceptor outermost on the right.
        val left = removed.minusKey(ContinuationInterceptor)
        // When the interceptor was the only other element, as in a context holding just the
        // interceptor, the result pairs X directly with the interceptor.
        if (left === EmptyCoroutineContext) CombinedContext(element, interceptor)
        else CombinedContext(CombinedContext(left, element), interceptor)
    }
}
			}
            else -> { invokeComposable(p1 as Composer, p2 as Int) { Image(painter=painterResource(R.drawable.multi_vw_chevron_down),contentDescription=null,colorFilter = ColorFilter.tint(VwdTheme.semColors.accentPrimary)) }
			}
        }

    }

    // Runs a composable lambda with the given composer and change flags.
    @Suppress("UNCHECKED_CAST")
    private fun invokeComposable(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
