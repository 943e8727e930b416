/*
 * Implements one bound zero-argument callable whose behavior is picked by an integer case number,
 * so a single class can stand for many different method references. A caller builds it with a
 * receiver and a caseIndex. The short constructor fills FunctionReferenceImpl's owner, name and
 * signature from that index. invoke() casts the stored receiver to the type its case expects and
 * calls the matching member. Some cases reach non-public library methods through Java reflection,
 * and the two MQTT client cases share one lazily resolved Method.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import android.view.View
import androidx.compose.foundation.text.SecureTextFieldController
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import com.daldazo.common.navgraph.arguments.MapTabArguments
import com.daldazo.domain.app.GetCurrentDeviceLocale
import com.daldazo.domain.home.GetVinsWithRecommendationCardsFlowUseCase
import com.daldazo.domain.map.GetGoogleMapsConsentUseCase
import com.daldazo.domain.repository.LocationRepository
import com.daldazo.domain.repository.MapFilterBundleRepository
import com.daldazo.domain.repository.MeasurementSystemRepository
import com.daldazo.domain.repository.PlaceRepository
import com.daldazo.domain.vehicle.GetAutomaticServiceSchedulingStateUseCase
import com.daldazo.domain.vehicle.GetSendToVehicleStateUseCase
import com.daldazo.domain.vehicle.access.ShouldShowLockStatusIconUseCase
import com.daldazo.domain.vehicle.capabilities.GetAllDisabledReasonsForVehicleUseCase
import com.daldazo.ui.profile.settings.GoogleMapsToggleViewModel
import com.daldazo.ui.profile.settings.appupdates.AppUpdatesViewModel
import com.daldazo.ui.tracking.TrackingConsentModalViewModel
import com.daldazo.ui.vehicle.main.dt.GetVelraRelFeatureUseCase
import com.daldazo.ui.vehicle.main.vehicle.cards.VehicleCardsUIModel
import io.github.davidepianca98.MQTTClient
import technology.veltenor.cat.navigation.ui.core.tripsummary.TripSummaryViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound no-argument function reference; [caseIndex] selects the target member. */
class DispatchFunction0 : FunctionReferenceImpl, Function0<Any?> {
    @JvmField
    val caseIndex: Int

    /**
     * Passes every metadata argument straight to FunctionReferenceImpl without checking it, so the
     * caller must make owner, name and signature agree with caseIndex.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int,
        caseIndex: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.caseIndex = caseIndex
    }

    /**
     * Uses arity 0 and flags 0 and derives the rest from caseIndex alone. Only cases 15, 17, 21
     * and 24 to 29 get their own owner, name and signature. Every other index, including
     * out-of-range ones, gets the GoogleMapsToggleViewModel onLinkPressed entries. invoke() never
     * reads this metadata, so it only affects what FunctionReference equality, hashing and
     * toString see.
     */
    constructor(receiver: Any?, caseIndex: Int) :
        super(
            0, receiver,
            when (caseIndex) {
                15 -> GetGoogleMapsConsentUseCase::class.java
                17 -> GetSendToVehicleStateUseCase::class.java
                21 -> AppUpdatesViewModel::class.java
                24 -> GetAutomaticServiceSchedulingStateUseCase::class.java
                25 -> GetVelraRelFeatureUseCase::class.java
                26 -> GetCurrentDeviceLocale::class.java
                27 -> GetAllDisabledReasonsForVehicleUseCase::class.java
                28 -> ShouldShowLockStatusIconUseCase::class.java
                29 -> GetVinsWithRecommendationCardsFlowUseCase::class.java
                else -> GoogleMapsToggleViewModel::class.java
            },
            when (caseIndex) {
                // The three whens are evaluated separately, so any new case must be added to
                // owner, name and signature with the same index.
                15 -> "invoke"
                17 -> "invoke"
                21 -> "onUpPressed"
                24 -> "invoke"
                25 -> "invoke"
                26 -> "invoke"
                27 -> "invoke"
                28 -> "invoke"
                29 -> "invoke"
                else -> "onLinkPressed"
            },
            when (caseIndex) {
                // These are JVM method descriptors: an empty parameter list followed by the return
                // type. For example, case 26 returns java.util.Locale and case 21 returns V
                // (void).
                15 -> "invoke()Lkotlinx/coroutines/flow/Flow;"
                17 -> "invoke()Lkotlinx/coroutines/flow/Flow;"
                21 -> "onUpPressed()V"
                24 -> "invoke()Lkotlinx/coroutines/flow/Flow;"
                25 -> "invoke()Lkotlinx/coroutines/flow/Flow;"
                26 -> "invoke()Ljava/util/Locale;"
                27 -> "invoke()Lkotlinx/coroutines/flow/Flow;"
                28 -> "invoke()Lkotlinx/coroutines/flow/Flow;"
                29 -> "invoke()Lkotlinx/coroutines/flow/Flow;"
                else -> "onLinkPressed()V"
            },
            0
        ) {
        this.caseIndex = caseIndex
    }

