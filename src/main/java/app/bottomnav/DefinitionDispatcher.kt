/*
 * Acts as one two-argument function whose behaviour is fixed by the integer it is built with. Most
 * cases treat the first argument as a Koin Scope, resolve dependencies from it and return a view
 * model, use case, client or feature object. One case fills a list-row binding, two cases are
 * steps of a coroutine-context fold, and the preview cases run composable content with the
 * composer and changed flags they receive. Cases 24 to 28 and the fallback share one scope string,
 * which is also the Koin qualifier for the coupons feature, and that feature is resolved before
 * the objects that depend on it.
 */
package app.bottomnav

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.daldazo.cat.weltetro.AddDestinationToWelteTroUseCase
import com.daldazo.cat.weltetro.StartGuidanceWithWelteTroUseCase
import com.daldazo.cat.norsalia.ui.CatNorsaLiaUiEntryPoint
import com.daldazo.cat.norsalia.ui.presentation.CatNorsaLiaCouponConsentViewModel
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.marketconfig.GetCurrentMarketConfigUseCase
import com.daldazo.domain.marketconfig.GetDeepLinkUrlUseCase
import com.daldazo.domain.models.marketconfig.MarketConfig
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.domain.missinglicense.GetLicenseDisabledReasonUseCase
import com.daldazo.domain.models.charging.MaxChargingCurrent
import com.daldazo.domain.models.remoteconfig.LocalFeatureConfig
import com.daldazo.domain.models.remoteconfig.RemoteFeatureConfig
import com.daldazo.domain.repository.AnalyticsRepository
import com.daldazo.domain.repository.GarageRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.config.ConfigRepository
import com.daldazo.domain.vehicle.enrollment.CreateVasSessionUseCase
import com.daldazo.identitykit.IdentityKit
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.ui.message.RequestStatusToSuccessStateMapper
import com.daldazo.service.storage.stores.Environment
import com.daldazo.service.storage.stores.ProductionEnvironment
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.s32
import com.daldazo.ui.s40
import com.daldazo.ui.bottomnav.telvatia.CompleteTelvaTiaViewModel
import com.daldazo.ui.bottomnav.telvatia.RetryTelvaTiaViewModel
import com.daldazo.ui.bottomnav.garsaren.GarsaRenViewModel
import com.daldazo.ui.bottomnav.batterywarning.BatteryWarningSocHigherViewModel
import com.daldazo.ui.bottomnav.batterywarning.BatteryWarningSocLowerViewModel
import com.daldazo.ui.bottomnav.locationdeactivated.LocationDeactivatedViewModel
import com.daldazo.ui.bottomnav.zendenor.ZendeNorViewModel
import com.daldazo.ui.bottomnav.secondaryguestuser.SecondaryAndGuestUserModalFragmentArgs
import com.daldazo.ui.bottomnav.secondaryguestuser.SecondaryAndGuestUserModalViewModel
import com.daldazo.ui.legals.databinding.ItemLegalTextUpdatesLinkBinding
import com.daldazo.ui.legals.updates.LegalTextUpdateItem
import com.daldazo.ui.vehicle.clima.galsatro.AutomaticAuxiliaryHeatingInfoViewModel
import com.daldazo.ui.vehicle.main.composable.asFixedTextUnit
import com.daldazo.ui.vehicle.newvehicle.VasSessionResultHandler
import com.daldazo.ui.vehicle.settings.maxcurrent.VehicleMaxChargingCurrentScreen
import com.daldazo.ui.vehicle.settings.maxcurrent.VehicleMaxChargingCurrentViewModel
import com.daldazo.ui.vehicle.utils.customviews.DeactivatedServiceWarningFactory
import com.daldazo.ui.vwdHeadFamily

import app.weltetro.continuations.AccessTokenLambda

import io.ktor.client.HttpClient

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CopyableThreadContextElement

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

import app.telemetry.serialization.SerializerFactory2
import previewhandlers.DefaultAddressLambda

