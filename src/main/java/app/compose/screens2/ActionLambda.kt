/*
 * Packs many small callbacks into one class, ActionLambda, whose invoke picks a branch by
 * caseIndex. Most branches cast the argument and run the stored callback. Others do real work:
 * register two singles in a ModuleScope, build a ChargingServiceProviderRepository from a Lokator,
 * test drag-and-drop media types, convert a number to an IntOffset, or create and wire a MapView.
 * Branch 4 passes its own callback into a new ActionLambda(5, …), so the repository branch later
 * gets that same callback.
 */
package app.compose.screens2

import android.content.Context
import android.view.View
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.content.MediaType
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.toAndroidDragEvent
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.sqlite.SQLiteConnection
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.lokator.ModuleScope
import veltenor.charging.evrovex.lokator.internal.SingleBuilderImpl
import veltenor.charging.evrovex.sdk.common.provider.network.ChargingServiceProviderBffBridge
import veltenor.charging.evrovex.sdk.common.provider.network.ChargingServiceProviderService
import veltenor.charging.evrovex.sdk.common.provider.repository.ChargingServiceProviderRepository
import veltenor.charging.evrovex.sdk.common.provider.store.ChargingServiceProviderCache
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsApiSettings
import com.google.android.gms.maps.model.Polyline
import com.google.maps.android.compose.`GoogleMapKt$GoogleMap$3$1$1$componentCallbacks$1`
import com.google.maps.android.compose.`GoogleMapKt$GoogleMap$3$1$1$onAttachStateListener$1`
import factories.LokatorFactoryLambda
import kotlinx.coroutines.CoroutineScope
import app.lokator.LokatorResolver
import mapview.MapViewLifecycleObserver
import app.compose3.MapViewTag
import references.BoundGetterReference
import retrofit2.Retrofit
import suspending.BoundSuspendReference
import kotlin.math.roundToInt

