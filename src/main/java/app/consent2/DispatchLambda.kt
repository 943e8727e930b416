/*
 * Bundles many small callbacks into one function class: each instance holds one captured value and
 * an integer case, and invoke casts the captured value and the single argument to the types that
 * case expects, then runs its body. Cases 0 through 28 each pick a body, and any other value falls
 * through to the last branch. The casts are not checked against the case, so a mismatched value or
 * argument throws ClassCastException when the function is called. Side-effect cases return Unit,
 * and the others return a computed value such as a string, a copied message, a boolean predicate
 * or a cached flow. The file-level suppression lets the code reach members that Kotlin visibility
 * would otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.consent2

import android.app.Application
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalContext
import androidx.datastore.core.CorruptionException
import androidx.navigation.NavDirections
import app.ui.gesture.SuspendActionNode
import strings.StringFormatter
import headers.HeadersIndexFunction
import veltenor.charging.evrovex.common.presentation.consent.presentation.form.ConsentsFormUiEvent
import veltenor.charging.evrovex.kitten.subscription.models.SubscriptionOverviewResponse
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.MibeNorUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.MibeNorViewModel
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.mlkit.vision.barcode.common.Barcode
import com.daldazo.dky.plugin.store.Notification
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile.DepartureProfilesTimers.DepartureProfileLocation
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile.DepartureProfilesTimers.PendingDepartureProfileLocation
import com.daldazo.lib.ui.utils.extensions.vibrate
import com.daldazo.service.http.retrofit.adapter.CachedAdapterFactory
import com.daldazo.service.http.retrofit.adapter.defaultFlow
import com.daldazo.ui.map.databinding.FragmentMapOverlayBinding
import com.daldazo.ui.map.main.MapViewModel
import com.daldazo.ui.map.main.PluginBottomSheetBehavior
import com.daldazo.ui.map.main.ViewState
import com.daldazo.ui.qrcodescanner.QrCodeAnalyzer
import com.daldazo.ui.qrcodescanner.ScanQrCodeFragment
import com.daldazo.ui.qrcodescanner.ScanQrCodeViewModel
import com.daldazo.ui.vehicle.databinding.ItemChargingLocationTargetSocBinding
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationViewState
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.updateTargetSocLabels
import com.daldazo.lorvenia.appModules
import com.daldazo.lorvenia.dataModules
import com.daldazo.lorvenia.featureModules
import com.daldazo.lorvenia.bouncer.BouncerFragment
import com.daldazo.lorvenia.plugin.Vehicle
import com.daldazo.lorvenia.uvi.api.development.uviModules
import io.ktor.http.cio.CIOHeaders
import io.ktor.http.cio.MultipartEvent
import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.UnicodeFormat
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import technology.veltenor.appointmentbooking.base.data.mapper.toDomain
import technology.veltenor.appointmentbooking.base.data.models.AvailableServicesResponse
import technology.veltenor.appointmentbooking.base.data.repository.AvailableServicesRepositoryImp
import technology.veltenor.cat.carkeykitui.keysetup.SetupKeyViewModel
import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage
import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage.Request.RSISubscribeRequest
import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage.Response.RSISubscriptionResponse
import timber.log.Timber

/**
 * Shared function object: [caseIndex] selects which of the bundled callbacks runs
 * on the [captured] value and the invocation argument.
 */