import technology.veltenor.appointmentbooking.base.ui.model.SelectableService
import technology.veltenor.appointmentbooking.base.ui.screens.sbonewrequest.SBONewRequestViewState
import technology.veltenor.appointmentbooking.vw.ui.components.VwBottomSheetServicesContent
import technology.veltenor.appointmentbooking.vw.ui.preview.availableServicesCategory0
import technology.veltenor.appointmentbooking.vw.ui.preview.availableServicesCategory1
import technology.veltenor.appointmentbooking.vw.ui.preview.availableServicesCategory2
import technology.veltenor.appointmentbooking.vw.ui.preview.availableServicesCategory4
import technology.veltenor.appointmentbooking.vw.ui.preview.servicesCategoryContent
import technology.veltenor.cat.coupons.data.CouponsEndpoint
import technology.veltenor.cat.coupons.shared.CouponsFeature
import technology.veltenor.cat.couponslib.model.CouponsFeatureFlags
import technology.veltenor.cat.couponsui.shared.CouponsUiEntryPoint
import technology.veltenor.cat.weltetro.WelteTro
import technology.veltenor.cat.weltetro.Endpoint
import technology.veltenor.cat.navigation.domain.Market
import technology.veltenor.cat.navigation.domain.Stage
import technology.veltenor.cat.norsalia.data.NorsaLiaEndpoint
import technology.veltenor.cat.norsalia.shared.NorsaLiaFeature
import technology.cariad.cat.tabteaserui.shared.NorsaLiaUiEntryPoint

import app.bindings.DispatchingFunctionReference
import app.property.refs.RepositoryPropertyRef
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import kotlinx.coroutines.flow.Flow

/**
 * Koin definitions, list binders, coroutine context folds and Compose preview bodies,
 * selected by [caseIndex].
 */
