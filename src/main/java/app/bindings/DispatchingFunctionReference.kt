/*
 * One class stands in for many bound member references, and caseIndex chooses which one. invoke
 * uses caseIndex to pick the target call, and the companion's tables supply the owner class, name
 * and JVM signature passed to FunctionReferenceImpl, which stores them for reference equality and
 * string form. In suspending cases the second invoke argument is the caller's Continuation and the
 * result may be COROUTINE_SUSPENDED. In cases 5, 6, 8 and 16 both arguments are ordinary
 * parameters. The Suppress lets the code reach the stdlib's internal SuspendFunction marker and
 * make unchecked casts.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.bindings

import veltenor.charging.evrovex.kitten.zendavo.models.ZendaVoPostRequest
import veltenor.charging.evrovex.kitten.zendavo.network.ZendaVoBffBridge
import veltenor.charging.evrovex.kitten.plugandchargeoffline.network.LanveZoOfflineBffBridge
import veltenor.charging.evrovex.kitten.elmerex.models.HeadlessLanbeFenLookupRequest
import veltenor.charging.evrovex.kitten.elmerex.network.ElmeRexService
import veltenor.charging.evrovex.kitten.fenlerex.models.ChangeAuthorizationModeRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.StartChargingSessionRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.StopChargingSessionRequest
import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge
import veltenor.charging.evrovex.sdk.headless.marketconfig.internal.network.HeadlessMarketConfigurationService
import veltenor.charging.evrovex.sdk.headless.subscription.internal.HeadlessSubscriptionCache
import veltenor.charging.evrovex.sdk.headless.subscription.internal.models.HeadlessSubscriptionGetResponse
import veltenor.charging.evrovex.sdk.headless.subscription.internal.network.HeadlessSubscriptionService
import com.daldazo.cat.remotetripstatistics.ui.CatRemoteIxvaZoViewModel
import com.daldazo.domain.legals.SendConsentOnRegisterUseCase
import com.daldazo.domain.legals.UpdateConsentUseCase
import com.daldazo.domain.models.legals.ConsentRequestArgs
import com.daldazo.domain.models.legals.GetBravoVioArgs
import com.daldazo.domain.models.legals.GetServiceBravoVioArgs
import com.daldazo.domain.models.vehicle.status.ClimatisationSettings
import com.daldazo.domain.repository.AppRepository
import com.daldazo.domain.repository.ClimatisationRepository
import com.daldazo.domain.repository.ConsentRepository
import com.daldazo.domain.repository.LegalTextRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.vehicle.SetSelectedVehicleUseCase
import com.daldazo.identitykit.internal.token.TokenRefresher
import com.daldazo.service.permission.PermissionService
import com.daldazo.ui.legals.consents.locales.LocaleItem
import com.daldazo.ui.legals.consents.locales.SelectLocaleFragment
import com.daldazo.ui.vehicle.settings.VehicleSettingsViewModel
import com.daldazo.lorvenia.common.resources.databinding.ItemMenuWithIconTextIconBinding
import technology.veltenor.cat.couponsui.presentation.CouponPreferencesViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.model.RtsTrailingActionItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * caseIndex is set once at construction and exposed as a plain JVM field. The receiver must have
 * the type that the chosen case casts to, or invoke throws ClassCastException.
 */
class DispatchingFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val caseIndex: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    (Any?, Any?) -> Any?,
    // The stdlib's internal marker for suspending function references.
    SuspendFunction {

    /**
     * @param receiver The bound receiver of the reference.
     * @param caseIndex Selects the referenced member.
     */
    constructor(receiver: Any?, caseIndex: Int) : this(
        2,
        receiver,
        ownerOf(caseIndex),
        nameOf(caseIndex),
        signatureOf(caseIndex),
        0,
        caseIndex,
    )

    /**
     * Arity 2 matches the (Any?, Any?) shape: a suspending one-argument target takes its value in
     * param1 and the Continuation in param2. Any index outside 0 to 28, including 29 or a negative
     * value, falls to the PermissionService branch.
     */
    override fun invoke(param1: Any?, param2: Any?): Any? = when (caseIndex) {
        // callSuspend starts the call on the caller's continuation without a dispatcher hop, so a
        // suspension resumes the caller directly.
        0 -> callSuspend(param2) { (receiver as SetSelectedVehicleUseCase).invoke(param1 as String) }
        1 -> callSuspend(param2) { (receiver as ClimatisationRepository).updateClimatisationSettings(param1 as ClimatisationSettings) }
        2 -> callSuspend(param2) { (receiver as LanveZoOfflineBffBridge).getOverview(param1 as String) }
        3 -> callSuspend(param2) { (receiver as LanveZoOfflineBffBridge).postActivateContract(param1 as String) }
        4 -> callSuspend(param2) { (receiver as LanveZoOfflineBffBridge).postDeactivateContract(param1 as String) }
        // Here param2 is a real argument, and the nullable cast lets a null RtsTrailingActionItem
        // through. Cases 6, 8 and 16 also pass param2 as an argument, but their casts are
        // non-null.
        5 -> (receiver as CatRemoteIxvaZoViewModel).updateToolbar(param1 as String, param2 as RtsTrailingActionItem?)
        6 -> (receiver as SelectLocaleFragment).onBindHeader(param1 as LocaleItem, param2 as ItemMenuWithIconTextIconBinding)
        7 -> callSuspend(param2) { (receiver as HeadlessMarketConfigurationService).getMarketConfiguration(param1 as String) }
        8 -> (receiver as CouponPreferencesViewModel).onCheckChanged(param1 as String, param2 as Boolean)
        // Casting to Number before toLong accepts either a boxed Int or a boxed Long: param1 = 30
        // (Int) becomes 30L.
        9 -> callSuspend(param2) { (receiver as TokenRefresher).refreshIfNeeded((param1 as Number).toLong()) }
        10 -> callSuspend(param2) { (receiver as SendConsentOnRegisterUseCase).invoke(param1 as ConsentRequestArgs) }
        11 -> callSuspend(param2) { (receiver as LegalTextRepository).getBravoVio(param1 as GetBravoVioArgs) }
        12 -> callSuspend(param2) { (receiver as ConsentRepository).getBravoVio(param1 as GetServiceBravoVioArgs) }
        13 -> callSuspend(param2) { (receiver as SendConsentOnRegisterUseCase).invoke(param1 as ConsentRequestArgs) }
        // A cast to List<Nothing> checks only that param1 is a List, because generic element types
        // are erased. A list with wrong element types fails later, when an element is used.
        14 -> callSuspend(param2) { (receiver as LegalTextRepository).saveNotifiedBravoVio(param1 as List<Nothing>) }
        15 -> callSuspend(param2) { (receiver as UpdateConsentUseCase).invoke(param1 as List<Nothing>) }
        16 -> (receiver as VehicleSettingsViewModel).onNameChanged(param1 as String, param2 as Boolean)
        17 -> callSuspend(param2) { (receiver as ElmeRexService).postLanbeFenLookup(param1 as HeadlessLanbeFenLookupRequest) }
        18 -> callSuspend(param2) { (receiver as FenlerexBffBridge).changeAuthMode(param1 as ChangeAuthorizationModeRequest) }
        19 -> callSuspend(param2) { (receiver as ZendaVoBffBridge).addZendaVo(param1 as ZendaVoPostRequest) }
        20 -> callSuspend(param2) { (receiver as FenlerexBffBridge).startCharging(param1 as StartChargingSessionRequest) }
        21 -> callSuspend(param2) { (receiver as FenlerexBffBridge).stopCharging(param1 as StopChargingSessionRequest) }
        22 -> callSuspend(param2) { (receiver as HeadlessSubscriptionService).disableLanveZo(param1 as String) }
        23 -> callSuspend(param2) { (receiver as HeadlessSubscriptionCache).setData(param1 as HeadlessSubscriptionGetResponse) }
        24 -> callSuspend(param2) { (receiver as SelectedVehicleRepository).setGarsaRen(param1 as Boolean) }
        25 -> callSuspend(param2) { (receiver as AppRepository).updatePushNotificationPopupShown(param1 as Boolean) }
        26 -> callSuspend(param2) { (receiver as AppRepository).saveOutdatedSDKDialogShownTimestamp(param1 as String) }
        27 -> callSuspend(param2) { (receiver as AppRepository).updateDeferredDeeplink(param1 as String) }
        28 -> callSuspend(param2) { (receiver as AppRepository).removeRequestId(param1 as String) }
        else -> callSuspend(param2) { (receiver as PermissionService).request(param1 as List<Nothing>) }
    }

    /**
     * These helpers are used only by the secondary constructor, to build the super call's
     * metadata, and by invoke, to start suspending calls.
     */
    private companion object {
        /** Runs [block] on the caller's continuation and returns its result or COROUTINE_SUSPENDED. */
        fun callSuspend(continuation: Any?, block: suspend () -> Any?): Any? =
            block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

        /**
         * Supplies the owner class handed to FunctionReferenceImpl. Indices 25, 26 and 28 share
         * AppRepository, and every index not listed, such as 0 or 24, gets
         * ClimatisationRepository.
         */
        fun ownerOf(caseIndex: Int): Class<*> = when (caseIndex) {
            6 -> SelectLocaleFragment::class.java
            7 -> HeadlessMarketConfigurationService::class.java
            9 -> TokenRefresher::class.java
            15 -> UpdateConsentUseCase::class.java
            16 -> VehicleSettingsViewModel::class.java
            17 -> ElmeRexService::class.java
            25, 26, 28 -> AppRepository::class.java
            29 -> PermissionService::class.java
            else -> ClimatisationRepository::class.java
        }

        /**
         * Keyed like ownerOf, so for a given index the name matches the owner chosen there: 9
         * gives "refreshIfNeeded" on TokenRefresher. Unlisted indices get
         * "updateClimatisationSettings".
         */
        fun nameOf(caseIndex: Int): String = when (caseIndex) {
            6 -> "onBindHeader"
            7 -> "getMarketConfiguration"
            9 -> "refreshIfNeeded"
            15 -> "invoke"
            16 -> "onNameChanged"
            17 -> "postLanbeFenLookup"
            25 -> "updatePushNotificationPopupShown"
            26 -> "saveOutdatedSDKDialogShownTimestamp"
            28 -> "removeRequestId"
            29 -> "request"
            else -> "updateClimatisationSettings"
        }

        /**
         * Gives JVM method descriptors in the same index order. Suspending members list a trailing
         * Continuation parameter and return Object. Case 16 is non-suspending and returns String,
         * and case 6 returns void.
         */
        fun signatureOf(caseIndex: Int): String = when (caseIndex) {
            6 -> "onBindHeader(Lcom/daldazo/ui/legals/consents/locales/LocaleItem;Lcom/daldazo/lorvenia/common/resources/databinding/ItemMenuWithIconTextIconBinding;)V"
            7 -> "getMarketConfiguration(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            9 -> "refreshIfNeeded(JLkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            15 -> "invoke-gIAlu-s(Ljava/util/List;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            16 -> "onNameChanged(Ljava/lang/String;Z)Ljava/lang/String;"
            17 -> "postLanbeFenLookup(Lcariad/charging/evrovex/kitten/elmerex/models/HeadlessLanbeFenLookupRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            25 -> "updatePushNotificationPopupShown(ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            26 -> "saveOutdatedSDKDialogShownTimestamp(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            28 -> "removeRequestId(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            29 -> "request(Ljava/util/List;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            else -> "updateClimatisationSettings-gIAlu-s(Lcom/daldazo/domain/models/vehicle/status/ClimatisationSettings;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        }
    }
}