// Single-argument lambda whose body is selected by caseIndex; most cases ignore the argument and run the callback.
@OptIn(ExperimentalFoundationApi::class)
class ActionLambda(
    val caseIndex: Int,
    val callback: () -> Any?,
) : (Any?) -> Any? {
    /**
     * Each cast checks the argument's type and throws ClassCastException on a mismatch. Casts to a
     * non-null type such as String or Boolean also throw on null, while the `?` casts accept null.
     * Cases 2, 8, 11, 12 and 23 return what the callback returns; most others discard it and
     * return Unit.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> { p1 as String; callback(); Unit }
        1 -> { p1 as Boolean; callback(); Unit }
        2 -> { p1 as SQLiteConnection; callback() }
        3 -> { p1 as Boolean; callback(); Unit }
        // The repository's factory is ActionLambda(5, callback), so the repository branch receives
        // this callback. The cache is registered after the repository, through
        // LokatorFactoryLambda(27).
        4 -> {
            val scope = p1 as ModuleScope
            val repositoryFactory = ActionLambda(5, callback)
            val repositoryBuilder = SingleBuilderImpl(false, repositoryFactory, ChargingServiceProviderRepository::class)
            scope.singles.add(repositoryBuilder)
            val cacheFactory = LokatorFactoryLambda(27)
            val cacheBuilder = SingleBuilderImpl(false, cacheFactory, ChargingServiceProviderCache::class)
            scope.singles.add(cacheBuilder)
            Unit
        }
        // Retrofit comes through LokatorResolver, while the cache and CoroutineScope come from
        // lokator.get. The result of each lookup is cast, so a wrong type throws here.
        5 -> {
            val lokator = p1 as Lokator
            val service: ChargingServiceProviderService =
                (LokatorResolver.resolve(lokator, "\$this\$single", Retrofit::class.java) as Retrofit)
                    .create(ChargingServiceProviderService::class.java)
            val bridge = ChargingServiceProviderBffBridge(service)
            val cache = lokator.get(ChargingServiceProviderCache::class) as ChargingServiceProviderCache
            val scope = lokator.get(CoroutineScope::class) as CoroutineScope
            // Wraps getChargingServiceProvider as a function value bound to this bridge, so the
            // repository receives the network fetch without a reference to the bridge itself.
            val fetchProvider = BoundSuspendReference(
                2, bridge, ChargingServiceProviderBffBridge::class.java,
                "getChargingServiceProvider",
                "getChargingServiceProvider-gIAlu-s(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0, 25,
            )
            // storeProviders and cachedProviders below are bound to the same cache instance, so
            // the setter and the getter act on one object.
            val storeProviders = BoundSuspendReference(
                2, cache, ChargingServiceProviderCache::class.java, "setServiceProviders",
                "setServiceProviders\$common_charging_service_provider_release(Lcariad/charging/evrovex/sdk/common/provider/models/HeadlessChargingServiceProviderGetResponse;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0, 26,
            )
            val cachedProviders = BoundGetterReference(
                0, cache, ChargingServiceProviderCache::class.java, "getServiceProviders",
                "getServiceProviders\$common_charging_service_provider_release()Lcariad/charging/evrovex/sdk/common/provider/models/HeadlessChargingServiceProviderGetResponse;",
                0, 5,
            )
            ChargingServiceProviderRepository(scope, callback, fetchProvider, storeProviders, cachedProviders)
        }
        6 -> { p1 as String; callback(); Unit }
        7 -> { p1 as Boolean; callback(); Unit }
        // The argument is unused except that a null one throws NullPointerException.
        8 -> { p1!!; callback() }
        9 -> { p1 as Throwable?; callback(); Unit }
        10 -> {
            // If the callback supplies an empty list of media types, any returns false and the
            // drop is refused.
            val clipDescription = (p1 as DragAndDropEvent).toAndroidDragEvent().clipDescription
            // Accepted when any offered media type is the wildcard or matches the dragged clip
            (callback() as Iterable<MediaType>).any { type ->
                type == MediaType.All || clipDescription.hasMimeType(type.representation)
            }
        }
        11 -> { p1 as Density?; callback() as Offset? }
        12 -> { p1 as Density?; callback() as Offset? }
        13 -> { p1 as String; callback(); Unit }
        // The callback runs only for true; false does nothing.
        14 -> { if (p1 as Boolean) callback(); Unit }
        15 -> { p1 as Offset?; callback(); Unit }
        16 -> { p1 as Offset?; callback(); Unit }
        17 -> { p1 as Offset?; callback(); Unit }
        18 -> { p1 as Offset?; callback(); Unit }
        // The callback's number is rounded into x, and y is always 0. For example, 12.5f gives
        // IntOffset(13, 0) and -12.5f gives IntOffset(-12, 0), since ties round toward positive
        // infinity. A NaN value makes roundToInt throw.
        19 -> { p1 as Density?; IntOffset((callback() as Number).toFloat().roundToInt(), 0) }
        20 -> { p1 as Boolean; callback(); Unit }
        21 -> { p1 as Boolean; callback(); Unit }
        22 -> { p1 as PointerInputChange?; callback(); Unit }
        // No cast here, so any argument, null included, is accepted and the callback's result is
        // returned.
        23 -> callback()
        // Only a state with focus runs the callback, so losing focus is ignored.
        24 -> { if ((p1 as FocusState).hasFocus) callback(); Unit }
        25 -> { p1 as Unit; callback(); Unit }
        26 -> { p1 as Polyline; callback(); Unit }
        // GoogleMapOptions from the callback may be null. The tag holds the registered component
        // callbacks and the lifecycle observer, so both stay reachable from the returned view, and
        // the attach-state listener gets that same observer.
        27 -> {
            val context = p1 as Context
            val options = callback() as GoogleMapOptions?
            val view = MapView(context, options)
            MapsApiSettings.addInternalUsageAttributionId(context, "gmp_git_androidmapscompose_v6.7.0")
            val componentCallbacks = `GoogleMapKt$GoogleMap$3$1$1$componentCallbacks$1`(view)
            context.registerComponentCallbacks(componentCallbacks)
            val lifecycleObserver = MapViewLifecycleObserver(view)
            view.tag = MapViewTag(componentCallbacks, lifecycleObserver)
            view.addOnAttachStateChangeListener(`GoogleMapKt$GoogleMap$3$1$1$onAttachStateListener$1`(lifecycleObserver))
            view
        }
        28 -> { p1 as View; callback(); Unit }
        else -> { p1 as Boolean; callback(); Unit }
    }
}
