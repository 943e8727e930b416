/*
 * Adapts a single untyped argument to many callback shapes, picking the adapter by an integer
 * kind. Each branch casts the argument to the type that kind expects, often wraps it in a UI
 * event, result or protocol value, and hands it to the stored callback. Most branches return Unit,
 * but kind 6 returns a SizeTransform and kind 27 returns a delay in milliseconds. The suppression
 * lets the compiler accept references below to members that are not visible from this module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks5

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator

import veltenor.charging.evrovex.common.presentation.ViewModelNavigator
import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress.CardDeliveryAddressUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.MibeNorUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.details.TariffDetailsUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.OnboardingStep
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.PrideTiaUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.selection.PrivorioSelectionPresentation
import veltenor.charging.evrovex.sdk.SubscribeFlowResult

import com.daldazo.lib.ui.recyclerviewadapter.TypedViewHolder
import com.daldazo.ui.cyretro.util.IntentType
import com.daldazo.ui.web.WebViewResult

import app.coroutines6.TypedViewClickListener

import io.ktor.client.plugins.sse.SSEConfig
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLProtocol

import java.time.LocalDate

import kotlin.time.Duration

import kotlinx.coroutines.toDelayMillis

import technology.veltenor.appointmentbooking.base.ui.model.SelectableDay
import technology.veltenor.appointmentbooking.base.ui.model.SelectableTimeWrapper
import technology.veltenor.appointmentbooking.base.ui.screens.appointmentschedule.AppointmentScheduleViewEvent
import technology.veltenor.appointmentbooking.base.ui.screens.newrequest.NewRequestViewEvent
import technology.veltenor.appointmentbooking.base.ui.screens.sboappointmentschedule.SBOAppointmentScheduleViewEvent
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

/**
 * The callback is nullable, but every branch except 0 and 6 unwraps it with !!, so a null callback
 * throws for those kinds. Kinds 0 to 28 have their own branches, and any other value falls through
 * to the last one.
 */
