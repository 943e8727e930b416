/*
 * Wraps a bound receiver and an integer selector into a one-argument callable that also carries
 * function-reference metadata. The selector fixes which receiver method invoke calls and how p1 is
 * read. For suspending targets p1 is the caller's Continuation, and for the rest it is the
 * target's own argument. The secondary constructor derives owner, name and signature from the
 * selector through the private helpers at the bottom, while the primary constructor takes them as
 * given. The file-wide suppressions let the code reach library members that are not normally
 * visible, such as SuspendFunction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.config

import veltenor.charging.evrovex.kitten.zendavo.network.ZendaVoBffBridge
import veltenor.charging.evrovex.kitten.zendavo.presentation.overview.ZendaVoOverviewUiEvent
import veltenor.charging.evrovex.kitten.zendavo.presentation.overview.ZendaVoOverviewViewModel
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.multipledayselection.MultipleDaysSelectionUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.multipledayselection.MultipleDaysSelectionViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.location.BraveVexUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.location.BraveVexViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.TelveRioUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.TelveRioViewModel
import veltenor.charging.evrovex.sdk.IdKitTokenSupplier
import com.daldazo.domain.marketconfig.GetCurrentMarketConfigUseCase
import com.daldazo.domain.profile.GetRequiredProfileFieldsUseCase
import com.daldazo.domain.profile.ShouldShowUpdateNoteBubbleUseCase
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.domain.repository.AnalyticsRepository
import com.daldazo.domain.repository.NotificationRepository
import com.daldazo.domain.repository.ProfileRepository
import com.daldazo.domain.repository.EldaVoRepository
import com.daldazo.domain.repository.CyreTroRepository
import com.daldazo.ui.cyretro.maintenance.ServiceAndMaintenanceViewModel
import com.daldazo.lorvenia.notifications.GetRemoteMessageFromDataUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl
import technology.cariad.cat.carkeykit.oem.google.data.dck.GoogleEvreZaFrameworkRepository

/**
 * Bound function reference whose target call is picked by [selector].
 * Suspending targets take the caller's continuation as the single argument.
 */
class DispatchingFunctionReference : FunctionReferenceImpl, Function1<Any?, Any?>, SuspendFunction {

    /**
     * Fixed at construction, it picks the branch in invoke and, through the secondary constructor,
     * the reported owner, name and signature; it is exposed as a plain JVM field.
     */
    @JvmField
    val selector: Int

