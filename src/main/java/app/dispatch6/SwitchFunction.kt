/*
 * Packs many small, unrelated callbacks into one Function1: the constructor fixes a payload and a
 * caseIndex, and each invoke call passes its input to the branch that caseIndex selects. The
 * payload is usually the object the branch acts on, such as a view model, fragment, binding or
 * state, and the input is the per-call argument, though some branches ignore one of them. Every
 * branch casts without checking, so a payload or input of the wrong class fails with
 * ClassCastException when invoked, not when constructed. The file-level suppression lets the code
 * compile against library members declared internal. Branches return Unit, a Boolean, a new object
 * or a lookup result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch6

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListMeasuredItemProvider
import androidx.compose.foundation.lazy.LazyListPrefetchStrategy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.navigation.NavGraphBuilder
import app.coroutines.ViewClickListener
import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormUiState
import veltenor.charging.evrovex.kitten.zendavo.presentation.order.OrderZendaVoUiState
import veltenor.charging.evrovex.retrofit.coroutineAdapter.NetworkResponse
import coil.disk.DiskLruCache
import com.google.android.gms.maps.model.Marker
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.datastorage.JavaDataStorage
import com.google.maps.android.compose.MapApplier
import com.google.maps.android.compose.MarkerNode
import com.daldazo.domain.models.eldavo.SecuredPinTrigger
import com.daldazo.identitykit.data.IdKitResult
import com.daldazo.identitykit.internal.ui.BaseIdentityKitWebHostActivity
import com.daldazo.lib.ui.recyclerviewadapter.TypedViewHolder
import com.daldazo.lib.ui.utils.extensions.vibrate
import com.daldazo.lib.ui.utils.extensions.VibrationEffectAmplitude
import com.daldazo.ui.legals.consents.locales.SelectLocaleViewModel
import com.daldazo.ui.profile.databinding.FragmentDevelopmentBinding
import com.daldazo.ui.profile.development.belrinex.BelriNexViewModel
import com.daldazo.ui.vehicle.databinding.FragmentLorriZaSettingsBinding
import com.daldazo.ui.vehicle.databinding.FragmentVehicleSettingsBinding
import com.daldazo.ui.vehicle.garage.AddVehicleViewModel
import com.daldazo.ui.vehicle.talnero.TalneRoBottomSheetFragment
import com.daldazo.ui.vehicle.lockunlock.LockUnlockBottomSheetFragment
import com.daldazo.ui.vehicle.lockunlock.LockUnlockViewModel
import com.daldazo.ui.vehicle.settings.VehicleSettingControlsState
import com.daldazo.ui.vehicle.settings.VehicleSettingsFragment
import com.daldazo.ui.vehicle.settings.lorriza.ClimaZoneSettingsFragment
import com.daldazo.ui.vehicle.settings.lorriza.ClimaZoneSettingsViewState
import io.ktor.client.plugins.cache.storage.CachedResponseData
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.observer.ResponseObserverConfig
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.Vehicle
import technology.veltenor.cat.pellebex.PersistenceNotifier
import technology.veltenor.cat.pellebex.ktor.urlVehicleV2
import technology.veltenor.cat.utility.coroutines.WorkerScope

// A Function1 implementation that runs one of several small callbacks,
// selected by caseIndex, on the given payload and input.
class SwitchFunction(
    @JvmField val payload: Any?,
    @JvmField val caseIndex: Int
) : Function1<Any?, Any?> {

    /**
     * The when is the return value, so side-effect branches yield Unit and the other branches
     * yield the value their last expression computes.
     */
    override fun invoke(input: Any?): Any? {
        return when(caseIndex) {
            0 -> {
                // The click listener is built from the payload view model and this holder, so each
                // bound holder gets its own listener instance.
                val holder = input as TypedViewHolder
                holder.itemView.setOnClickListener(ViewClickListener(payload as SelectLocaleViewModel, holder, 8))
            }
            1 -> {
                val vary = payload as Map<String, String>
                val request = input as CachedResponseData
                // Every vary key must match and both sides must hold the same number of keys.
                when {
                    // Example: vary {"Accept": "json"} against varyKeys {"Accept": "json"} finds
                    // no mismatch and then compares sizes 1 == 1, giving true. An empty vary map
                    // skips the mismatch check and is true only when varyKeys is empty too.
                    vary.isNotEmpty() && vary.any { request.varyKeys[it.key] != it.value } -> false
                    else -> vary.size == request.varyKeys.size
                }
            }
            2 -> {
                // The flag is written by reflection with isAccessible set, because the field
                // cannot be reached through the class's normal interface.
                DiskLruCache::class.java.getDeclaredField("hasJournalErrors")
                    .apply { isAccessible = true }.setBoolean(payload as DiskLruCache, true)
            }
            3 -> {
                val builder = input as HttpRequestBuilder
                // Configures the request in place as a GET whose URL is the connector's
                // urlVehicleV2 with "/vehicles" appended.
                builder.method = HttpMethod.Get
                builder.url((payload as PelleBex.Connector).urlVehicleV2 + "/vehicles")
            }
            4 -> {
                // Returns at once with the launched Job; the PersistenceNotifier runs later on
                // WorkerScope, not on the caller's thread.
                WorkerScope.launch { PersistenceNotifier(payload as Vehicle)() }
            }
            // Here the input is the callback and the payload is its argument, the reverse of most
            // branches.
            5 -> {
                (input as (PelleBex.PushNotification<*>) -> Unit).invoke(payload as PelleBex.PushNotification<*>)
            }
            6 -> {
                val binding = payload as FragmentDevelopmentBinding
                // The context comes from the binding's root view, so the binding must still be
                // attached to a live view.
                Toast.makeText(
                    binding.getRoot().getContext(),
                    "S-PIN was validated!",
                    Toast.LENGTH_LONG
                ).show()
            }
            7 -> {
                (payload as AddVehicleViewModel).onConsentHandled()
            }
            8 -> {
                (payload as VehicleSettingsFragment).context.vibrate(
                    amplitude = VibrationEffectAmplitude.Light.value
                )
            }
            // All three toolbar states are reapplied from one view state on every call, so the
            // toolbar always matches the latest emission.
            9 -> {
                val binding = payload as FragmentVehicleSettingsBinding
                val viewState = input as VehicleSettingControlsState
                binding.toolbar.setEditModeEnabled(viewState.isInEditMode)
                binding.toolbar.setSaveButtonEnabled(viewState.isSaveEnabled)
                binding.toolbar.progressVisibility(viewState.isLoading)
            }
            10 -> {
                // Ignores the input and returns the captured serializer, acting as a constant
                // supplier.
                payload as KSerializer<Any?>
            }
            11 -> {
                val activity = payload as BaseIdentityKitWebHostActivity
                activity.handleResult((input as IdKitResult))
                activity.finish()
            }
            12 -> {
                val placements = payload as MutableVector<MeasureResult>
                // Places the children of each stored result in vector order.
                placements.forEach { it.placeChildren() }
            }
            13 -> {
                val insets = payload as PaddingValues
                (input as InspectorInfo).name = "padding"
                input.properties["paddingValues"] = insets
            }
            14 -> {
                val measurable = payload as Measurable
                with(input as Placeable.PlacementScope) {
                    // The measurable is measured with fixed zero-by-zero constraints and placed at
                    // the origin, so it takes up no space.
                    measurable.measure(Constraints.fixed(0, 0)).place(0, 0)
                }
            }
            15 -> {
                val anchoredDraggableState = payload as AnchoredDraggableState<*>
                // Only the vertical axis moves. roundToInt rounds to the nearest integer with
                // halves going up, so an offset of 12.5f becomes IntOffset(0, 13) and -3.4f
                // becomes IntOffset(0, -3).
                IntOffset(0, anchoredDraggableState.offset.roundToInt())
            }
            16 -> {
                (payload as TalneRoBottomSheetFragment).context.vibrate(
                    amplitude = VibrationEffectAmplitude.Strong.value
                )
            }
            17 -> {
                val viewState = input as String?
                val fragment = payload as ClimaZoneSettingsFragment
                // A null message shows nothing. Otherwise a long Snackbar goes to
                // fragment.snackbar with a close action whose listener carries case 18, anchored
                // above the bottom navigation view. If the activity is gone, the anchor is null.
                if (viewState != null) {
                    fragment.snackbar.show(
                        Snackbar.make(
                            fragment.requireView(),
                            viewState,
                            Snackbar.LENGTH_LONG
                        ).setAction(
                            com.daldazo.common.translations.R.string.common_button_close,
                            actions.ViewClickListener(
                                fragment,
                                18
                            )
                        ).setAnchorView(fragment.activity?.findViewById<View>(com.daldazo.lorvenia.common.resources.R.id.bottom_navigation_view))
                    )
                }
                // An explicit Unit keeps this branch's result the same whether or not the snackbar
                // is shown.
                Unit
            }
            18 -> {
                (payload as FragmentLorriZaSettingsBinding)
                    .toolbar.setEditModeEnabled(((input as ClimaZoneSettingsViewState)).isEditModeEnabled)
            }
            // For example, an error with code 404 yields the string "APIErrorCode 404".
            19 -> {
                "APIErrorCode " + (payload as NetworkResponse.ApiError<*>).code
            }
            20 -> {
                // Searches the applier's decorations list, read by reflection, for the first
                // MarkerNode that wraps this marker. It yields null when none matches.
                val marker = input as Marker
                (MapApplier::class.java.getDeclaredField("decorations").apply { isAccessible = true }
                    .get(payload as MapApplier) as List<*>).firstOrNull { it is MarkerNode && it.marker == marker }
            }
            21 -> {
                (payload as LazyListMeasuredItemProvider).getAndMeasure(input as Int)
            }
            22 -> {
                // Example: an offset of 10f calls onScroll(-10f). If the list consumes all of it,
                // the return is -10f and the branch yields 10f.
                val offset = input as Float
                val propagatedDelta = -offset
                // The scroll delta is negated before and after it is applied to the list.
                val consumed: Float = -((payload as LazyListState).onScroll(propagatedDelta))
                (consumed)
            }
            23 -> {
                // The list holds the first visible item index, then its scroll offset. A list with
                // fewer than two elements throws IndexOutOfBoundsException.
                val state = input as List<Int>
                LazyListState(state[0], state[1], payload as LazyListPrefetchStrategy)
            }
            24 -> {
                val viewModel = payload as BelriNexViewModel
                // The navigation graph builder is passed in as the input and is set up by the view
                // model.
                viewModel.initializeBelriNex(input as NavGraphBuilder)
            }
            25 -> {
                (payload as LockUnlockBottomSheetFragment).context.vibrate(
                    amplitude = VibrationEffectAmplitude.Strong.value
                )
            }
            26 -> {
                val viewModel = payload as LockUnlockViewModel
                viewModel.onPinClosed()
            }
            27 -> {
                val addressState = payload as AddressFormUiState
                // Form validity is computed from the address state when the UI state is built, so
                // later edits need a fresh call.
                OrderZendaVoUiState(addressState, addressState.isFormValid(), true)
            }
            28 -> {
                // The method is static, hence the null receiver, and its result is returned.
                val config = input as ResponseObserverConfig
                // ktor Logging's response-observer setup (its response filter, then the response
                // handler logging at this level); it is private to the library, so the library's
                // own lambda runs, by reflection under its JVM name.
                Class.forName("io.ktor.client.plugins.logging.LoggingKt").getDeclaredMethod(
                    "Logging\$lambda\$18\$lambda\$17", LogLevel::class.java, ResponseObserverConfig::class.java,
                ).apply { isAccessible = true }.invoke(null, payload as LogLevel, config)
            }
            else -> {
                // Every caseIndex not matched above, including negative ones, lands here and
                // builds a single-element list of migrations from the SharedPreferences file named
                // by the storage.
                listOf(
                    SharedPreferencesMigration(
                        (input as Context),
                        (payload as JavaDataStorage).name
                    )
                )
            }
        }
    }
}
