@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch9

import app.charging.callbacks.BridgeFunctionReference
import cyretro.navigation.ViewModelCallbackReference
import veltenor.charging.evrovex.common.api.zendavo.CommonZendaVoBffBridge
import veltenor.charging.evrovex.kitten.zendavo.presentation.add.AddZendaVoUiEvent
import veltenor.charging.evrovex.kitten.payment.network.PaymentBffBridge
import veltenor.charging.evrovex.kitten.payment.network.PaymentService
import veltenor.charging.evrovex.kitten.subscription.network.SubscriptionBffBridge
import veltenor.charging.evrovex.kitten.subscription.network.SubscriptionService
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection.TariffSelectionUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.addchargingcard.PrivorioAddZendaVoViewModel
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.lokator.ModuleScope
import veltenor.charging.evrovex.lokator.internal.SingleBuilderImpl
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel
import com.patrykandpatrick.vico.core.common.data.ExtraStore
import com.daldazo.ui.vehicle.main.composable.recommendationCard.preview.RecommendationCardForPreview
import com.daldazo.uvi.domain.GetUviVehicleUseCase
import app.functions.DispatchingFunction as DefinitionLambda
import app.util2.UtilityFunctions as FactoryRegistration
import io.ktor.client.request.HttpRequestBuilder
import okio.internal.ZipEntry
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import app.lokator.LokatorResolver
import retrofit2.Retrofit
import technology.veltenor.appointmentbooking.base.ui.screens.sbonewrequest.SBONewRequestViewEvent
import zipfilter.ZipPathFilter

/**
 * Each index picks one branch, and each branch casts p1 to its own type. A caller must pair the
 * index with that argument type, or invoke throws ClassCastException. Any index not listed falls
 * through to the chart-model branch.
 */
class BranchLambda(val index: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (index) {
            // Branches 0 to 9 are predicates on a preview card. All return true except 1 and 8.
            // The card is only cast, never read.
            0 -> {
                val it = p1 as RecommendationCardForPreview
                true
            }
            1 -> {
                val it = p1 as RecommendationCardForPreview
                false
            }
            2 -> {
                val it = p1 as RecommendationCardForPreview
                true
            }
            3 -> {
                val it = p1 as RecommendationCardForPreview
                true
            }
            4 -> {
                val it = p1 as RecommendationCardForPreview
                true
            }
            5 -> {
                val it = p1 as RecommendationCardForPreview
                true
            }
            6 -> {
                val it = p1 as RecommendationCardForPreview
                true
            }
            7 -> {
                val it = p1 as RecommendationCardForPreview
                true
            }
            8 -> {
                val it = p1 as RecommendationCardForPreview
                false
            }
            9 -> {
                val it = p1 as RecommendationCardForPreview
                true
            }
            10 -> {
                val module = p1 as Module
                // Registers GetUviVehicleUseCase as a factory in the root scope.
                val definition = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    GetUviVehicleUseCase::class,
                    null,
                    DefinitionLambda(21),
                    Kind.Factory,
                    emptyList()
                )
                // The factory is keyed by GetUviVehicleUseCase with a null qualifier, so a second
                // unqualified definition of that type in the root scope would collide.
                val factory = FactoryRegistration.register(definition, module)
                KoinDefinition(module, factory)
                Unit
            }
            11 -> {
                val value = p1 as Double
                Unit
            }
            12 -> {
                val store = p1 as ExtraStore
                // Returns 1.0 whatever the store holds.
                1.0
            }
            13 -> {
                val store = p1 as ExtraStore
                1.0
            }
            14 -> {
                val builder = p1 as HttpRequestBuilder
                Unit
            }
            15 -> {
                val builder = p1 as HttpRequestBuilder
                Unit
            }
            16 -> {
                val scope = p1 as ModuleScope
                val definition = BranchLambda(17)
                // The builder's definition is branch 17, which does the construction. Changing
                // either index breaks the pairing.
                val builder = SingleBuilderImpl(false, definition as (Lokator) -> PaymentBffBridge, PaymentBffBridge::class)
                scope.singles.add(builder)
                Unit
            }
            17 -> {
                // Retrofit must already be resolvable from the Lokator when this single is first
                // built. Otherwise resolution fails before PaymentService is created.
                val retrofit = LokatorResolver.resolve(p1 as Lokator, "\$this\$single", Retrofit::class.java) as Retrofit
                val service = retrofit.create(PaymentService::class.java)
                PaymentBffBridge(service)
            }
            18 -> {
                val scope = p1 as ModuleScope
                val definition = BranchLambda(19)
                // Same pattern as branch 16: branch 19 builds the SubscriptionBffBridge added
                // here.
                val builder = SingleBuilderImpl(false, definition as (Lokator) -> SubscriptionBffBridge, SubscriptionBffBridge::class)
                scope.singles.add(builder)
                Unit
            }
            19 -> {
                val retrofit = LokatorResolver.resolve(p1 as Lokator, "\$this\$single", Retrofit::class.java) as Retrofit
                val service = retrofit.create(SubscriptionService::class.java)
                SubscriptionBffBridge(service)
            }
            20 -> {
                // Both function references bind this one resolved bridge instance, so the view
                // model's card calls go through it.
                val bridge = LokatorResolver.resolve(p1 as Lokator, "\$this\$sdkViewModel", CommonZendaVoBffBridge::class.java) as CommonZendaVoBffBridge
                val getChargingCards = ViewModelCallbackReference(
                    1, bridge, CommonZendaVoBffBridge::class.java, "getChargingCards",
                    "getChargingCards-IoAF18A(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 25
                )
                val addZendaVo = BridgeFunctionReference(
                    2, bridge, CommonZendaVoBffBridge::class.java, "addZendaVo",
                    "addZendaVo-gIAlu-s(Lcariad/charging/evrovex/common/api/zendavo/models/ZendaVoPostRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                    0, 15
                )
                val model = PrivorioAddZendaVoViewModel(getChargingCards, addZendaVo)
                // init runs before the model is returned, so holders never see an uninitialised
                // model.
                model.init()
                model
            }
            21 -> {
                val event = p1 as AddZendaVoUiEvent
                Unit
            }
            22 -> {
                val event = p1 as TariffSelectionUiEvent
                Unit
            }
            23 -> {
                val entry = p1 as ZipEntry
                // Keeps only entries whose canonical path passes ZipPathFilter. Branch 24 keeps
                // every entry.
                ZipPathFilter.accepts(entry.canonicalPath)
            }
            24 -> {
                val entry = p1 as ZipEntry
                true
            }
            25 -> {
                val event = p1 as SBONewRequestViewEvent
                Unit
            }
            26 -> {
                val event = p1 as SBONewRequestViewEvent
                Unit
            }
            27 -> {
                val event = p1 as SBONewRequestViewEvent
                Unit
            }
            28 -> {
                val event = p1 as SBONewRequestViewEvent
                Unit
            }
            else -> {
                val model = p1 as CartesianChartModel
                // Fallback for every index above 28 or below 0. The argument must be a
                // CartesianChartModel.
                model.getXDeltaGcd()
            }
        }
    }
}