class DispatchLambda(
    @JvmField val captured: Any?,
    @JvmField val caseIndex: Int,
) : (Any?) -> Any? {
    /**
     * The value of the chosen branch is the function's result. Some branches ignore the argument,
     * as case 0 does.
     */
    override fun invoke(any: Any?): Any? = when (caseIndex) {
        0 -> {
            // Returns a log text built from the captured event's string form and does not read the
            // argument.
            val event = captured as ConsentsFormUiEvent
            "onUiEvent: $event"
        }

        1 -> {
            val cioHeaders = captured as CIOHeaders
            val index = any as Int
            // Returns a new HeadersIndexFunction for the captured headers and the given index. The
            // argument must be a non-null Int, or the cast throws.
            HeadersIndexFunction(cioHeaders, index)
        }

        2 -> {
            val part = captured as MultipartEvent.MultipartPart
            // The release happens only for a non-null argument. With null, the part's headers are
            // left untouched.
            if (any != null) {
                part.headers.getCompleted().release()
            }
            Unit
        }

        3 -> {
            val viewModel = captured as MibeNorViewModel
            val state = any as MibeNorUiState
            // Keeps every other field of the incoming state and replaces only the tariff
            // activation option, which is read from the captured view model at call time.
            state.copy(tariffActivationOption = viewModel.selectedTariffActivationOption)
        }

        4 -> {
            // Cancels the captured token source on every call, whether the argument is a Throwable
            // or null.
            val cancellationTokenSource = captured as CancellationTokenSource
            val cause = any as Throwable?
            cancellationTokenSource.cancel()
            Unit
        }

        5 -> {
            val vehicle = captured as Vehicle
            val notification = any as Notification
            // A notification matches when its wildcard flag is exactly true (null counts as false)
            // or when its VIN equals the vehicle's. For example, a null flag with VIN A against
            // vehicle A gives true.
            notification.isWildcard == true || notification.vin == vehicle.vin
        }

        6 -> {
            val drawable = captured as Drawable
            val draw = any as DrawScope
            val canvas = draw.drawContext.canvas
            val width = draw.size.width
            val height = draw.size.height
            // Bounds are reset on every draw to the current scope size, truncated toward zero by
            // toInt. A 100.7 by 50.2 area gives bounds 0, 0, 100, 50.
            drawable.setBounds(0, 0, width.toInt(), height.toInt())
            drawable.draw(canvas.nativeCanvas)
            Unit
        }

        7 -> {
            val binding = captured as FragmentMapOverlayBinding
            val state = any as ViewState
            val filterIndicator = binding.filterIndicator
            // 0 and 8 are the platform constants View.VISIBLE and View.GONE, so a hidden indicator
            // or button takes up no layout space.
            filterIndicator.visibility = if (state.isFilterIndicatorVisible) 0 else 8
            val fabLocateVehicle = binding.fabLocateVehicle
            fabLocateVehicle.visibility = if (!state.isLocateVehicleCtaVisible) 8 else 0
            // Selected is the inverse of the interactable flag, so a visible but non-interactable
            // button shows as selected.
            binding.fabLocateVehicle.isSelected = !state.isLocateVehicleCtaIntractable
            Unit
        }

        8 -> {
            val viewModel = captured as MapViewModel
            // The cast only requires that a Boolean was passed. Either value leads to the same
            // view model call.
            any as Boolean
            viewModel.onDestinationsOverriddenResult()
            Unit
        }

        9 -> {
            val behavior = captured as PluginBottomSheetBehavior<*>
            val newState = any as Int
            // Writes the requested state straight to the captured behavior, with no range check
            // here.
            behavior.state = newState
            Unit
        }

        10 -> {
            val context = captured as Application
            val koinApplication = any as KoinApplication
            // The Android context is bound before any module is loaded. The four module lists are
            // joined in this order and passed in a single modules call.
            koinApplication.androidContext(context)
            koinApplication.modules(appModules + dataModules + featureModules + uviModules)
            Unit
        }

        11 -> {
            val response = captured as SubscriptionOverviewResponse
            // Wraps the active tariff name in backticks, so a tariff named Basic yields Upgraded
            // to `Basic` tariff.
            StringFormatter.concat(
                "Upgraded to `",
                response.activeSubscription.tariff.name,
                "` tariff",
            )
        }

        12 -> {
            val repository = captured as AvailableServicesRepositoryImp
            val result = any as List<AvailableServicesResponse>
            // Filtering runs bottom up: services are filtered first, then each rebuilt content is
            // checked for validity, then each rebuilt category is checked. An empty response gives
            // an empty list.
            result.map {
                it.toDomain()
            }.map { category ->
                val contents = category.contents.map { content ->
                    content.copy(availableServices = content.availableServices.filter { it.isValid })
                }.filter {
                    it.isValid
                }
                category.copy(contents = contents)
            }.filter {
                it.isValid
            }
        }

        13 -> {
            val viewModel = captured as SetupKeyViewModel
            val permissions = any as List<String>
            // Passes the denied permission list on unchanged.
            viewModel.emitPermissionDeniedEvent(permissions)
            Unit
        }

        14 -> {
            val errorResponse = captured as EDIMessage.Response.RSIErrorResponse
            val rsiSubscriptionRequestMessage = any as RSISubscribeRequest
            // Returns the captured error response with only its message id replaced by the
            // request's; all other error fields are kept.
            errorResponse.copy(messageId = rsiSubscriptionRequestMessage.messageId)
        }

        15 -> {
            val getResponse = captured as EDIMessage.Response.RSIGetResponse
            val rsiSubscriptionRequestMessage = any as RSISubscribeRequest
            // Status code and body come from the captured get response. Message id, service path
            // and subscription id come from the subscribe request.
            EDIMessage.Response.RSISubscriptionResponse(
                messageId = rsiSubscriptionRequestMessage.messageId,
                statusCode = getResponse.statusCode,
                body = getResponse.body,
                servicePath = rsiSubscriptionRequestMessage.servicePath,
                subscriptionId = rsiSubscriptionRequestMessage.subscriptionId,
            )
        }

        16 -> {
            val subscriptionResponse = captured as RSISubscriptionResponse
            val rsiSubscriptionRequestMessage = any as RSISubscribeRequest
            // Overwrites both identifiers with the request's and keeps the rest of the captured
            // subscription response.
            subscriptionResponse.copy(
                messageId = rsiSubscriptionRequestMessage.messageId,
                subscriptionId = rsiSubscriptionRequestMessage.subscriptionId,
            )
        }

        17 -> {
            val subscribeRequest = captured as RSISubscribeRequest
            val request = any as RSISubscribeRequest
            // True only when the argument request has the same subscription id as the captured
            // request.
            request.subscriptionId == subscribeRequest.subscriptionId
        }

        18 -> {
            val node = captured as SuspendActionNode
            val scope = any as TextContextMenuBuilderScope
            // LocalContext is read from the node's composition locals on each call, so the action
            // receives the context current at that moment.
            val context = node.currentValueOf(LocalContext)
            node.action(scope, context)
            Unit
        }

        19 -> {
            val scope = captured as TextContextMenuBuilderScope
            val block = any as TextContextMenuBuilderScope.() -> Unit
            // Runs the supplied builder block with the captured scope as its receiver.
            block(scope)
            Unit
        }

        20 -> {
            val factory = captured as CachedAdapterFactory
            val key = any as String
            // The lock and the map are the same object, so concurrent calls for one key perform a
            // single get-or-create. The first call creates and stores a default flow, and later
            // calls get that stored flow back through the early return@synchronized.
            synchronized(factory.entries) {
                val entries = factory.entries
                val value = entries[key]
                if (value != null) return@synchronized value
                val created = defaultFlow<Any>()
                entries[key] = created
                created
            }
        }

        21 -> {
            val analyzer = captured as QrCodeAnalyzer
            val codes = any as List<Barcode>
            // Logs the total, then one line per barcode format in order of first appearance, and
            // then passes the whole list on unchanged. Three codes of two formats give Found 3
            // barcodes followed by two count lines.
            Timber.i("Found ${codes.size} barcodes")
            for (element in
            codes.groupBy {
                it.getFormat()
            }) {
                Timber.i("${element.value.size.toString().padStart(1)} of type ${element.key}")
            }
            (analyzer.onQrCodesDetected).invoke(codes)
            Unit
        }

        22 -> {
            val fragment = captured as ScanQrCodeFragment
            any as Unit
            // The Unit cast only checks the argument type. Each call vibrates through the
            // fragment's context.
            fragment.context.vibrate()
            Unit
        }

        23 -> {
            val viewModel = captured as ScanQrCodeViewModel
            val codes = any as List<Barcode>
            // Only the first barcode is used. An empty list or a null raw value skips the view
            // model call.
            codes.firstOrNull()?.rawValue?.let {
                viewModel.qrCodeFound(it)
            }
            Unit
        }

        24 -> {
            val state = captured as ChargingLocationViewState.Data
            val binding = any as ItemChargingLocationTargetSocBinding
            // The three labels and the slider follow one rule: they are enabled only while the
            // location is not pending.
            binding.labelMaxValue.isEnabled = !state.isPending
            binding.labelMinValue.isEnabled = !state.isPending
            binding.labelActualValue.isEnabled = !state.isPending
            binding.slider.isEnabled = !state.isPending
            binding.slider.validValue = state.targetChargeLevel

            // Labels are updated from the value read back from the slider rather than from the
            // state, so they show what the slider holds after the assignment.
            binding.updateTargetSocLabels(binding.slider.validValue)
            Unit
        }

        25 -> {
            val pendingLocation = captured as PendingDepartureProfileLocation
            val departureProfileLocation = any as DepartureProfileLocation
            // Matches a departure profile location by id against the location wrapped in the
            // captured pending entry.
            departureProfileLocation.id == pendingLocation.departureProfileLocation.id
        }

        26 -> {
            val fragment = captured as BouncerFragment
            val directions = any as NavDirections
            Timber.i("Logout: Bouncer is redirecting user")
            // Navigation runs first, and then the fragment removes itself from its parent manager.
            // Commit schedules the removal rather than running it at once.
            fragment.navController.navigate(directions)
            fragment.parentFragmentManager.beginTransaction().remove(fragment).commit()
            Unit
        }

        27 -> {
            // The group (UnicodeFormat.OptionalGroup) is named by its interface only; its format is
            // read through the group's public getter.
            val group = captured as UnicodeFormat
            val builder = any as DateTimeFormatBuilder
            // kotlinx-datetime's byUnicodePattern recursion (private; obfuscated a) adds the
            // group's format to the builder; it is called by reflection under its compiled name.
            Class.forName("kotlinx.datetime.format.UnicodeKt")
                .getDeclaredMethod("byUnicodePattern\$rec", DateTimeFormatBuilder::class.java, UnicodeFormat::class.java)
                .apply { isAccessible = true }
                .invoke(null, builder, group.javaClass.getMethod("getFormat").invoke(group))
            // Any failure in the class or method lookup, or in either invoke, propagates out of
            // this function as an exception, since none is caught here.
            Unit
        }

        28 -> {
            // The session data serializer is reached through the DataStore Serializer it implements
            // (the served firebase-sessions has no class of that name).
            val serializer = captured as androidx.datastore.core.Serializer<*>
            val exception = any as CorruptionException
            Log.w("FirebaseSessions", "CorruptionException in session data DataStore", exception)
            // After logging, returns the serializer's default value as the data to use in place of
            // the corrupted contents.
            serializer.defaultValue
        }

        else -> {
            // Every caseIndex not matched above, including negative ones, lands here. It registers
            // a dispose hook that cancels the captured provider and returns the resulting dispose
            // result.
            val provider = captured as BasicTextContextMenuProvider
            val scope = any as DisposableEffectScope
            scope.onDispose {
                provider.cancel()
            }
        }
    }
}