class ResultDispatcher(val callback: ((Any?) -> Any?)?, val kind: Int) : (Any?) -> Any? {
    /**
     * Because the argument is Any?, a value of the wrong type for the chosen kind fails with
     * ClassCastException rather than at compile time.
     */
    override operator fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> {
                val holder = p0 as TypedViewHolder
                // This kind does not call the callback itself; it installs a click listener that
                // receives the holder and the callback unchecked.
                holder.itemView.setOnClickListener(TypedViewClickListener(14, holder, callback))
                Unit
            }
            1 -> {
                callback!!(CardDeliveryAddressUiEvent.AddressFieldUpdate(p0 as AddressFormUiEvent))
                Unit
            }
            2 -> {
                (p0 as LocalDate?)?.let { callback!!(it) }
                Unit
            }
            3 -> {
                // The cast only checks that the argument is a Boolean; its value is ignored and
                // false is always sent.
                p0 as Boolean
                callback!!(false)
                Unit
            }
            4 -> {
                callback!!(p0 as IntentType)
                Unit
            }
            5 -> {
                callback!!(p0 as Int)
                Unit
            }
            6 -> {
                val scope = p0 as AnimatedContentTransitionScope<NavBackStackEntry>
                // The target destination must be a composable destination, otherwise this cast
                // throws.
                val destination = scope.targetState.destination as ComposeNavigator.Destination
                // First size transform found up the destination hierarchy, else the fallback callback
                var transform: SizeTransform? = null
                // The hierarchy starts at the destination itself and walks outward through its
                // parent graphs. For example, a destination with no transform inside a graph that
                // has one uses the graph's transform.
                for (node in destination.hierarchy) {
                    transform = when (node) {
                        is ComposeNavigator.Destination -> node.sizeTransform?.invoke(scope)
                        is ComposeNavGraphNavigator.ComposeNavGraph -> node.sizeTransform?.invoke(scope)
                        else -> null
                    }
                    // Stopping at the first non-null result makes the nearest transform win over
                    // any set further out.
                    if (transform != null) break
                }
                // When no level supplies a transform, the result comes from the callback, or is
                // null if the callback is null.
                transform ?: callback?.invoke(scope) as SizeTransform?
            }
            7 -> {
                callback!!(MibeNorUiEvent.OnLinkClicked(p0 as String))
                Unit
            }
            8 -> {
                p0 as Boolean
                // As in kind 3, the Boolean value is ignored and only the toggle event is sent.
                callback!!(MibeNorUiEvent.OnToggleLegalTextSelection)
                Unit
            }
            9 -> {
                callback!!(MibeNorUiEvent.OnDocumentLinkClick(p0 as String))
                Unit
            }
            10 -> {
                // This branch behaves the same as kind 9.
                callback!!(MibeNorUiEvent.OnDocumentLinkClick(p0 as String))
                Unit
            }
            11 -> {
                callback!!(AppointmentScheduleViewEvent.DateSelected(p0 as Long))
                Unit
            }
            12 -> {
                callback!!(AppointmentScheduleViewEvent.TimeSelected(p0 as SelectableTimeWrapper<*>))
                Unit
            }
            13 -> {
                callback!!(p0 as SSEConfig)
                Unit
            }
            14 -> {
                callback!!(SubscribeFlowResult(p0 as Boolean))
                Unit
            }
            15 -> {
                callback!!(NewRequestViewEvent.OnInputMessageChanged(p0 as TextFieldValue))
                Unit
            }
            16 -> {
                val result = p0 as Result<*, *>
                // Anything other than Success, including Failure, reaches the callback as null.
                if (result is Success<*, *>) {
                    callback!!(result.result)
                } else {
                    callback!!(null)
                }
                Unit
            }
            17 -> {
                val result = p0 as Result<*, *>
                // Anything other than Failure, including Success, reaches the callback as null.
                if (result is Failure<*, *>) {
                    callback!!(result.error)
                } else {
                    callback!!(null)
                }
                Unit
            }
            18 -> {
                // Any value is wrapped, including null.
                callback!!(Success<Any?, Any?>(p0))
                Unit
            }
            19 -> {
                // A non-null value is an error, null means success
                if (p0 != null) {
                    // For example, an exception object becomes Failure(exception), while null
                    // becomes Success(null).
                    callback!!(Failure<Any?, Any?>(p0))
                } else {
                    callback!!(Success<Any?, Any?>(null))
                }
                Unit
            }
            20 -> {
                callback!!((p0 as WebViewResult).url)
                Unit
            }
            21 -> {
                callback!!((p0 as ViewModelNavigator.References).navController)
                Unit
            }
            22 -> {
                callback!!(p0 as WebSockets.Config)
                Unit
            }
            23 -> {
                val builder = p0 as HttpRequestBuilder
                builder.url.protocol = URLProtocol.WSS
                // After the switch to WSS, the port is reset to that protocol's default (443)
                // before the callback sees the builder. The callback can still change either
                // value.
                builder.url.port = builder.url.protocol.defaultPort
                callback!!(builder)
                Unit
            }
            24 -> {
                callback!!(p0 as String)
                Unit
            }
            25 -> {
                val presentation = p0 as PrivorioSelectionPresentation
                // Both flags must be true for PairingOptions. With pairing options but no QR code
                // support, the plain Pairing step is used.
                val step = if (presentation.hasPairingOptions && presentation.hasQrCodeSupported) {
                    OnboardingStep.PairingOptions
                } else {
                    OnboardingStep.Pairing()
                }
                callback!!(PrideTiaUiEvent.OnNext(step))
                Unit
            }
            26 -> {
                callback!!(TariffDetailsUiEvent.OnLinkClicked(p0 as String))
                Unit
            }
            // The argument passes through unchanged, and the callback must return a Duration. That
            // Duration is converted to a millisecond delay, which becomes this kind's return
            // value.
            27 -> (callback!!(p0) as Duration).toDelayMillis()
            28 -> {
                callback!!(SBOAppointmentScheduleViewEvent.DaySelected(p0 as SelectableDay))
                Unit
            }
            else -> {
                // This branch catches every kind not matched above, including negative values and
                // values above 28.
                callback!!(SBOAppointmentScheduleViewEvent.TimeSelected(p0 as SelectableTimeWrapper<*>))
                Unit
            }
        }
    }
}
