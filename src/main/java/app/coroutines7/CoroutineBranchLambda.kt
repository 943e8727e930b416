/*
 * Runs one of several suspend bodies chosen by caseId, each casting the untyped receiver and both
 * arguments to the types its branch expects. Callers must pair caseId with matching receiver and
 * argument types, because a mismatch fails with ClassCastException when invoked, not at
 * construction. Cases 5 and 6 return a Boolean and the others return Unit. Case 7 and the default
 * wrap a plain suspend lambda and emit its result to a FlowCollector.
 */
package app.coroutines7

import android.util.Log
import com.google.firebase.sessions.SessionData
import com.google.firebase.sessions.SharedSessionRepositoryImpl
import com.daldazo.cat.garteno.ui.maptab.CatNavMapViewModel
import com.daldazo.cat.garteno.ui.routing.CatGarteNoViewModel
import com.daldazo.daemons.smartcards.CalculateSmartCardsDaemon
import com.daldazo.domain.app.ShouldEducateGuestUserUseCase
import com.daldazo.domain.app.ShouldLocationDeactivatedModalUseCase
import com.daldazo.domain.models.settings.DistanceUnit
import com.daldazo.domain.models.settings.Settings
import com.daldazo.domain.models.vehicle.Role
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.VehicleCapability
import io.ktor.client.plugins.api.TransformRequestBodyContext
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.content.OutgoingContent
import io.ktor.util.pipeline.PipelineContext
import io.ktor.util.reflect.TypeInfo
import kotlinx.coroutines.flow.FlowCollector
import technology.veltenor.cat.navigation.domain.SystemOfUnit

/** Suspend lambda shared by several call sites; [caseId] selects which body runs on [receiver]. */
@Suppress("UNCHECKED_CAST")
class CoroutineBranchLambda(
    val caseId: Int,
    val receiver: Any,
) {

    suspend operator fun invoke(p1: Any?, p2: Any?): Any? = when (caseId) {
        0 -> {
            val flowCollector = p1 as FlowCollector<SessionData>
            val error = p2 as Throwable

            // A failed datastore init still yields a session: a new one is generated with no
            // previous session and emitted instead of stored data, so collectors keep receiving a
            // value.
            val fallbackSessionData =
                SessionData((receiver as SharedSessionRepositoryImpl).sessionGenerator.generateNewSession(null), null)
            Log.d(
                "FirebaseSessions",
                "Init session datastore failed with exception message: ${error.message}. Emit fallback session ${fallbackSessionData.sessionDetails.sessionId}",
            )
            flowCollector.emit(fallbackSessionData)

            Unit
        }
        1 -> {
            // Data is forwarded only when both the list and the string are non-null, so either
            // being null makes this branch do nothing.
            val newData = p1 as List<*>?
            if (p2 as String? != null) {
                if (newData != null) {
                    (receiver as CalculateSmartCardsDaemon).handleNewData(newData)
                }
            }

            Unit
        }
        2 -> {
            val vehicles = p1 as List<Vehicle?>
            val settings = p2 as Settings
            val receiver1 = receiver as CatNavMapViewModel
            receiver1.lockedState.emit(vehicles)
            // The when covers every DistanceUnit value, so a newly added unit must be mapped here
            // before this compiles.
            receiver1.systemOfUnit =
                when (settings.distanceUnit) {
                    DistanceUnit.Metric -> SystemOfUnit.Metric
                    DistanceUnit.Imperial -> SystemOfUnit.Imperial
                }

            Unit
        }
        3 -> {
            val vehicles = p1 as List<Vehicle?>
            val settings = p2 as Settings
            val receiver1 = receiver as CatGarteNoViewModel
            receiver1.vehicles.emit(vehicles)
            receiver1.systemOfUnit =
                when (settings.distanceUnit) {
                    DistanceUnit.Metric -> SystemOfUnit.Metric
                    DistanceUnit.Imperial -> SystemOfUnit.Imperial
                }
            // Readiness is emitted last, so collectors of navigationSdkReadyFlow see true only
            // after vehicles and the unit are set.
            receiver1.navigationSdkReadyFlow.emit(true)

            Unit
        }
        4 -> {
            val context = p1 as PipelineContext<Any, HttpRequestBuilder>
            val block = receiver as suspend (TransformRequestBodyContext, Any, Any, TypeInfo?) -> Any?

            val any = context.context
            val requestBody = context.subject

            val type = (context.context as HttpRequestBuilder).bodyType
            val transformRequestBodyContext = TransformRequestBodyContext()

            // A null result leaves the pipeline subject unchanged, and only non-null
            // OutgoingContent replaces the body through proceedWith.
            val outgoingContent = block(transformRequestBodyContext, any, requestBody, type) as OutgoingContent?
            if (outgoingContent != null) {
                context.proceedWith(outgoingContent)
            }
            Unit
        }
        5 -> {
            val vehicle = p1 as Vehicle?
            if (vehicle == null) {
                // A null vehicle returns false without touching the repository.
                false
            } else {
                val loggedInUserId = p2 as String?
                if (vehicle.vin == loggedInUserId) {
                    false
                } else {
                    val receiver1 = receiver as ShouldEducateGuestUserUseCase
                    // The guest info is recorded before the role check, so it is written even when
                    // the result is false.
                    receiver1.appRepository.updateGuestInfoForVinShown(vehicle.vin)

                    vehicle.role == Role.GuestUser
                }
            }
        }
        6 -> {
            val capabilityStatus = p1 as CapabilityStatus?
            val vehicle = p2 as Vehicle

            val receiver1 = receiver as ShouldLocationDeactivatedModalUseCase

            val appRepository = receiver1.appRepository
            val vin = vehicle.vin
            fun isDisabled(capabilities: List<VehicleCapability>) =
                capabilities.any { it.isLocationDataDisabled() }

            when {
                // An already shown VIN returns false before capabilities are checked, and the
                // null-or-empty check makes the !! on the next line safe from null.
                appRepository.getLocationDeactivationModalShownForVin(vin) -> false
                capabilityStatus?.capabilities.isNullOrEmpty() -> false
                // Because the VIN is marked shown before true is returned, later calls for it
                // return false while the repository keeps that flag.
                isDisabled(capabilityStatus!!.capabilities!!) -> { appRepository.updateLocationDeactivationModalForVinShown(vin); true }
                else -> false
            }
        }
        // The receiver lambda is called with p2, and its result is emitted to the collector in p1.
        7 -> {
            (p1 as FlowCollector<Any?>).emit((receiver as suspend (Any?) -> Any?)(p2))

            Unit
        }
        else -> {
            // p2 must be an array of at least two elements, and only the first two reach the
            // lambda.
            val args = p2 as Array<*>
            (p1 as FlowCollector<Any?>).emit(
                (receiver as suspend (Any?, Any?) -> Any?)(
                    args[0],
                    args[1],
                ),
            )
            Unit
        }
    }
}
