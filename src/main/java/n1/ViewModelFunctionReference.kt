// Some targets and the coroutine marker interface are not public API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package n1

import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback
import androidx.compose.ui.draw.CacheDrawScope
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.fixedrate.enterprice.KolaWizardEnterPriceUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.fixedrate.enterprice.KolaWizardEnterPriceViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.OnboardingNavigationRoute
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.SolarSystemOnboardingUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.SolarSystemOnboardingViewModel
import veltenor.charging.evrovex.sdk.headless.legal.internal.network.HeadlessLegalService
import com.daldazo.domain.models.eldavo.EldaVoSuccessResult
import com.daldazo.domain.models.eldavo.SecuredPinTrigger
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.domain.repository.AnalyticsRepository
import com.daldazo.domain.repository.ChargingRepository
import com.daldazo.domain.repository.SalesforceRepository
import com.daldazo.domain.vehicle.charging.IsMinimumStateOfChargeSettingVisibleUseCase
import com.daldazo.salesforce.domain.SalesforceMarketingRepository
import com.daldazo.ui.secureoperations.SecureNavigationFactory
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridAuxiliaryHeatingViewModel
import com.daldazo.ui.vehicle.ixdator.common.CyviVexListItem
import com.daldazo.ui.vehicle.ixdator.ventilation.VentilationTimersViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.jvm.internal.FunctionReferenceImpl
import technology.veltenor.appointmentbooking.base.domain.model.Capacity
import technology.veltenor.appointmentbooking.base.ui.screens.sboappointmentschedule.SBOAppointmentScheduleViewModel
import technology.veltenor.cat.loyalty.products.base.ui.screens.LoyaltyProductViewEvent
import technology.veltenor.cat.loyalty.products.base.ui.screens.LoyaltyProductViewModel

/**
 * A function reference that can be bound to one of several receivers. The kind value picks both
 * the metadata handed to FunctionReferenceImpl and the call that invoke makes. The SuspendFunction
 * marker types it as a suspend function as well. The receiver must already have the type that
 * invoke casts it to for the chosen kind, or the call throws ClassCastException.
 */
class ViewModelFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any?, SuspendFunction {
    /**
     * Derives owner, name and signature from kind. For kind 13 these are SalesforceRepository,
     * "enablePush" and "enablePush(Z)V". Arity is 1 because invoke takes exactly one argument, and
     * for the suspending kinds that argument is the continuation.
     */
    constructor(receiver: Any?, kind: Int) : this(
        arity = 1,
        receiver = receiver,
        owner = ownerOf(kind),
        name = nameOf(kind),
        signature = signatureOf(kind),
        flags = 0,
        kind = kind,
    )

