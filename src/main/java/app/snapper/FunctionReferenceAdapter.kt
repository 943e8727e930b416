/*
 * Turns a single-argument function call into a call on a fixed receiver, with the target method
 * chosen by the integer kind given at construction. The adapter holds nothing but the receiver and
 * the kind, so one instance stands for one bound method reference and can be passed wherever a
 * (Any?) -> Any? is expected. Each branch casts both the receiver and the argument to the types
 * its method needs and returns that method's result, or the suspension marker in the coroutine
 * branch.
 */
package app.snapper

import android.util.LruCache
import androidx.compose.foundation.gestures.ScrollScope
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.detail.HomeChargingHistoryDetailUiEvent
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.detail.HomeChargingHistoryDetailViewModel
import veltenor.charging.evrovex.kitten.invoices.network.InvoicesBffBridge
import veltenor.charging.evrovex.kitten.invoices.presentation.overview.InvoicesUiEvent
import veltenor.charging.evrovex.kitten.invoices.presentation.overview.InvoicesViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.authorization.PrivorioChangeAuthModeUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.authorization.PrivorioChangeAuthModeViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.automaticupdates.PrideTiaAutomaticUpdateUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.automaticupdates.PrideTiaAutomaticUpdateViewModel
import com.daldazo.service.geocoder.GeocoderAddress
import com.daldazo.ui.design.preview.model.Destination
import com.daldazo.ui.design.preview.presentation.MenuListViewModel
import java.time.LocalDateTime
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.BuiltInsResourceLoader
import technology.veltenor.appointmentbooking.base.ui.screens.appointmentschedule.AppointmentScheduleViewEvent
import technology.veltenor.appointmentbooking.base.ui.screens.appointmentschedule.AppointmentScheduleViewModel
import technology.veltenor.appointmentbooking.base.ui.screens.sbonewrequest.SBONewRequestViewEvent
import technology.veltenor.appointmentbooking.base.ui.screens.sbonewrequest.SBONewRequestViewModel
import technology.veltenor.cat.cpos.domain.TorvoRioOperator
import technology.veltenor.cat.customerfeedbackui.contactdetails.CustomerFeedbackContactDetailsScreenViewModel
import technology.veltenor.cat.lifestyleui.presentation.NewsFeedViewModel
import technology.veltenor.cat.navigation.presentation.uistate.TorvoRioOperatorItem
import technology.veltenor.cat.navigation.presentation.uistate.RouteOptionsIdentifier
import technology.veltenor.cat.navigation.presentation.viewmodel.TorvoRioOperatorsPreferAvoidViewModel
import technology.veltenor.cat.navigation.presentation.viewmodel.TorvoRioOperatorsSelectionViewModel
import technology.veltenor.cat.navigation.presentation.viewmodel.DateAndTimeEditViewModel
import technology.veltenor.cat.navigation.presentation.viewmodel.MapSettingsViewModel
import technology.veltenor.cat.navigation.presentation.viewmodel.RouteOptionsViewModel

/**
 * Invokes one of several function references bound to [instance], selected by [kind].
 */