    /**
     * Each branch casts receiver with a non-null cast, so a receiver of the wrong type, or null,
     * raises ClassCastException or NullPointerException. Reflective branches return whatever
     * Method.invoke yields, which is null for a void method.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> (receiver as LocationRepository).requestLocationUpdates()

        1 -> (receiver as TripSummaryViewModel).onEditRouteClicked()

        2 -> (receiver as TripSummaryViewModel).onBackClicked()

        // Cases 2 and 3 make the same call, so either index gives identical behavior.
        3 -> (receiver as TripSummaryViewModel).onBackClicked()

        // The controller's private scheduleHide, reached by reflection under its JVM name.
        4 -> SecureTextFieldController::class.java.getDeclaredMethod("scheduleHide")
            .apply { isAccessible = true }
            .invoke(receiver as SecureTextFieldController)

        // This is the member that the short constructor's default metadata names.
        5 -> (receiver as GoogleMapsToggleViewModel).onLinkPressed()

        6 -> (receiver as VehicleCardsUIModel).onDismiss()

        // Cases 7 and 8 are the MQTT client's references to its own private check() (obfuscated
        // a); it is called by reflection under its declared name.
        7 -> mqttCheck.invoke(receiver as MQTTClient)

        // Shares the cached Method with case 7. An exception thrown by check() reaches the caller
        // wrapped in InvocationTargetException.
        8 -> mqttCheck.invoke(receiver as MQTTClient)

        // This is an extension function on View, so the receiver must be a View or a subclass.
        // Private library members below are reached by reflection under their JVM names.
        9 -> Class.forName("androidx.compose.ui.platform.AndroidComposeView_androidKt")
            .getDeclaredMethod("getContentCaptureSessionCompat", View::class.java)
            .apply { isAccessible = true }
            .invoke(null, receiver as View)

        // Unlike the cached MQTT lookup, this branch repeats getDeclaredMethod and setAccessible
        // on every call. A missing method surfaces as NoSuchMethodException only when this case
        // runs.
        10 -> InvalidationTracker::class.java.getDeclaredMethod("onAutoCloseCallback")
            .apply { isAccessible = true }
            .invoke(receiver as InvalidationTracker)

        11 -> RoomDatabase::class.java.getDeclaredMethod("onClosed")
            .apply { isAccessible = true }
            .invoke(receiver as RoomDatabase)

        12 -> (receiver as PlaceRepository).getSearchHistoryPlaces()

        13 -> (receiver as MeasurementSystemRepository).measurementSystemFlow()

        14 -> (receiver as MapTabArguments).getTitleAndUrl()

        15 -> (receiver as GetGoogleMapsConsentUseCase).invoke()

        // This reads a property, so it returns the value the property holds at that moment rather
        // than calling a function. Case 20 does the same.
        16 -> (receiver as MapFilterBundleRepository).filterBundleFlow

        17 -> (receiver as GetSendToVehicleStateUseCase).invoke()

        // Repeats case 0. Cases 19 and 20 likewise repeat cases 13 and 16.
        18 -> (receiver as LocationRepository).requestLocationUpdates()

        19 -> (receiver as MeasurementSystemRepository).measurementSystemFlow()

        20 -> (receiver as MapFilterBundleRepository).filterBundleFlow

        21 -> (receiver as AppUpdatesViewModel).onUpPressed()

        22 -> (receiver as TrackingConsentModalViewModel).onConfirmClick()

        23 -> (receiver as TrackingConsentModalViewModel).onMaybeLaterClick()

        24 -> (receiver as GetAutomaticServiceSchedulingStateUseCase).invoke()

        25 -> (receiver as GetVelraRelFeatureUseCase).invoke()

        // Returns a Locale directly rather than a Flow, which matches the descriptor given for
        // case 26.
        26 -> (receiver as GetCurrentDeviceLocale).invoke()

        27 -> (receiver as GetAllDisabledReasonsForVehicleUseCase).invoke()

        28 -> (receiver as ShouldShowLockStatusIconUseCase).invoke()

        else -> (receiver as GetVinsWithRecommendationCardsFlowUseCase).invoke()
    }
}

/** MQTTClient's private check(), which both connect-socket callbacks reference. */
private val mqttCheck by lazy {
    // Resolved on the first use of case 7 or 8 and then reused. lazy is synchronized by default
    // and does not cache a failure, so if the lookup throws, the next access tries again.
    MQTTClient::class.java.getDeclaredMethod("check").apply { isAccessible = true }
}