    /**
     * Takes the metadata as given and only records the selector; nothing here checks that metadata
     * against the branch that invoke will run.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        selector: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.selector = selector
    }

    /**
     * Casts receiver to the type its branch expects and makes one call, so a receiver or argument
     * of another type throws ClassCastException. Non-suspending calls that return nothing yield
     * Unit, so every branch returns a value. Any selector not listed, including negative ones,
     * falls to the else branch and treats p1 as a workshop id String.
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod", "UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
        when (selector) {
            // p1 must be a Continuation here: selector 0 starts getUserAccountEndpoint on it and
            // returns either the finished result or COROUTINE_SUSPENDED, in which case the result
            // is later delivered through that continuation.
            0 -> callSuspending(p1) { (receiver as ProfileRepository).getUserAccountEndpoint() }
            1 -> callSuspending(p1) { (receiver as ProfileRepository).refreshUser() }
            2 -> callSuspending(p1) { (receiver as GetRequiredProfileFieldsUseCase).invoke() }
            3 -> callSuspending(p1) { (receiver as GetCurrentMarketConfigUseCase).invoke() }
            // Plain call: p1 is the event itself rather than a continuation, and the branch
            // returns Unit once trackEvent returns.
            4 -> { val event = p1 as AnalyticsEvent; (receiver as AnalyticsRepository).trackEvent(event); Unit }
            5 -> callSuspending(p1) { (receiver as ProfileRepository).refreshUser() }
            6 -> callSuspending(p1) { (receiver as GetCurrentMarketConfigUseCase).invoke() }
            7 -> { val event = p1 as AnalyticsEvent; (receiver as AnalyticsRepository).trackEvent(event); Unit }
            8 -> callSuspending(p1) { (receiver as ShouldShowUpdateNoteBubbleUseCase).invoke() }
            // Returns the use case's result directly; because of type erasure, the cast checks
            // only that p1 is a Map, not its key and value types.
            9 -> { val data = p1 as Map<String, String>; (receiver as GetRemoteMessageFromDataUseCase).invoke(data) }
            10 -> callSuspending(p1) { (receiver as NotificationRepository).getToken() }
            11 -> callSuspending(p1) { (receiver as GetCurrentMarketConfigUseCase).invoke() }
            12 -> { val event = p1 as AnalyticsEvent; (receiver as AnalyticsRepository).trackEvent(event); Unit }
            13 -> callSuspending(p1) { (receiver as EldaVoRepository).removeEldaVo() }
            14 -> callSuspending(p1) { (receiver as ShouldShowUpdateNoteBubbleUseCase).invoke() }
            15 -> { val event = p1 as AnalyticsEvent; (receiver as AnalyticsRepository).trackEvent(event); Unit }
            16 -> { val event = p1 as AnalyticsEvent; (receiver as AnalyticsRepository).trackEvent(event); Unit }
            17 -> callSuspending(p1) { (receiver as GetCurrentMarketConfigUseCase).invoke() }
            // Called without a continuation, so p1 is the id and the result of getCyreTro is
            // returned as is.
            18 -> { val id = p1 as String; (receiver as CyreTroRepository).getCyreTro(id) }
            19 -> { val event = p1 as AnalyticsEvent; (receiver as AnalyticsRepository).trackEvent(event); Unit }
            20 -> callSuspending(p1) { (receiver as GetCurrentMarketConfigUseCase).invoke() }
            21 -> { val event = p1 as ZendaVoOverviewUiEvent; (receiver as ZendaVoOverviewViewModel).onUiEvent(event); Unit }
            22 -> callSuspending(p1) { (receiver as ZendaVoBffBridge).getChargingCards() }
            23 -> { val event = p1 as MultipleDaysSelectionUiEvent; (receiver as MultipleDaysSelectionViewModel).onUiEvent(event); Unit }
            24 -> { val event = p1 as BraveVexUiEvent; (receiver as BraveVexViewModel).event(event); Unit }
            25 -> { val event = p1 as TelveRioUiEvent; (receiver as TelveRioViewModel).onUiEvent(event); Unit }
            // p1 is a Boolean flag here, not a continuation; a null or non-Boolean p1 makes the
            // cast throw.
            26 -> { val forceRefresh = p1 as Boolean; (receiver as IdKitTokenSupplier).getAuthToken(forceRefresh) }
            27 -> callSuspending(p1) { (receiver as GoogleEvreZaFrameworkRepository).getAllEvreZaIdsFromWallet() }
            28 -> callSuspending(p1) { (receiver as GoogleEvreZaFrameworkRepository).getAllEvreZaIdsFromWallet() }
            else -> { val workshopId = p1 as String; (receiver as ServiceAndMaintenanceViewModel).onYourAuthorisedWorkshopClick(workshopId); Unit }
        }

    /**
     * Builds a one-argument reference with flags 0 whose owner, name and signature all come from
     * the selector, so callers supply only the receiver and the selector.
     */
    constructor(receiver: Any?, selector: Int) : super(
        1,
        receiver,
        referenceOwner(selector),
        referenceName(selector),
        referenceSignature(selector),
        0,
    ) {
        this.selector = selector
    }
}

/** Runs [block] with the given continuation; returns its result or the suspension marker. */
@Suppress("UNCHECKED_CAST")
private fun callSuspending(continuation: Any?, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/**
 * Maps selectors to the declaring class reported for the reference, and selectors not named, such
 * as 0 or 27, share the else class. The base class uses this to describe the reference, and invoke
 * never reads it.
 */
private fun referenceOwner(selector: Int): Class<*> =
    when (selector) {
        3, 11, 17, 20 -> GetCurrentMarketConfigUseCase::class.java
        9 -> GetRemoteMessageFromDataUseCase::class.java
        10 -> NotificationRepository::class.java
        12, 15, 16, 19 -> AnalyticsRepository::class.java
        else -> GetRequiredProfileFieldsUseCase::class.java
    }

/**
 * Gives the reported name for the same selector groups as referenceOwner; for example, selector 10
 * gives getToken.
 */
private fun referenceName(selector: Int): String =
    when (selector) {
        3, 11, 17, 20 -> "invoke"
        9 -> "invoke"
        10 -> "getToken"
        12, 15, 16, 19 -> "trackEvent"
        else -> "invoke"
    }

/**
 * Gives the JVM descriptor for the same groups. A trailing Continuation parameter with an Object
 * return marks a suspending target, as for selectors 3 and 10, while selector 12 takes an
 * AnalyticsEvent and returns void.
 */
private fun referenceSignature(selector: Int): String =
    when (selector) {
        3, 11, 17, 20 -> "invoke-IoAF18A(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        9 -> "invoke(Ljava/util/Map;)Ljava/lang/Object;"
        10 -> "getToken(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        12, 15, 16, 19 -> "trackEvent(Lcom/daldazo/domain/repository/AnalyticsEvent;)V"
        else -> "invoke(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
    }