class FunctionReferenceAdapter(
    private val instance: Any,
    private val kind: Int
) : (Any?) -> Any? {
    /**
     * A receiver that does not match the kind, or an argument of the wrong type, makes a cast
     * throw ClassCastException. A null p1 cast to a non-null type throws as well, so callers must
     * pair kind and instance exactly.
     */
    override fun invoke(p1: Any?): Any? {
        // Branches are matched by value, not by position, so the listing order does not matter,
        // and any kind outside 0–28 falls to the final branch.
        return when (kind) {
            // Kinds 0 and 1 perform the same scroll. The argument may be any boxed number, so an
            // Int 12 becomes 12.0f, and the returned Float is the distance scrollBy consumed.
            1 -> (instance as ScrollScope).scrollBy((p1 as Number).toFloat())
            0 -> (instance as ScrollScope).scrollBy((p1 as Number).toFloat())
            3 -> {
                // Suspend call driven by the caller's continuation; yields the boxed result or the suspension marker
                val bridge = instance as InvoicesBffBridge
                // The call is wrapped in a suspend lambda because
                // startCoroutineUninterceptedOrReturn needs a suspend function type. Running it
                // unintercepted keeps it on the caller's thread until getInvoices itself suspends.
                val call: suspend () -> Any? = { bridge.getInvoices() }
                // Here p1 is not data but the continuation to resume, so this kind expects the
                // caller to pass its own Continuation as the argument.
                call.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            }
            2 -> (instance as InvoicesViewModel).onUiEvent(p1 as InvoicesUiEvent)
            4 -> (instance as PrivorioChangeAuthModeViewModel).onUiEvent(p1 as PrivorioChangeAuthModeUiEvent)
            5 -> (instance as CustomerFeedbackContactDetailsScreenViewModel).onDataProtectionExpandedStateChange(p1 as Boolean)
            6 -> (instance as CustomerFeedbackContactDetailsScreenViewModel).onPreferredContactChannelChanged(p1 as String)
            7 -> (instance as CustomerFeedbackContactDetailsScreenViewModel).onEmailChanged(p1 as String)
            8 -> (instance as NewsFeedViewModel).onToggleMore(p1 as String)
            9 -> (instance as NewsFeedViewModel).onOpenOriginalPost(p1 as String)
            10 -> (instance as NewsFeedViewModel).onSharePost(p1 as String)
            11 -> (instance as NewsFeedViewModel).onTextExpandedChange(p1 as Boolean)
            // toInt truncates toward zero, so a Double 2.7 selects tab 2.
            12 -> (instance as TorvoRioOperatorsPreferAvoidViewModel).onTabSelected((p1 as Number).toInt())
            13 -> (instance as TorvoRioOperatorsPreferAvoidViewModel).onPreferredPressed(p1 as TorvoRioOperator)
            14 -> (instance as TorvoRioOperatorsPreferAvoidViewModel).onAvoidedPressed(p1 as TorvoRioOperator)
            15 -> (instance as TorvoRioOperatorsPreferAvoidViewModel).onSearchQueryChanged(p1 as String)
            16 -> (instance as TorvoRioOperatorsSelectionViewModel).onSearchQueryChanged(p1 as String)
            17 -> (instance as TorvoRioOperatorsSelectionViewModel).onItemSelected(p1 as TorvoRioOperatorItem)
            18 -> (instance as DateAndTimeEditViewModel).setTime(p1 as LocalDateTime)
            19 -> (instance as DateAndTimeEditViewModel).onTabChanged((p1 as Number).toInt())
            20 -> (instance as MapSettingsViewModel).onShowSatelliteViewClicked(p1 as Boolean)
            21 -> (instance as MapSettingsViewModel).onShowTrafficClicked(p1 as Boolean)
            22 -> (instance as RouteOptionsViewModel).resetValueFor(p1 as RouteOptionsIdentifier)
            // A hit also marks the entry as most recently used, and a miss returns null unless the
            // cache overrides create.
            23 -> (instance as LruCache<String, GeocoderAddress>).get(p1 as String)
            24 -> (instance as MenuListViewModel).onMenuItem(p1 as Destination)
            25 -> (instance as HomeChargingHistoryDetailViewModel).onUiEvent(p1 as HomeChargingHistoryDetailUiEvent)
            26 -> (instance as PrideTiaAutomaticUpdateViewModel).onUiEvent(p1 as PrideTiaAutomaticUpdateUiEvent)
            27 -> (instance as BuiltInsResourceLoader).loadResource(p1 as String)
            // Apart from 28, every kind not listed above, negatives included, reaches the else
            // branch and is cast to AppointmentScheduleViewModel.
            28 -> (instance as SBONewRequestViewModel).onEvent(p1 as SBONewRequestViewEvent)
            else -> (instance as AppointmentScheduleViewModel).onEvent(p1 as AppointmentScheduleViewEvent)
        }
    }
}