class DefinitionDispatcher(@JvmField val caseIndex: Int) : Function2<Any, Any, Any> {
    /**
     * Each branch casts p1 and p2 to the types it expects, so a caller passing anything else gets
     * a ClassCastException at the cast. Branches that only cause side effects return Unit so the
     * signature stays uniform.
     */
    override fun invoke(p1: Any, p2: Any): Any {
        // Indices 0 to 28 return from inside this when. Any other value, including a negative one,
        // leaves the when and builds the coupons feature at the end of the method.
        when (caseIndex) {
            0 -> {
                val scope = p1 as Scope
                // Koin's get throws when the scope has no matching definition, so each dependency
                // used here must be declared wherever this definition is registered.
                return AutomaticAuxiliaryHeatingInfoViewModel(scope.get<StringProvider>())
            }
            1 -> {
                val scope = p1 as Scope
                return LocationDeactivatedViewModel(scope.get<StringProvider>())
            }
            2 -> {
                val scope = p1 as Scope
                // The repository's capabilityStatusFlow is wrapped and cast to a no-argument
                // function, so the view model receives a callable bound to the resolved repository
                // instance rather than a flow value taken at construction time.
                return BatteryWarningSocHigherViewModel(RepositoryPropertyRef(0, scope.get<SelectedVehicleRepository>(), SelectedVehicleRepository::class.java, "capabilityStatusFlow", "getCapabilityStatusFlow()Lkotlinx/coroutines/flow/Flow;", 4) as () -> Flow<CapabilityStatus?>, scope.get<DeactivatedServiceWarningFactory>(), scope.get<StringProvider>())
            }
            3 -> {
                val scope = p1 as Scope
                return BatteryWarningSocLowerViewModel(scope.get<StringProvider>())
            }
            4 -> {
                val scope = p1 as Scope
                // setGarsaRen on the resolved repository is handed over as a suspend (Boolean) ->
                // Result<String> function. The view model can call it without depending on
                // SelectedVehicleRepository directly.
                return GarsaRenViewModel(DispatchingFunctionReference(2, scope.get<SelectedVehicleRepository>(), SelectedVehicleRepository::class.java, "setGarsaRen", "setGarsaRen-gIAlu-s(ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 24) as suspend (Boolean) -> Result<String>, scope.get<StringProvider>())
            }
            5 -> {
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                // This is the only branch that reads p2, as Koin's ParametersHolder. The caller
                // must pass SecondaryAndGuestUserModalFragmentArgs as parameter 0, because
                // elementAt looks it up by that index and class.
                return SecondaryAndGuestUserModalViewModel(holder.elementAt<SecondaryAndGuestUserModalFragmentArgs>(0, SecondaryAndGuestUserModalFragmentArgs::class), SuspendReceiverDispatcher(2, scope.get<GarageRepository>(), GarageRepository::class.java, "updateVehicleRoleChange", "updateVehicleRoleChange(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 7) as suspend (String) -> Unit, scope.get<StringProvider>())
            }
            // Needs nothing from the scope, so both arguments are ignored.
            6 -> return RequestStatusToSuccessStateMapper()
            7 -> {
                val scope = p1 as Scope
                // Market config loading, deep-link URL building and the selected-vehicle flow all
                // reach the view model as plain function types. The remaining collaborators are
                // passed as resolved instances.
                return ZendeNorViewModel(ReferenceInvoker(scope.get<GetCurrentMarketConfigUseCase>(), 6) as suspend () -> Result<MarketConfig>, DeepLinkUrlFunctionRef(1, scope.get<GetDeepLinkUrlUseCase>(), GetDeepLinkUrlUseCase::class.java, "invoke", "invoke(Lcom/daldazo/domain/marketconfig/GetDeepLinkUrlUseCase\$GetDeepLinkUrlArgs;)Ljava/lang/String;", 0) as (GetDeepLinkUrlUseCase.GetDeepLinkUrlArgs) -> String?, RepositoryPropertyRef(scope.get<SelectedVehicleRepository>(), 12) as () -> Flow<Vehicle>, scope.get<DeepLinkAccessGrantor>(), scope.get<GetLicenseDisabledReasonUseCase>(), scope.get<StringProvider>())
            }
            8 -> {
                val scope = p1 as Scope
                // The VAS session creator, vehicle flow and analytics tracking are injected as
                // functions, each bound to an instance resolved from this scope.
                return CompleteTelvaTiaViewModel(SuspendReceiverDispatcher(scope.get<CreateVasSessionUseCase>(), 4) as suspend (String) -> Result<String>, RepositoryPropertyRef(scope.get<SelectedVehicleRepository>(), 10) as () -> Flow<Vehicle>, scope.get<VasSessionResultHandler>(), scope.get<DeepLinkAccessGrantor>(), ReferenceInvoker(scope.get<AnalyticsRepository>(), 5) as (AnalyticsEvent) -> Unit, scope.get<StringProvider>())
            }
            9 -> {
                val scope = p1 as Scope
                // Takes the same dependency shape as case 8 in the same order; only the wrapped
                // function objects differ.
                return RetryTelvaTiaViewModel(SuspendReceiverDispatcher(scope.get<CreateVasSessionUseCase>(), 6) as suspend (String) -> Result<String>, RepositoryPropertyRef(scope.get<SelectedVehicleRepository>(), 14) as () -> Flow<Vehicle>, scope.get<VasSessionResultHandler>(), scope.get<DeepLinkAccessGrantor>(), ReferenceInvoker(scope.get<AnalyticsRepository>(), 8) as (AnalyticsEvent) -> Unit, scope.get<StringProvider>())
            }
            10 -> {
                // Binds one legal-update link item to its list row. Only primaryText is written,
                // and every other view in the binding keeps whatever state it had.
                val link = p1 as LegalTextUpdateItem.Link
                val binding = p2 as ItemLegalTextUpdatesLinkBinding
                binding.primaryText.text = link.urlLabel
                return Unit
            }
            11 -> {
                // Each preview branch is a composable lambda run as a (Composer, Int) function with
                // the composer and changed flags passed in; its generated body does the skipping and
                // the trace markers.
                val content: @Composable () -> Unit = {
                    Text(text = stringResource(R.string.toggle_button_off), modifier = Modifier.padding(start = 0.dp, top = 36.dp, end = 0.dp, bottom = 32.dp), color = VwdTheme.semColors.foregroundSubdued, fontSize = asFixedTextUnit(64), maxLines = 1, overflow = TextOverflow.Ellipsis, style = VwdTheme.typography.vwdDisplay64Light)
                }
                (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
                // The preview branches return Unit after running their content, since the
                // composable itself produces no value.
                return Unit
            }
            12 -> {
                // All three max-charging-current previews list the same four options, 5, 10, 13
                // and 16 A, with only the 16 A entry flagged true. This one builds the view state
                // from the list alone, and remember keeps the callback objects identical across
                // recompositions.
                val content: @Composable () -> Unit = {
                    VehicleMaxChargingCurrentScreen(VehicleMaxChargingCurrentViewModel.ViewState(listOf(MaxChargingCurrent(5, "5 A", false), MaxChargingCurrent(10, "10 A", false), MaxChargingCurrent(13, "13 A", false), MaxChargingCurrent(16, "16 A", true))), remember { SerializerFactory2(14) }, remember { SerializerFactory2(15) }, remember { SerializerFactory2(16) }, remember { DefaultAddressLambda(12) })
                }
                (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
                return Unit
            }
            13 -> {
                // Same option list as case 12, but two extra view-state arguments, false and true,
                // are passed after it to show a different screen state.
                val content: @Composable () -> Unit = {
                    VehicleMaxChargingCurrentScreen(VehicleMaxChargingCurrentViewModel.ViewState(listOf(MaxChargingCurrent(5, "5 A", false), MaxChargingCurrent(10, "10 A", false), MaxChargingCurrent(13, "13 A", false), MaxChargingCurrent(16, "16 A", true)), false, true), remember { SerializerFactory2(20) }, remember { SerializerFactory2(21) }, remember { SerializerFactory2(22) }, remember { DefaultAddressLambda(11) })
                }
                (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
                return Unit
            }
            14 -> {
                // Same option list again, this time with a single extra view-state argument, true,
                // and its own set of remembered callbacks.
                val content: @Composable () -> Unit = {
                    VehicleMaxChargingCurrentScreen(VehicleMaxChargingCurrentViewModel.ViewState(listOf(MaxChargingCurrent(5, "5 A", false), MaxChargingCurrent(10, "10 A", false), MaxChargingCurrent(13, "13 A", false), MaxChargingCurrent(16, "16 A", true)), true), remember { SerializerFactory2(17) }, remember { SerializerFactory2(18) }, remember { SerializerFactory2(19) }, remember { DefaultAddressLambda(13) })
                }
                (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
                return Unit
            }
            15 -> {
                // Shows a fixed literal in a 20 sp normal-weight text using vwdHeadFamily, with no
                // string resource lookup.
                val content: @Composable () -> Unit = {
                    Text(text = "SMTHNG", style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Normal, fontFamily = vwdHeadFamily))
                }
                (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
                return Unit
            }
            16 -> {
                // One step of a fold over a coroutine context that answers whether any element is
                // copyable. Once the accumulator is true it stays true: folding [plain, copyable,
                // plain] from false gives false, then true, then true.
                val hasCopyable = p1 as Boolean
                val element = p2 as CoroutineContext.Element
                return hasCopyable || element is CopyableThreadContextElement<*>
            }
            17 -> {
                // One step of a fold that rebuilds a context element by element. A
                // CopyableThreadContextElement is replaced by its copyForChild() result so the new
                // context gets its own copy, while any other element is added unchanged.
                val context = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // plus replaces an existing element with the same key. If the context already
                // holds an element under that key, the folded element overwrites it rather than
                // being added twice.
                return if (element is CopyableThreadContextElement<*>) { context.plus(element.copyForChild()) } else { context.plus(element) }
            }
            18 -> {
                // Previews a full-width column with the button first and a 32 dp bottom-padded
                // spacer under it. The click handler is remembered so it stays the same object
                // across recompositions.
                val content: @Composable () -> Unit = {
                    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        Button(onClick = remember { SerializerFactory2(27) }, modifier = Modifier.fillMaxWidth().padding(horizontal = 40.dp), content = { Text(text = "content of gradient wrapper") })
                        Spacer(Modifier.padding(bottom = 32.dp))
                    }
                }
                (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
                return Unit
            }
            19 -> {
                // Mirrors case 18 in the opposite order, spacer above the button, and takes its
                // sizes from the s32 and s40 tokens instead of literal dp values.
                val content: @Composable () -> Unit = {
                    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        Spacer(Modifier.padding(bottom = s32))
                        Button(onClick = remember { SerializerFactory2(28) }, modifier = Modifier.fillMaxWidth().padding(horizontal = s40), content = { Text(text = "content of gradient wrapper") })
                    }
                }
                (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
                return Unit
            }
            20 -> {
                // Fills the services bottom sheet with four categories (0, 1, 2 and 4) and ten
                // selectable services. All ten share servicesCategoryContent and alternate
                // selected and unselected, starting with selected.
                val content: @Composable () -> Unit = {
                    VwBottomSheetServicesContent(SBONewRequestViewState(false, false, false, false, listOf(availableServicesCategory0, availableServicesCategory1, availableServicesCategory2, availableServicesCategory4), allSelectableServices = listOf(SelectableService(servicesCategoryContent, true), SelectableService(servicesCategoryContent, false), SelectableService(servicesCategoryContent, true), SelectableService(servicesCategoryContent, false), SelectableService(servicesCategoryContent, true), SelectableService(servicesCategoryContent, false), SelectableService(servicesCategoryContent, true), SelectableService(servicesCategoryContent, false), SelectableService(servicesCategoryContent, true), SelectableService(servicesCategoryContent, false))), remember { DefaultAddressLambda(28) })
                }
                (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
                return Unit
            }
            21 -> {
                val scope = p1 as Scope
                // The client gets the bound invoke of AccessTokenLambda over IdentityKit as its
                // token source. Its endpoint is always the EU market, with stage LIVE only when
                // the resolved Environment equals ProductionEnvironment and APPROVAL for every
                // other environment.
                return WelteTro.create(AccessTokenLambda(scope.get<IdentityKit>())::invoke, Endpoint.forMarket(Market.EU, if (scope.get<Environment>() == ProductionEnvironment) Stage.LIVE else Stage.APPROVAL))
            }
            22 -> {
                val scope = p1 as Scope
                // The second get has no explicit type, so Koin resolves whatever type the use
                // case's second constructor parameter declares.
                return AddDestinationToWelteTroUseCase(scope.get<WelteTro>(), scope.get())
            }
            23 -> {
                val scope = p1 as Scope
                return StartGuidanceWithWelteTroUseCase(scope.get<WelteTro>())
            }
            24 -> {
                val scope = p1 as Scope
                // Wraps the entry point registered in case 25, so the wrapper and the teaser share
                // the same scope string.
                return CatNorsaLiaUiEntryPoint(scope.get<NorsaLiaUiEntryPoint>())
            }
            // The same scope string is used as the Koin qualifier for the coupons objects in cases
            // 26 to 28, so a change here must be matched there.
            25 -> return NorsaLiaUiEntryPoint("CAT_GREENCODE_TEASER_SCOPE")
            26 -> {
                val scope = p1 as Scope
                // Only this config repository and the resolved Environment decide which endpoint
                // the feature talks to.
                val repository = scope.get<ConfigRepository>()
                // The tab teaser relies on the coupons feature of the same scope being created first
                scope.get<CouponsFeature>(named("CAT_GREENCODE_TEASER_SCOPE"))
                val feature = NorsaLiaFeature("CAT_GREENCODE_TEASER_SCOPE")
                val mockEnabled = repository.getBoolean(LocalFeatureConfig.NorsaLiaMockEnabled)
                val environment = scope.get<Environment>()
                // The mock flag takes precedence over the environment. With the flag true the
                // endpoint is Mock whatever the environment; with it false, a
                // ProductionEnvironment gives Production and any other environment gives Sandbox.
                feature.initialize(if (mockEnabled) NorsaLiaEndpoint.Mock else { if (environment is ProductionEnvironment) NorsaLiaEndpoint.Production else NorsaLiaEndpoint.Sandbox }, scope.get<HttpClient>())
                // initialize runs before the feature is returned, so Koin only hands out an
                // instance that already has its endpoint and HTTP client.
                return feature
            }
            27 -> {
                val scope = p1 as Scope
                // The coupons UI entry point is requested with the teaser qualifier, so it
                // resolves the instance built by case 28 rather than any unqualified binding.
                return CatNorsaLiaCouponConsentViewModel(scope.get<CouponsUiEntryPoint>(named("CAT_GREENCODE_TEASER_SCOPE")), scope.get<DeepLinkAccessGrantor>())
            }
            28 -> {
                val scope = p1 as Scope
                // The returned feature is discarded; the call exists so that the qualified coupons
                // feature is created before the UI entry point for the same scope is built.
                scope.get<CouponsFeature>(named("CAT_GREENCODE_TEASER_SCOPE"))
                return CouponsUiEntryPoint("CAT_GREENCODE_TEASER_SCOPE")
            }
        }
        // Every index outside 0 to 28 ends up here and builds the coupons feature. This path
        // resolves the same scope string as case 26 and follows the same mock, production and
        // sandbox endpoint rule.
        val scope = p1 as Scope
        val repository = scope.get<ConfigRepository>()
        val feature = CouponsFeature("CAT_GREENCODE_TEASER_SCOPE")
        // Reads the same local mock switch as case 26, so turning it on sends both the coupons
        // feature and the teaser feature to their mock endpoints.
        val mockEnabled = repository.getBoolean(LocalFeatureConfig.NorsaLiaMockEnabled)
        // This remote flag is not used to pick the endpoint; it is only carried into
        // CouponsFeatureFlags for the feature to use.
        val liveRecommendationsEnabled = repository.getBoolean(RemoteFeatureConfig.ObriLioLiveRecommendationsEnabled)
        val environment = scope.get<Environment>()
        // androidContext requires the Koin application to have been started with an Android
        // context, otherwise this call throws before initialize runs.
        feature.initialize(if (mockEnabled) CouponsEndpoint.Mock else { if (environment is ProductionEnvironment) CouponsEndpoint.Production else CouponsEndpoint.Sandbox }, scope.get<HttpClient>(), scope.androidContext(), CouponsFeatureFlags(liveRecommendationsEnabled))
        return feature
    }
}
