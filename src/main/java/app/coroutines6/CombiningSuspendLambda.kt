/*
 * Turns two upstream values into one combined value, with caseIndex choosing among nineteen fixed
 * rules. A caller invokes an instance with two values and a continuation. invoke then builds a
 * fresh instance with the same rule, stores the values in first and second, and runs invokeSuspend
 * at once, returning its result directly. No rule suspends, so each call completes synchronously,
 * and each rule casts first and second to the types it expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines6

import app.collections.CollectionUtils
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.map
import com.daldazo.domain.models.pois.FindPoisArgs
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// Suspend lambda shared by several flow combiners; caseIndex selects which combiner runs.
internal class CombiningSuspendLambda(
    arity: Int,
    val caseIndex: Int,
    continuation: Continuation<Any?>?
) : SuspendLambda(arity, continuation), Function3<Any?, Any?, Continuation<Any?>, Any?> {

    /**
     * Inputs for one call, written by invoke just before invokeSuspend runs; a value of the wrong
     * type for the chosen rule fails its cast with ClassCastException.
     */
    var first: Any? = null
    var second: Any? = null

    /**
     * A new instance per call leaves this instance's fields untouched, so the same lambda can be
     * invoked repeatedly; p3 becomes the new instance's completion, and Result.success(Unit) is
     * only a start signal that no rule reads.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Continuation<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                val g0_ = CombiningSuspendLambda(3, 0, p3)
                g0_.first = p1
                g0_.second = p2
                return g0_.invokeSuspend(Result.success(Unit))
            }
            1 -> {
                val g0_ = CombiningSuspendLambda(3, 1, p3)
                g0_.first = p1
                g0_.second = p2
                return g0_.invokeSuspend(Result.success(Unit))
            }
            2 -> {
                val g0_ = CombiningSuspendLambda(3, 2, p3)
                g0_.first = p1
                g0_.second = p2
                return g0_.invokeSuspend(Result.success(Unit))
            }
            3 -> {
                val g0_ = CombiningSuspendLambda(3, 3, p3)
                g0_.first = p1
                g0_.second = p2
                return g0_.invokeSuspend(Result.success(Unit))
            }
            4 -> {
                val g0_ = CombiningSuspendLambda(3, 4, p3)
                g0_.first = p1
                g0_.second = p2
                return g0_.invokeSuspend(Result.success(Unit))
            }
            5 -> {
                val g0_ = CombiningSuspendLambda(3, 5, p3)
                g0_.first = p1
                g0_.second = p2
                return g0_.invokeSuspend(Result.success(Unit))
            }
            6 -> {
                val g0_ = CombiningSuspendLambda(3, 6, p3)
                g0_.first = p1
                g0_.second = p2
                return g0_.invokeSuspend(Result.success(Unit))
            }
            7 -> {
                val g0_ = CombiningSuspendLambda(3, 7, p3)
                g0_.first = p1
                g0_.second = p2
                return g0_.invokeSuspend(Result.success(Unit))
            }
            8 -> {
                val g0_ = CombiningSuspendLambda(3, 8, p3)
                g0_.first = p1
                g0_.second = p2
                return g0_.invokeSuspend(Result.success(Unit))
            }
            9 -> {
                val g0_ = CombiningSuspendLambda(3, 9, p3)
                g0_.first = p1
                g0_.second = p2
                return g0_.invokeSuspend(Result.success(Unit))
            }
            10 -> {
                val g0_ = CombiningSuspendLambda(3, 10, p3)
                g0_.first = p1
                g0_.second = p2
                return g0_.invokeSuspend(Result.success(Unit))
            }
            11 -> {
                val g0_ = CombiningSuspendLambda(3, 11, p3)
                g0_.first = p1
                g0_.second = p2
                return g0_.invokeSuspend(Result.success(Unit))
            }
            12 -> {
                val g0_ = CombiningSuspendLambda(3, 12, p3)
                g0_.first = p1
                g0_.second = p2
                return g0_.invokeSuspend(Result.success(Unit))
            }
            13 -> {
                val g0_ = CombiningSuspendLambda(3, 13, p3)
                g0_.first = p1
                g0_.second = p2
                return g0_.invokeSuspend(Result.success(Unit))
            }
            14 -> {
                val g0_ = CombiningSuspendLambda(3, 14, p3)
                g0_.first = p1
                g0_.second = p2
                return g0_.invokeSuspend(Result.success(Unit))
            }
            15 -> {
                val g0_ = CombiningSuspendLambda(3, 15, p3)
                g0_.first = p1
                g0_.second = p2
                return g0_.invokeSuspend(Result.success(Unit))
            }
            16 -> {
                val g0_ = CombiningSuspendLambda(3, 16, p3)
                g0_.first = p1
                g0_.second = p2
                return g0_.invokeSuspend(Result.success(Unit))
            }
            17 -> {
                val g0_ = CombiningSuspendLambda(3, 17, p3)
                g0_.first = p1
                g0_.second = p2
                return g0_.invokeSuspend(Result.success(Unit))
            }
            else -> {
                // Any caseIndex outside 0 to 17, negatives included, falls through to rule 18,
                // matching the else branch of invokeSuspend.
                val g0_ = CombiningSuspendLambda(3, 18, p3)
                g0_.first = p1
                g0_.second = p2
                return g0_.invokeSuspend(Result.success(Unit))
            }
        }
    }

    /**
     * Dispatches on caseIndex only; the result argument is ignored and every branch returns a
     * finished value instead of suspending.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                val poiItem = first as com.daldazo.ui.map.main.PoiItem<*>
                val measurementSystem = second as com.daldazo.domain.measurementsystem.MeasurementSystem
                // Rule 0: pairs the POI item with the measurement system unchanged.
                return poiItem to measurementSystem
            }
            1 -> {
                val position = first as com.daldazo.ui.map.main.MapPosition
                val filters = second as com.daldazo.domain.models.filters.MapFilterBundle
                // Rule 1: builds search arguments from the position's coordinates and radius plus
                // the filters, and keeps the position beside them in the pair.
                return FindPoisArgs(position.coordinates, position.radius, filters) to position
            }
            2 -> {
                // Rule 2: the listener key is looked up by reflection on every call, so if the
                // class or field is absent this throws ClassNotFoundException or
                // NoSuchFieldException instead of returning.
                val request = first as io.ktor.client.request.HttpRequestBuilder
                val content = second as io.ktor.http.content.OutgoingContent
                // Returns null when the request lacks this attribute; otherwise the body is
                // wrapped in ObservableContent using the request's execution context.
                // BodyProgress keeps its upload-listener key private (obfuscated a); it is read by
                // reflection under its declared name.
                @Suppress("UNCHECKED_CAST")
                val uploadListenerKey = Class.forName("io.ktor.client.plugins.BodyProgressKt")
                    .getDeclaredField("UploadProgressListenerAttributeKey")
                    .apply { isAccessible = true }
                    .get(null) as io.ktor.util.AttributeKey<io.ktor.client.content.ProgressListener>
                val orNull = request.attributes.getOrNull(uploadListenerKey)
                return orNull?.let { io.ktor.client.content.ObservableContent(content, request.executionContext, it) }
            }
            3 -> {
                val notification = first as com.daldazo.domain.models.notification.Notification
                val vehicle = second as com.daldazo.domain.models.vehicle.Vehicle
                return notification to vehicle
            }
            4 -> {
                val services = first as Set<com.daldazo.domain.models.legals.LegalTextService>
                val consents = second as Map<com.daldazo.domain.models.legals.LegalTextService, Boolean>
                // Rule 4: true only when every service maps to exactly true; a missing entry or
                // false gives false, and an empty service set gives true because all holds
                // vacuously. Example: services {A, B} with consents {A=true} gives false.
                return services.all { service -> consents[service] == true }
            }
            5 -> {
                val entry = first as kotlin.Pair<Any?, Any?>?
                val map = second as MutableMap<Any?, Any?>
                // Rule 5 folds entries into an accumulating map: a null entry leaves it unchanged,
                // a repeated key overwrites the earlier value, and the same map instance is
                // returned after mutation.
                entry?.also { pair ->
                    map[pair.first] = pair.second
                }
                return map
            }
            6 -> {
                val locales = first as List<String>
                val settings = second as com.daldazo.domain.models.legals.UserLegalSettings
                // Rule 6: case-insensitive membership test of the settings locale, both sides
                // lowercased with the default locale; an empty list gives false. Example:
                // ["DE-de"] against "de-DE" gives true.
                val locale = settings.locale.lowercase(Locale.getDefault())
                return locales.any { it.lowercase(Locale.getDefault()) == locale }
            }
            7 -> {
                val screen = first as technology.veltenor.cat.navigation.ui.core.navigation.BottomSheetScreen
                val query = second as technology.veltenor.cat.navigation.search.model.SearchQuery
                return screen to query
            }
            8 -> {
                val user = first as com.daldazo.domain.models.base.AsyncResult<com.daldazo.domain.models.profile.User>
                val settings = second as com.daldazo.domain.models.legals.UserLegalSettings
                // Rule 8: the user's residence country wins when the result holds a user with one,
                // otherwise the market country is used; both are uppercased with Locale.US so the
                // device locale cannot change the outcome. Example: no user value and market "de"
                // gives "DE".
                val countryOfResidence = user.value?.countryOfResidence?.uppercase(
                    Locale.US
                )
                return countryOfResidence ?: settings.marketCountry.uppercase(Locale.US)
            }
            9 -> {
                val vehicle = first as com.daldazo.domain.models.vehicle.Vehicle
                val wakeUpStatus = second as com.daldazo.domain.models.vehicle.WakeUpStatus
                return vehicle to wakeUpStatus
            }
            10 -> {
                val uiState = first as veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState<veltenor.charging.evrovex.common.presentation.myplugshare.TrackingUiState>
                val addressForm = second as veltenor.charging.evrovex.common.presentation.addressforms.AddressFormUiState
                // Rule 10: keeps the UI state except that its tracking state gets the latest
                // address form through copy.
                return uiState.map { trackingUiState -> trackingUiState.copy(homeChargerAddress = addressForm) }
            }
            11 -> {
                val f = first
                val g = second
                // Rule 11: the second value is preferred; the first is only a fallback when the
                // second is null.
                return g ?: f
            }
            12 -> {
                val vehicle = first as com.daldazo.domain.models.vehicle.Vehicle
                val roleChanges = second as List<com.daldazo.service.storage.stores.VehicleRoleChangeData>
                // Rule 12: the first role change for this vehicle's VIN whose pushType is
                // non-empty, or null when none matches.
                return roleChanges.firstOrNull { it.vehicleVin == vehicle.vin && it.pushType.isNotEmpty() }
            }
            13 -> {
                val history = first as com.daldazo.lib.flow.History<*>
                val latest = second
                // Rule 13: builds a new History from the old one's current value and the newly
                // arrived value.
                return com.daldazo.lib.flow.History(history.current, latest)
            }
            14 -> {
                val uploadState = first as com.daldazo.ui.web.RequestFileUploadState
                val permissions = second as List<com.daldazo.service.permission.Permission>
                // Rule 14: pairs the upload state with the camera permission's state, which is
                // null when that permission is absent from the list.
                return uploadState to permissions.firstOrNull { it.name == "android.permission.CAMERA" }?.state
            }
            15 -> {
                val vehicle = first as com.daldazo.domain.models.vehicle.Vehicle?
                val status = second as com.daldazo.domain.models.base.AsyncResult<com.daldazo.domain.models.vehicle.status.VehicleStatus>
                // Rule 15 gives null unless enrollment is Completed; a null vehicle also gives
                // null because null never equals Completed.
                if (vehicle?.enrollmentStatus != com.daldazo.domain.models.vehicle.EnrollmentStatus.Completed) {
                    return null
                }
                val value = status.value
                // Newest of whichever status timestamps are present: sorting descending and taking
                // the first picks the maximum, and when every timestamp is missing, or the status
                // holds no value, the result is null.
                return listOfNotNull(
                    value?.accessStatusTimestamp,
                    value?.batteryStatus?.carCapturedTimestamp,
                    value?.chargingSettings?.carCapturedTimestamp,
                    value?.chargingStatus?.carCapturedTimestamp,
                    value?.climatisationStatus?.carCapturedTimestamp,
                    value?.lightsStatus?.carCapturedTimestamp,
                    value?.plugStatus?.lastUpdatedAt
                ).sortedDescending().firstOrNull()
            }
            16 -> {
                // Rule 16: a null status gives no capabilities; null parameters keep all
                // capabilities; otherwise only capabilities whose idValue is among the parameter
                // ids remain, so an empty parameter list keeps none. Their statuses go through
                // CollectionUtils.flatten, then toSet and toList drop duplicates in first-seen
                // order.
                val status = first as com.daldazo.domain.models.vehicle.status.CapabilityStatus?
                val parameters = second as List<com.daldazo.domain.models.vehicle.status.VehicleCapabilityParameters>?
                return CollectionUtils.flatten(
                    (status?.let { capabilityStatus ->
                        parameters?.map { vehicleCapabilityParameters -> vehicleCapabilityParameters.idValue }
                            ?.let { list ->
                                capabilityStatus.capabilities.filter { vehicleCapability -> vehicleCapability.idValue in list }
                            }
                            ?: capabilityStatus.capabilities
                    } ?: emptyList()).map { vehicleCapability -> vehicleCapability.status }
                ).toSet().toList()
            }
            17 -> {
                // Rule 17: reverses rule 11's priority, returning the first string when non-null
                // and the second otherwise.
                val f = first as String?
                val g = second as String?
                return f ?: g
            }
            else -> {
                // Rule 18 and any other index: pairs the two nullable integers as given, nulls
                // included.
                val f = first as Int?
                val g = second as Int?
                return f to g
            }
        }
    }
}
