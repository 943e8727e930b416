/*
 * Maps a numeric case id to one fixed action on an untyped receiver, and runs that action each
 * time the object is called as a zero-argument function. The constructor pairs the receiver with
 * the case id. invoke casts the receiver to the type that case expects and returns the action's
 * result, or Unit when the action matters only for its side effect. The cases range from building
 * message strings and map objects to launching coroutines and triggering navigation. Nothing is
 * cached between calls, so every invocation repeats the work, such as building a new flow, marker
 * state or navigator.
 */
package app.telemetry.export

import android.graphics.Bitmap
import android.graphics.Canvas

import androidx.camera.video.internal.workaround.DefaultEncoderProfilesProvider
import androidx.compose.material.ripple.AndroidRippleIndicationInstance
import androidx.compose.material.ripple.AndroidRippleNode
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.text.platform.style.ShaderBrushSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.intermediateseasonsuccess.IntermediateSeasonSuccessViewModel

import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MapApplier
import com.google.maps.android.compose.MarkerState
import com.daldazo.cat.app2case.ui.CatApp2CaseViewModel
import com.daldazo.domain.models.remoteconfig.LocalFeatureConfig
import com.daldazo.domain.models.remoteconfig.RemoteFeatureConfig
import com.daldazo.repository.remoteconfig.LocalConfigRepositoryImpl
import com.daldazo.ui.bottomnav.BottomNavViewModel
import com.daldazo.ui.bottomnav.telvatia.TelvaTiaPendingViewModel
import com.daldazo.ui.bottomnav.telvatia.SecondaryUserTelvaTiaViewModel
import com.daldazo.ui.profile.development.FeatureConfigViewModel
import com.daldazo.ui.profile.development.telvatia.TelvaTiaDebugFragment
import com.daldazo.ui.profile.development.belrinex.BelriNexViewModel
import com.daldazo.ui.cyretro.R
import com.daldazo.ui.cyretro.change.CyreTroListFragment
import com.daldazo.ui.cyretro.change.CyreTroMapFragment
import com.daldazo.ui.cyretro.util.getSharedChangeCyreTroViewModel
import com.daldazo.ui.vehicle.garage.GarageViewModel
import com.daldazo.ui.vehicle.settings.lorriza.ClimaZoneSettingItem
import com.daldazo.lorvenia.plugin.internal.PluginNavigatorImpl

import io.ktor.client.plugins.ClientRequestException

import app.render.style.BrushStyle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import no.nordicsemi.android.ble.ValueChangedCallback

import ble.IndexedCallbackLambda

import technology.veltenor.cat.lifestyle.domain.ObserveLifestyleUseCase
import technology.veltenor.cat.navigation.ui.core.map.MapState
import technology.veltenor.cat.telemetry.serialization.PersistableSpanData
import technology.cariad.cat.unifiedvehicleinterface.api.features.Features
import technology.cariad.cat.unifiedvehicleinterface.edi.app.common.model.ResourcesResponse
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.seating.SeatingEndpoints
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.seating.model.SeatingGetAllSeatsResponse

/**
 * Each instance is bound to one case when it is built, so the receiver must match the type that
 * case casts to; a mismatched receiver makes the `as` cast throw ClassCastException only when
 * invoke runs, not at construction.
 */
class FunctionDispatcher(private val receiver: Any, private val caseId: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseId) {
            // Example: a receiver holding 3 spans yields "Retry successful for 3 spans".
            0 -> "Retry successful for ${(receiver as PersistableSpanData).spans.size} spans"
            1 -> {
                val vm = receiver as FeatureConfigViewModel
                // Merges three groups of Boolean feature flags into one State. Each group takes
                // the sealed subclasses that are objects (mapNotNull drops classes with no object
                // instance), pairs each with its repository flow and folds the latest values into
                // a map. The outer combine emits only after every inner combine has produced a
                // value, so collectors see the empty-map initial State until then. WhileSubscribed
                // keeps the upstream running within viewModelScope only while the returned
                // StateFlow has subscribers.
                combine(
                    combine(
                        RemoteFeatureConfig.BooleanRemoteFeatureConfig::class.sealedSubclasses
                            .mapNotNull { it.objectInstance as RemoteFeatureConfig.BooleanRemoteFeatureConfig? }
                            .map { config ->
                                vm.configRepository.getBooleanFlow(config).map { config to it }
                            }
                    ) { it.toMap() },
                    combine(
                        RemoteFeatureConfig.ComplexBooleanFeatureConfig::class.sealedSubclasses
                            .mapNotNull { feature -> feature.objectInstance as RemoteFeatureConfig.ComplexBooleanFeatureConfig? }
                            .map { config ->
                                vm.configRepository.getBooleanFlow(config).map { config to it }
                            }
                    ) { it.toMap() },
                    combine(
                        LocalFeatureConfig.BooleanLocalFeatureConfig::class.sealedSubclasses
                            .mapNotNull { feature -> feature.objectInstance as LocalFeatureConfig.BooleanLocalFeatureConfig? }
                            .map { config ->
                                vm.configRepository.getBooleanFlow(config).map { config to it }
                            }
                    ) { it.toMap() }
                ) { remote, complex, local ->
                    FeatureConfigViewModel.State(remote, complex, local)
                }
                .stateIn(
                    vm.viewModelScope,
                    SharingStarted.WhileSubscribed(),
                    FeatureConfigViewModel.State(emptyMap(), emptyMap(), emptyMap())
                )
            }

