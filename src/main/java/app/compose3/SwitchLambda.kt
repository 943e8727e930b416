/*
 * Acts as one function object whose constructor index picks which of many small bodies runs when
 * it is invoked with a single untyped argument. Every branch first casts the argument to the type
 * its body expects, so a wrong argument type throws instead of giving a result. The bodies set up
 * Ktor client plugins and kotlinx JSON builders, register Koin definitions on a Module, rebuild a
 * LazyListState from saved values, set navigation builder options, and create view models from
 * CreationExtras. Case 2 builds its JSON through a nested SwitchLambda(4), so those two cases work
 * as a pair. Any index not listed falls to the else branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose3

import android.content.Context
import android.content.ContextWrapper
import android.widget.TextView
import androidx.biometric.BiometricManager
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.core.text.HtmlCompat
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.AnimBuilder
import androidx.navigation.NavControllerViewModel
import androidx.navigation.PopUpToBuilder
import com.google.android.gms.maps.model.TileOverlay
import com.daldazo.common.translations.R
import com.daldazo.domain.models.bannermessage.BannerMessage
import com.daldazo.domain.models.vehicle.WakeUpStatus
import com.daldazo.domain.update.PlayStoreUpdateDelegate
import com.daldazo.lib.ui.message.RequestStatusToSuccessStateMapper
import com.daldazo.lib.ui.recyclerviewadapter.TypedViewHolder
import com.daldazo.mqtt.daemon.MqttDaemon
import com.daldazo.mqtt.domain.remote.MqttMessageMapper
import com.daldazo.mqtt.domain.remote.MqttService
import com.daldazo.mqtt.domain.usecase.ObserveMqttConfigUseCase
import com.daldazo.mqtt.domain.usecase.ObserveMqttMessagesUseCase
import com.daldazo.service.biometric.BiometricStateProvider
import com.daldazo.ui.bottomnav.BottomNavDeeplink
import com.daldazo.ui.bottomnav.BottomNavViewModel
import com.daldazo.ui.bottomnav.telvatia.TelvaTiaPendingViewModel
import com.daldazo.ui.bottomnav.telvatia.CompleteTelvaTiaViewModel
import com.daldazo.ui.bottomnav.telvatia.RetryTelvaTiaViewModel
import com.daldazo.ui.bottomnav.telvatia.SecondaryUserTelvaTiaViewModel
import com.daldazo.ui.bottomnav.telvatia.UserIdentificationBottomSheetMapper
import com.daldazo.ui.bottomnav.garsaren.GarsaRenViewModel
import com.daldazo.ui.bottomnav.batterywarning.BatteryWarningSocHigherViewModel
import com.daldazo.ui.bottomnav.batterywarning.BatteryWarningSocLowerViewModel
import com.daldazo.ui.bottomnav.clima.OutsideTemperatureInfoModalViewModel
import com.daldazo.ui.bottomnav.datasaving.DataSavingModeViewModel
import com.daldazo.ui.bottomnav.destinationsoverridden.DestinationOverriddenViewModel
import com.daldazo.ui.bottomnav.educateguest.EducateGuestViewModel
import com.daldazo.ui.bottomnav.error.PushNotificationErrorMapper
import com.daldazo.ui.bottomnav.intelligentpowersaving.IntelligentPowerSavingViewModel
import com.daldazo.ui.bottomnav.limitedfeature.LimitedFeatureViewModel
import com.daldazo.ui.bottomnav.locationdeactivated.LocationDeactivatedViewModel
import com.daldazo.ui.bottomnav.zendenor.ZendeNorViewModel
import com.daldazo.ui.bottomnav.secondaryguestuser.SecondaryAndGuestUserModalViewModel
import com.daldazo.ui.bottomnav.cyretro.CyreTroActivationViewModel
import com.daldazo.ui.bottomnav.vehiclefleet.FleetVehicleModalViewModel
import com.daldazo.ui.bottomnav.vehiclelostinternet.VehicleLostInternetViewModel
import com.daldazo.ui.bottomnav.vehiclemod.ModVehicleInfoViewModel
import com.daldazo.ui.bottomnav.vehicleoffline.VehicleOfflineViewModel
import com.daldazo.ui.cyretro.databinding.ItemNoResultBinding
import com.daldazo.ui.vehicle.clima.galsatro.AutomaticAuxiliaryHeatingInfoViewModel
import di.definitions.DefinitionDispatcher as DefinitionLambda
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import technology.veltenor.cat.cpos.data.TorvoRioOperatorsHttpClientLogger
import technology.veltenor.cat.remotetripstatistics.ui.base.model.NavigationCommand
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsSharedViewModel
import app.bottomnav.DefinitionDispatcher as ViewModelDefinitionLambda

/** Runs one of several small function bodies, chosen by [caseIndex]. */
class SwitchLambda(private val caseIndex: Int) : (Any?) -> Any? {
    /**
     * Unchecked casts are needed because casting this object to JsonBuilder.() -> Unit, and the
     * dispatchers to Definition<T>, cannot be checked at runtime once generics are erased; the
     * opt-ins cover prettyPrintIndent and explicitNulls from serialization and
     * testTagsAsResourceId from Compose UI.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalSerializationApi::class, ExperimentalComposeUiApi::class)
    override fun invoke(it: Any?): Any? {
        // caseIndex is fixed at construction, so one instance always runs the same branch, and
        // callers must treat the result as Unit, Boolean, a value or null according to that index.
        return when (caseIndex) {
            // Cases 0 and 1 do nothing beyond checking that the argument is a TileOverlay.
            0 -> {
                it as TileOverlay
                Unit
            }
            1 -> {
                it as TileOverlay
                Unit
            }
            2 -> {
                val config = it as ContentNegotiationConfig
                // A function type with a JsonBuilder receiver has the same runtime shape as a
                // one-argument function, so Json passes its builder to SwitchLambda(4) as the
                // argument.
                config.json(Json(builderAction = SwitchLambda(4) as JsonBuilder.() -> Unit))
                Unit
            }
            3 -> {
                val config = it as LoggingConfig
                config.logger = TorvoRioOperatorsHttpClientLogger()
                // LogLevel.ALL makes the plugin log request and response headers and bodies
                // through the custom logger.
                config.level = LogLevel.ALL
                Unit
            }
            4 -> {
                val builder = it as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.prettyPrint = true
                // A non-default indent is only accepted when prettyPrint is true, which the line
                // above ensures, so the order of these two settings matters.
                builder.prettyPrintIndent = "  "
                // With explicitNulls off, null properties are left out of encoded output and
                // missing nullable fields decode as null.
                builder.explicitNulls = false
                Unit
            }
            5 -> {
                val builder = it as JsonBuilder
                // encodeDefaults writes properties even when they equal their defaults, and
                // ignoreUnknownKeys lets decoding skip keys that have no matching property instead
                // of throwing.
                builder.encodeDefaults = true
                builder.ignoreUnknownKeys = true
                Unit
            }
            // Returns the banner unchanged, so it acts as an identity mapping.
            6 -> it as BannerMessage
            7 -> {
                it as BannerMessage
                // Maps any banner to NoMessage, so whatever message arrives is replaced by none.
                BannerMessage.NoMessage
            }
            8 -> {
                val status = it as WakeUpStatus
                // True only for a Success that was a manual wake-up; a non-manual Success and
                // every other status give false.
                status is WakeUpStatus.Success && status.isManualWakeUp
            }
            9 -> {
                it as Boolean
                // Ignores the flag and always returns false.
                false
            }
            10 -> {
                val module = it as Module
                // The mapper and the use cases are factories, so each injection gets a new
                // instance, while MqttService and MqttDaemon are singles shared by everything
                // resolved from the same Koin container; each index picks the body its dispatcher
                // runs.
                module.factory(definition = ModuleDefinitionLambda(27) as Definition<MqttMessageMapper>)
                module.factory(definition = ModuleDefinitionLambda(28) as Definition<ObserveMqttMessagesUseCase>)
                module.single(definition = ModuleDefinitionLambda(29) as Definition<MqttService>)
                module.factory(definition = DefinitionLambda(0) as Definition<ObserveMqttConfigUseCase>)
                module.single(definition = DefinitionLambda(1) as Definition<MqttDaemon>)
                Unit
            }
            11 -> {
                // The nullable cast lets null through, so this branch is a no-op that does not
                // throw for a null scope.
                it as Placeable.PlacementScope?
                Unit
            }
            12 -> {
                it as Int
                // Returns null for every Int.
                null
            }
            13 -> {
                val list = it as List<*>
                // The list holds the first visible item index and its scroll offset, so [3, 120]
                // restores a list at item 3 scrolled 120 pixels into it; going through Number
                // accepts Long or Int, and a list shorter than two entries throws.
                LazyListState((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            14 -> {
                val module = it as Module
                // Both biometric bindings are singles, so one BiometricManager and one state
                // provider are shared.
                module.single(definition = DefinitionLambda(5) as Definition<BiometricManager>)
                module.single(definition = DefinitionLambda(6) as Definition<BiometricStateProvider>)
                Unit
            }
            15 -> {
                // Cases 15, 17 and 19 accept a navigation command and ignore it.
                it as NavigationCommand
                Unit
            }
            16 -> {
                it as CreationExtras
                // Cases 16, 18 and 20 ignore the extras and build a new shared view model on each
                // call.
                RtsSharedViewModel()
            }
            17 -> {
                it as NavigationCommand
                Unit
            }
            18 -> {
                it as CreationExtras
                RtsSharedViewModel()
            }
            19 -> {
                it as NavigationCommand
                Unit
            }
            20 -> {
                it as CreationExtras
                RtsSharedViewModel()
            }
            21 -> {
                val deeplink = it as String
                // Uses contains rather than equality, so a deeplink with a scheme, host prefix or
                // query around the detail path still matches.
                deeplink.contains(BottomNavDeeplink.CatObriLioDetail.path)
            }
            22 -> {
                val module = it as Module
                // Every entry here is a factory except RequestStatusToSuccessStateMapper, which is
                // a single; the dispatcher indices need not follow registration order, as 15 sits
                // between 23 and 24.
                module.factory(definition = DefinitionLambda(23) as Definition<BottomNavViewModel>)
                module.factory(definition = DefinitionLambda(15) as Definition<VehicleOfflineViewModel>)
                module.factory(definition = DefinitionLambda(24) as Definition<VehicleLostInternetViewModel>)
                module.factory(definition = DefinitionLambda(25) as Definition<LimitedFeatureViewModel>)
                module.factory(definition = DefinitionLambda(26) as Definition<ModVehicleInfoViewModel>)
                module.factory(definition = DefinitionLambda(27) as Definition<EducateGuestViewModel>)
                module.factory(definition = DefinitionLambda(28) as Definition<FleetVehicleModalViewModel>)
                module.factory(definition = DefinitionLambda(29) as Definition<IntelligentPowerSavingViewModel>)
                module.factory(definition = ViewModelDefinitionLambda(0) as Definition<AutomaticAuxiliaryHeatingInfoViewModel>)
                module.factory(definition = ViewModelDefinitionLambda(1) as Definition<LocationDeactivatedViewModel>)
                module.factory(definition = ViewModelDefinitionLambda(2) as Definition<BatteryWarningSocHigherViewModel>)
                module.factory(definition = ViewModelDefinitionLambda(3) as Definition<BatteryWarningSocLowerViewModel>)
                module.factory(definition = ViewModelDefinitionLambda(4) as Definition<GarsaRenViewModel>)
                module.factory(definition = ViewModelDefinitionLambda(5) as Definition<SecondaryAndGuestUserModalViewModel>)
                module.single(definition = ViewModelDefinitionLambda(6) as Definition<RequestStatusToSuccessStateMapper>)
                module.factory(definition = ViewModelDefinitionLambda(7) as Definition<ZendeNorViewModel>)
                module.factory(definition = ViewModelDefinitionLambda(8) as Definition<CompleteTelvaTiaViewModel>)
                module.factory(definition = ViewModelDefinitionLambda(9) as Definition<RetryTelvaTiaViewModel>)
                module.factory(definition = DefinitionLambda(13) as Definition<TelvaTiaPendingViewModel>)
                module.factory(definition = DefinitionLambda(14) as Definition<SecondaryUserTelvaTiaViewModel>)
                module.factory(definition = DefinitionLambda(16) as Definition<OutsideTemperatureInfoModalViewModel>)
                module.factory(definition = DefinitionLambda(17) as Definition<DestinationOverriddenViewModel>)
                module.factory(definition = DefinitionLambda(18) as Definition<CyreTroActivationViewModel>)
                module.factory(definition = DefinitionLambda(19) as Definition<DataSavingModeViewModel>)
                module.factory(definition = DefinitionLambda(20) as Definition<PushNotificationErrorMapper>)
                module.factory(definition = DefinitionLambda(21) as Definition<UserIdentificationBottomSheetMapper>)
                module.factory(definition = DefinitionLambda(22) as Definition<PlayStoreUpdateDelegate>)
                Unit
            }
            23 -> {
                val holder = it as TypedViewHolder
                // The binding must be an ItemNoResultBinding; a holder bound to another layout
                // makes this cast throw.
                val viewNoResult: TextView = (holder.binding as ItemNoResultBinding).viewNoResult
                val noResultsText = (holder.binding as ItemNoResultBinding).root.context
                    .getString(R.string.service_partner_search_no_results_text)
                // Flag 0 is the legacy HTML mode, so markup inside the string resource renders as
                // styled text; no image getter or tag handler is supplied.
                viewNoResult.text = HtmlCompat.fromHtml(noResultsText, 0, null, null)
                Unit
            }
            24 -> {
                val receiver = it as SemanticsPropertyReceiver
                // Exposes Compose test tags as view resource ids so view-based UI test tools can
                // find the nodes.
                receiver.testTagsAsResourceId = true
                Unit
            }
            25 -> {
                val context = it as Context
                // Cases 25 and 26 unwrap one wrapper level per call and return null for a context
                // that wraps nothing, so repeated calls walk the chain until null.
                if (context is ContextWrapper) context.baseContext else null
            }
            26 -> {
                val context = it as Context
                if (context is ContextWrapper) context.baseContext else null
            }
            27 -> {
                val builder = it as AnimBuilder
                // Sets only the enter and exit animation resources to 0; the pop animations keep
                // their current values.
                builder.enter = 0
                builder.exit = 0
                Unit
            }
            28 -> {
                val builder = it as PopUpToBuilder
                // Saving state keeps the popped destinations' state so a later navigation with
                // restoreState can bring it back.
                builder.saveState = true
                Unit
            }
            else -> {
                // Catches every index not matched above, such as 29 or -1, and builds a
                // NavControllerViewModel while ignoring the extras.
                it as CreationExtras
                NavControllerViewModel()
            }
        }
    }
}