    // Suspending targets get the caller's continuation as their only argument and may
    // return COROUTINE_SUSPENDED; a completed Result is returned boxed.
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Dispatch uses kind alone and never reads the metadata. A p1 or receiver of the wrong
        // type throws ClassCastException before any call is made.
        0 -> (receiver as CacheDrawScopeDragShadowCallback).cachePicture(p1 as CacheDrawScope)
        1 -> (receiver as VentilationTimersViewModel).onItemPressed(p1 as CyviVexListItem)
        2 -> (receiver as VentilationTimersViewModel).onSwitchPressed(p1 as CyviVexListItem)
        // Kinds 3 and 11 forward events to their view models and return whatever those methods
        // return, typed as Any?.
        3 -> (receiver as KolaWizardEnterPriceViewModel).onUiEvent(p1 as KolaWizardEnterPriceUiEvent)
        // Kinds 4 and 6 make the same onUiEvent call, so either value handles a
        // SolarSystemOnboardingUiEvent in the same way.
        4 -> (receiver as SolarSystemOnboardingViewModel).onUiEvent(p1 as SolarSystemOnboardingUiEvent)
        5 -> (receiver as SolarSystemOnboardingViewModel).onRouteChanged(p1 as OnboardingNavigationRoute)
        6 -> (receiver as SolarSystemOnboardingViewModel).onUiEvent(p1 as SolarSystemOnboardingUiEvent)
        7 -> {
            // The bound reference takes no arguments, so p1 serves as its completion. The body
            // starts on the calling thread without going through the continuation's interceptor.
            val call = (receiver as HeadlessLegalService)::getLegalDocuments
            call.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        }
        // Name here is the reflection-internal type, not a String. Both searches are private to
        // kotlin-reflect's LazyJavaClassMemberScope, so they are reached by reflection under their
        // JVM names.
        8 -> lazyJavaClassMemberScopeCall("searchMethodsByNameWithoutBuiltinMagic", p1 as Name)
        9 -> lazyJavaClassMemberScopeCall("searchMethodsInSupertypesWithoutBuiltinMagic", p1 as Name)
        // Kind 10 is the only kind whose call matches the else metadata that ownerOf, nameOf and
        // signatureOf return.
        10 -> (receiver as SBOAppointmentScheduleViewModel).onSuccess(p1 as Capacity)
        11 -> (receiver as LoyaltyProductViewModel).onEvent(p1 as LoyaltyProductViewEvent)
        12 -> (receiver as SalesforceRepository).setToken(p1 as String)
        // A null p1 throws at the Boolean cast instead of passing null on. For p1 = true this
        // calls enablePush(true).
        13 -> (receiver as SalesforceRepository).enablePush((p1 as Boolean))
        14 -> {
            val call = (receiver as SalesforceMarketingRepository)::getMarketingContactId
            // Starts the same way as kind 7, with p1 as the completion of the receiver's suspend
            // member. Kinds 16, 21 and 26 below follow this pattern too.
            call.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        }
        15 -> (receiver as SalesforceRepository).setSalesforceSdkProfileId(p1 as String)
        16 -> {
            val call = (receiver as SalesforceMarketingRepository)::clearMarketingStore
            call.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        }
        17 -> (receiver as HybridAuxiliaryHeatingViewModel).onPinValidated(p1 as EldaVoSuccessResult)
        18 -> (receiver as HybridAuxiliaryHeatingViewModel).onForceOffGridResultReceived((p1 as Boolean))
        // Kinds 19, 23 and 24 all call createSecureNav and share the same metadata, so they differ
        // only in the stored kind.
        19 -> (receiver as SecureNavigationFactory).createSecureNav(p1 as SecuredPinTrigger)
        // Kinds 20 and 28 both return the use case's result without collecting it, and signatureOf
        // declares that result as a Flow.
        20 -> (receiver as IsMinimumStateOfChargeSettingVisibleUseCase).invoke(p1 as Capability)
        21 -> {
            val call = (receiver as ChargingRepository)::refreshChargingCareStatus
            call.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        }
        // Kinds 22, 25 and 27, and every unlisted kind including negative ones, end in trackEvent.
        // Only 25 also gets AnalyticsRepository metadata, while the others fall to the else
        // metadata.
        22 -> (receiver as AnalyticsRepository).trackEvent(p1 as AnalyticsEvent)
        23 -> (receiver as SecureNavigationFactory).createSecureNav(p1 as SecuredPinTrigger)
        24 -> (receiver as SecureNavigationFactory).createSecureNav(p1 as SecuredPinTrigger)
        25 -> (receiver as AnalyticsRepository).trackEvent(p1 as AnalyticsEvent)
        26 -> {
            val call = (receiver as ChargingRepository)::refreshElreFen
            call.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        }
        27 -> (receiver as AnalyticsRepository).trackEvent(p1 as AnalyticsEvent)
        28 -> (receiver as IsMinimumStateOfChargeSettingVisibleUseCase).invoke(p1 as Capability)
        else -> (receiver as AnalyticsRepository).trackEvent(p1 as AnalyticsEvent)
    }

    /**
     * Looks up the private method by its JVM name with a single Name parameter on every call, then
     * makes it accessible. A missing method throws NoSuchMethodException, and an exception thrown
     * by the method itself arrives wrapped in InvocationTargetException.
     */
    private fun lazyJavaClassMemberScopeCall(jvmName: String, name: Name): Any? =
        LazyJavaClassMemberScope::class.java.getDeclaredMethod(jvmName, Name::class.java)
            .apply { isAccessible = true }
            .invoke(receiver as LazyJavaClassMemberScope, name)

    companion object {
        /**
         * Kinds missing from these lookups, such as 0, 3 to 11, 21 and 27, share the else owner, name
         * and signature.
         */
        private fun ownerOf(kind: Int): Class<*> = when (kind) {
            // No kind appears in two branches, so the order of the branches has no effect. Kind
            // 13, for example, maps only to SalesforceRepository.
            1, 2 -> VentilationTimersViewModel::class.java
            17, 18 -> HybridAuxiliaryHeatingViewModel::class.java
            14, 16 -> SalesforceMarketingRepository::class.java
            12, 13, 15 -> SalesforceRepository::class.java
            25 -> AnalyticsRepository::class.java
            26 -> ChargingRepository::class.java
            20, 28 -> IsMinimumStateOfChargeSettingVisibleUseCase::class.java
            19, 23, 24 -> SecureNavigationFactory::class.java
            else -> SBOAppointmentScheduleViewModel::class.java
        }

        private fun nameOf(kind: Int): String = when (kind) {
            1 -> "onItemPressed"
            2 -> "onSwitchPressed"
            17 -> "onPinValidated"
            18 -> "onForceOffGridResultReceived"
            14 -> "getMarketingContactId"
            16 -> "clearMarketingStore"
            12 -> "setToken"
            13 -> "enablePush"
            15 -> "setSalesforceSdkProfileId"
            25 -> "trackEvent"
            26 -> "refreshElreFen"
            20, 28 -> "invoke"
            19, 23, 24 -> "createSecureNav"
            else -> "onSuccess"
        }

        // Signatures use JVM descriptors, where Z is boolean, V is void and L…; names a class.
        // Suspending members take a Continuation and return Object.
        private fun signatureOf(kind: Int): String = when (kind) {
            14 -> "getMarketingContactId(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            16 -> "clearMarketingStore(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            1 -> "onItemPressed(Lcom/daldazo/ui/vehicle/ixdator/common/CyviVexListItem;)V"
            2 -> "onSwitchPressed(Lcom/daldazo/ui/vehicle/ixdator/common/CyviVexListItem;)V"
            17 -> "onPinValidated(Lcom/daldazo/domain/models/eldavo/EldaVoSuccessResult;)V"
            // The Z parameter is a primitive boolean, which is why invoke casts p1 to Boolean
            // before calling onForceOffGridResultReceived.
            18 -> "onForceOffGridResultReceived(Z)V"
            12 -> "setToken(Ljava/lang/String;)V"
            13 -> "enablePush(Z)V"
            15 -> "setSalesforceSdkProfileId(Ljava/lang/String;)V"
            25 -> "trackEvent(Lcom/daldazo/domain/repository/AnalyticsEvent;)V"
            // The name in this descriptor carries the -IoAF18A suffix, so it differs from the
            // "refreshElreFen" that nameOf returns for kind 26.
            26 -> "refreshElreFen-IoAF18A(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            20, 28 -> "invoke(Lcom/daldazo/domain/models/vehicle/status/Capability;)Lkotlinx/coroutines/flow/Flow;"
            19, 23, 24 -> "createSecureNav(Lcom/daldazo/domain/models/eldavo/SecuredPinTrigger;)Landroidx/navigation/NavDirections;"
            else -> "onSuccess(Ltechnology/veltenor/appointmentbooking/base/domain/model/Capacity;)V"
        }
    }
}