            2 -> {
                val model = receiver as GarageViewModel
                // The use case runs on the IO dispatcher inside viewModelScope, so it is cancelled
                // when the view model is cleared; invoke returns Unit at once without waiting for
                // it to finish.
                model.viewModelScope.launch {
                    withContext(Dispatchers.IO) {
                        model.vehicleRequiredUseCase()
                    }
                }
                Unit
            }
            3 -> 
                GoogleMapOptions().latLngBoundsForCameraTarget((receiver as MapState).latLngBounds)
            // Cases 4 to 6 only build messages; each receiver is embedded through its toString.
            4 -> "onRefresh(): response received for ${SeatingEndpoints.Service.path}: ${receiver as ResourcesResponse}"
            5 -> "onRefresh(): response received for ${SeatingEndpoints.Seats.path}: ${receiver as SeatingGetAllSeatsResponse}"
            6 -> "onRefresh(): Seat is available for zone: ${receiver as Features.Feature.Seating.SeatZone}"
            7 -> {
                (receiver as TelvaTiaDebugFragment).findNavController().navigateUp()
                Unit
            }
            8 -> (receiver as ClimaZoneSettingItem.ToggleItem).zone.name
            // A new MarkerState is created on every call, so separate invocations never share one
            // marker position.
            9 -> MarkerState.invoke(position = receiver as LatLng)
            10 -> {
                (receiver as MapApplier).attachClickListeners()
                Unit
            }
            11 -> (receiver as CatApp2CaseViewModel.ViewState.Available).customerFeedbackFeature
            12 -> (receiver as ClientRequestException).stackTraceToString()
            13 -> (receiver as ObserveLifestyleUseCase).lifestyleRepository.isDataValid()
            14 -> (receiver as DefaultEncoderProfilesProvider).a.getSupportedResolutions(34)
            15 -> {
                val state = (receiver as AndroidRippleIndicationInstance).m
                // Negates the Boolean on each call, so two calls in a row restore the original
                // value.
                state.value = !state.value
                Unit
            }
            16 -> (receiver as AndroidRippleNode).invalidateDraw()
            17 -> {
                val model = receiver as BottomNavViewModel
                // Builds a new navigator on every call from the view model's navigator and plugin
                // provider.
                PluginNavigatorImpl(model.navigator, model.pluginProvider)
            }
            18 -> (receiver as ShaderBrushSpan).let { shaderBrushSpan ->
                if (shaderBrushSpan.size != Size.Unspecified && !shaderBrushSpan.size.isEmpty()) {
                    shaderBrushSpan.d.createShader(shaderBrushSpan.size)
                } else {
                    null
                }
            }

            19 -> {
                (receiver as BelriNexViewModel).navigator.up()
                Unit
            }
            20 -> {
                (receiver as CyreTroListFragment).getSharedChangeCyreTroViewModel().value
            }
            21 -> {
                val drawable = ContextCompat.getDrawable(
                    (receiver as CyreTroMapFragment).requireContext(),
                    R.drawable.ic_service_partner_pin
                )
                // If the pin drawable cannot be loaded, the default map marker is used instead.
                val descriptor: BitmapDescriptor = if (drawable == null) {
                    BitmapDescriptorFactory.defaultMarker()
                } else {
                    // The bitmap takes the drawable's intrinsic size, and ARGB_8888 keeps the
                    // transparency around the pin.
                    val bitmap = Bitmap.createBitmap(
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bitmap)
                    // A drawable's bounds start out empty, so without this call draw would leave
                    // the bitmap blank; here the drawable fills the whole canvas.
                    drawable.setBounds(0, 0, canvas.width, canvas.height)
                    drawable.draw(canvas)
                    BitmapDescriptorFactory.fromBitmap(bitmap)
                }
                descriptor
            }
            22 -> 
                (receiver as NavBackStackEntry).k.savedStateHandle
            23 -> {
                (receiver as IntermediateSeasonSuccessViewModel).onFinish()
                Unit
            }
            24 -> {
                (receiver as ValueChangedCallback).with(IndexedCallbackLambda())
                Unit
            }

            25 -> (receiver as CameraPositionState).isMoving
            26 -> (receiver as LocalConfigRepositoryImpl).preference.asFlow()
            // Unlike case 23, cases 27 and 28 return whatever onGotItPressed returns.
            27 -> (receiver as TelvaTiaPendingViewModel).onGotItPressed()
            28 -> (receiver as SecondaryUserTelvaTiaViewModel).onGotItPressed()

            else -> {
                // Every id outside 0 to 28, including negative ones, falls here, so the receiver
                // must be a BrushStyle.
                val brushStyle = receiver as BrushStyle
                brushStyle.brush
            }
        }
    }
}
