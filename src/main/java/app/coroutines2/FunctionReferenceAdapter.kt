// ConsentsBffBridge and RtsBaseViewModel.updateSelectedPeriod are internal; kotlin-reflect's
// TypeIntersector.isStrictSupertype and SelectedVehicleRepositoryImpl.doChunkRefresh are private.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines2

import veltenor.charging.evrovex.common.api.zendavo.CommonZendaVoBffBridge
import veltenor.charging.evrovex.common.api.zendavo.models.ZendaVoPostRequest
import veltenor.charging.evrovex.common.presentation.consent.models.ConsentCompleteRequest
import veltenor.charging.evrovex.common.presentation.consent.network.ConsentsBffBridge
import veltenor.charging.evrovex.common.presentation.payment.models.PaymentAddOrReplaceInitRequest
import veltenor.charging.evrovex.common.presentation.payment.network.AddOrReplacePaymentBridge
import veltenor.charging.evrovex.kitten.charginghistory.network.ChargingHistoryBffBridge
import veltenor.charging.evrovex.kitten.lanvezo.network.LanveZoBffBridge
import veltenor.charging.evrovex.kitten.subscription.network.SubscriptionBffBridge
import veltenor.charging.evrovex.kitten.fenlerex.domain.repository.PrivorioRepository
import veltenor.charging.evrovex.kitten.fenlerex.models.onboarding.ChargingStationSupportedConfiguration
import com.daldazo.appwidget.domain.AppWidgetImageRepository
import com.daldazo.domain.models.notification.CreateOrRestoreNotificationSettingsArgs
import com.daldazo.domain.models.notification.SubscribeToTopicsArgs
import com.daldazo.domain.models.profile.User
import com.daldazo.domain.models.profile.VwAccount
import com.daldazo.domain.models.rating.RatingRelevantAction
import com.daldazo.domain.multiaccounts.SetActiveUserAccountUseCase
import com.daldazo.domain.multiaccounts.UpdateAuthTokenUseCase
import com.daldazo.domain.notification.CreateOrRestoreNotificationSettingsUseCase
import com.daldazo.domain.rating.TrackRatingRelevantActionUseCase
import com.daldazo.domain.repository.MLKitConsentRepository
import com.daldazo.domain.repository.NotificationRepository
import com.daldazo.domain.repository.ProfileRepository
import com.daldazo.domain.repository.vehicle.capabilities.VehicleCapabilitiesRepository
import com.daldazo.domain.vehicle.AutomaticWakeUpVehicleUseCase
import com.daldazo.domain.vehicle.GetAllStatusJobsForSelectedVehicleUseCase
import com.daldazo.identitykit.data.AuthToken
import com.daldazo.repository.vehicle.SelectedVehicleRepositoryImpl
import com.daldazo.repository.vehicle.StatusUpdateRequest
import com.daldazo.ui.map.filters.MapFilterViewModel
import com.daldazo.ui.map.filters.OptionType
import com.daldazo.ui.profile.settings.consents.ConsentsViewModel
import com.daldazo.ui.profile.settings.consents.ToggleItemType
import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.TimeDialogState
import com.daldazo.ui.vehicle.ixdator.departureprofiles.preferedchargingtimes.PreferredChargingTimesRdpViewModel
import java.time.LocalDate
import java.time.LocalTime
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeCheckerImpl
import kotlin.reflect.jvm.internal.impl.types.checker.TypeIntersector
import kotlinx.datetime.Instant
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.allstatistics.RtsAllStatisticsScreenViewModel

/**
 * Bound function reference whose target is chosen by [selector].
 *
 * Suspend targets take the caller's continuation as the second argument and return either the
 * result or the suspension marker; plain targets take both arguments directly.
 */
@Suppress("UNCHECKED_CAST")
class FunctionReferenceAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    modifiers: Int,
    private val selector: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, modifiers), (Any?, Any?) -> Any? {

    /**
     * Secondary constructor used with just a receiver and a selector. Arity is fixed at 2 to match
     * invoke's two parameters. Owner, name and signature come from the selector through the
     * companion lookups, which is why those are static: they run while the superclass is still
     * being built. invoke never reads these three values; they are only what the reference reports
     * about itself through FunctionReferenceImpl.
     */
    constructor(receiver: Any?, selector: Int) : this(
        arity = 2,
        receiver = receiver,
        owner = referenceOwner(selector),
        name = referenceName(selector),
        signature = referenceSignature(selector),
        modifiers = 0,
        selector = selector,
    )

    /**
     * Dispatches on selector to one target method of the bound receiver. For suspend targets p1 is
     * the single argument and p2 must be a Continuation, and the result is either the method's
     * value or the suspension marker, after which that continuation is resumed later. For plain
     * targets p1 and p2 are both arguments, and a Unit-returning method makes invoke return Unit.
     * A receiver or argument of the wrong type throws at its cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (selector) {
            // startCoroutineUninterceptedOrReturn runs the block on the calling thread with no
            // dispatcher hop, so the target starts before invoke returns.
            PUSHES_SUBSCRIBE_TO_TOPICS -> callSuspend(p2) { (receiver as NotificationRepository).subscribeToTopics(p1 as SubscribeToTopicsArgs) }
            // This branch and the next run the identical call and share their owner, name and
            // signature in the companion, so selectors 1 and 2 behave the same.
            PUSHES_CREATE_RESTORE_NOTIFICATION_SETTINGS1 -> callSuspend(p2) { (receiver as CreateOrRestoreNotificationSettingsUseCase).invoke(p1 as CreateOrRestoreNotificationSettingsArgs) }
            PUSHES_CREATE_RESTORE_NOTIFICATION_SETTINGS2 -> callSuspend(p2) { (receiver as CreateOrRestoreNotificationSettingsUseCase).invoke(p1 as CreateOrRestoreNotificationSettingsArgs) }
            PUSHES_GET_CAPABILITIES_STATUS -> callSuspend(p2) { (receiver as VehicleCapabilitiesRepository).getCapabilitiesStatus(p1 as String) }
            // A cast to a non-null type such as Boolean throws on null, so this target needs a
            // real flag; the same holds for every non-null cast in this when.
            PUSHES_INVOKE_GET_STATUS_JOBS -> callSuspend(p2) { (receiver as GetAllStatusJobsForSelectedVehicleUseCase).invoke(p1 as Boolean) }
            PUSHES_AUTOMATIC_WAKEUP_VEHICLE_USE_CASE -> callSuspend(p2) { (receiver as AutomaticWakeUpVehicleUseCase).invoke(p1 as String) }
            // This is a plain call, so p2 is the Boolean argument and not a continuation.
            // OptionType? lets p1 be null, unlike the other casts.
            PUSHES_ON_COMBUSTION_FILTER_SELECTION_CHANGE -> (receiver as MapFilterViewModel).onCombustionFilterSelectionChange(p1 as OptionType?, p2 as Boolean)
            PUSHES_TOGGLE_ITEM_PRESSED -> (receiver as ConsentsViewModel).onToggleItemPressed(p1 as ToggleItemType, p2 as Boolean)
            // This is a plain call, so p2 is the second KotlinType rather than a continuation, and
            // the Boolean result is returned directly. The private method is called by reflection
            // under its declared name.
            PUSHES_BLUEPRINTS_TEST -> TypeIntersector::class.java
                .getDeclaredMethod("isStrictSupertype", KotlinType::class.java, KotlinType::class.java)
                .apply { isAccessible = true }
                .invoke(receiver as TypeIntersector, p1 as KotlinType, p2 as KotlinType)
            // This plain call goes to the reflection library's type checker: p2 is the second
            // type, and the Boolean result is returned as is.
            PUSHES_EQUAL_TYPES -> (receiver as NewKotlinTypeCheckerImpl).equalTypes(p1 as KotlinType, p2 as KotlinType)
            // The target bridge is internal, so this branch and the next compile only under the
            // file-level suppression.
            PUSHES_GET_CONSENTS -> callSuspend(p2) { (receiver as ConsentsBffBridge).getConsents(p1 as String) }
            PUSHES_COMPLETE_CONSENTS -> callSuspend(p2) { (receiver as ConsentsBffBridge).completeConsents(p1 as ConsentCompleteRequest) }
            PUSHES_SAVE_PRIVORIO -> callSuspend(p2) { (receiver as PrivorioRepository).savePrivorio(p1 as ChargingStationSupportedConfiguration) }
            // The cast to List<StatusUpdateRequest> checks only that p1 is a List. The element type
            // is not checked until an element is read as a StatusUpdateRequest.
            PUSHES_DO_CHUNK_REFRESH -> SelectedVehicleRepositoryImpl::class.java
                .getDeclaredMethod("doChunkRefresh", List::class.java, Continuation::class.java)
                .apply { isAccessible = true }
                .invoke(receiver as SelectedVehicleRepositoryImpl, p1 as List<StatusUpdateRequest>, p2 as Continuation<Any?>)
            // p1 must be a kotlinx.datetime Instant. java.time.Instant is a different class, so
            // passing one fails the cast.
            PUSHES_GET_PUBLIC_CHARGING_HISTORY -> callSuspend(p2) { (receiver as ChargingHistoryBffBridge).getPublicChargingHistory(p1 as Instant) }
            // Selectors 15 and 25 share a receiver type but call different methods, so each needs
            // its own constant.
            PUSHES_GET_SUBSCRIPTION_OVERVIEW -> callSuspend(p2) { (receiver as SubscriptionBffBridge).getSubscriptionOverview(p1 as String) }
            PUSHES_FETCH_AND_STORE -> callSuspend(p2) { (receiver as AppWidgetImageRepository).fetchAndStore(p1 as String) }
            // This branch and the next make the same call, as selectors 17 and 18.
            PUSHES_TRACK_RATING_RELEVANT_ACTION_USE_CASE1 -> callSuspend(p2) { (receiver as TrackRatingRelevantActionUseCase).invoke(p1 as RatingRelevantAction) }
            PUSHES_TRACK_RATING_RELEVANT_ACTION_USE_CASE2 -> callSuspend(p2) { (receiver as TrackRatingRelevantActionUseCase).invoke(p1 as RatingRelevantAction) }
            PUSHES_INIT_USER_PROFILE -> callSuspend(p2) { (receiver as ProfileRepository).initUserProfile(p1 as AuthToken) }
            // This branch and the next make the same call, as selectors 20 and 21.
            PUSHES_SET_ACTIVE_USER_ACCOUNT_USE_CASE1 -> callSuspend(p2) { (receiver as SetActiveUserAccountUseCase).invoke(p1 as User) }
            PUSHES_SET_ACTIVE_USER_ACCOUNT_USE_CASE2 -> callSuspend(p2) { (receiver as SetActiveUserAccountUseCase).invoke(p1 as User) }
            PUSHES_UPDATE_AUTH_TOKEN_USE_CASE -> callSuspend(p2) { (receiver as UpdateAuthTokenUseCase).invoke(p1 as VwAccount) }
            PUSHES_SET_ML_KIT_CONSENT -> callSuspend(p2) { (receiver as MLKitConsentRepository).setMLKitConsent(p1 as Boolean) }
            PUSHES_GET_OVERVIEW -> callSuspend(p2) { (receiver as LanveZoBffBridge).getOverview(p1 as String) }
            PUSHES_INIT_SUBSCRIPTION -> callSuspend(p2) { (receiver as SubscriptionBffBridge).initSubscription(p1 as String) }
            PUSHES_ADD_OR_REPLACE -> callSuspend(p2) { (receiver as CommonZendaVoBffBridge).addZendaVo(p1 as ZendaVoPostRequest) }
            // This is a plain call to an internal view-model method, with p1 as the first date and
            // p2 as the second.
            PUSHES_FDT_BLUEPRINTS_TEST -> (receiver as RtsAllStatisticsScreenViewModel).updateSelectedPeriod(p1 as LocalDate, p2 as LocalDate)
            // Both arguments are plain: p1 is the chosen time and p2 the dialog state.
            PUSHES_ON_DIALOG_TIME_CHANGED -> (receiver as PreferredChargingTimesRdpViewModel).onDialogTimeChanged(p1 as LocalTime, p2 as TimeDialogState)
            else /* initAddOrReplacePayment */ -> callSuspend(p2) { (receiver as AddOrReplacePaymentBridge).initAddOrReplacePayment(p1 as PaymentAddOrReplaceInitRequest) }
        }

    // Runs a suspend target on the continuation passed as the second argument.
    private fun callSuspend(continuation: Any?, block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /**
     * Holds the selector constants and the lookups the secondary constructor uses to fill in the
     * reference's metadata before the instance exists.
     */
    companion object {
        // Returns the class the reference reports as declaring its target. Selectors that make the
        // same call, such as 1 and 2, are grouped to share one owner.
        private fun referenceOwner(selector: Int) =
            when (selector) {
                PUSHES_INVOKE_GET_STATUS_JOBS -> GetAllStatusJobsForSelectedVehicleUseCase::class.java
                PUSHES_SUBSCRIBE_TO_TOPICS -> NotificationRepository::class.java
                PUSHES_CREATE_RESTORE_NOTIFICATION_SETTINGS1, PUSHES_CREATE_RESTORE_NOTIFICATION_SETTINGS2 -> CreateOrRestoreNotificationSettingsUseCase::class.java
                PUSHES_GET_CAPABILITIES_STATUS -> VehicleCapabilitiesRepository::class.java
                PUSHES_FETCH_AND_STORE -> AppWidgetImageRepository::class.java
                PUSHES_SET_ACTIVE_USER_ACCOUNT_USE_CASE1, PUSHES_SET_ACTIVE_USER_ACCOUNT_USE_CASE2 -> SetActiveUserAccountUseCase::class.java
                PUSHES_UPDATE_AUTH_TOKEN_USE_CASE -> UpdateAuthTokenUseCase::class.java
                PUSHES_SET_ML_KIT_CONSENT -> MLKitConsentRepository::class.java
                PUSHES_TRACK_RATING_RELEVANT_ACTION_USE_CASE1, PUSHES_TRACK_RATING_RELEVANT_ACTION_USE_CASE2 -> TrackRatingRelevantActionUseCase::class.java
                PUSHES_ON_COMBUSTION_FILTER_SELECTION_CHANGE -> MapFilterViewModel::class.java
                PUSHES_TOGGLE_ITEM_PRESSED -> ConsentsViewModel::class.java
                PUSHES_ON_DIALOG_TIME_CHANGED -> PreferredChargingTimesRdpViewModel::class.java
                else -> NotificationRepository::class.java
            }

        // Returns the bare method name. Use cases reached through their operator invoke are
        // reported under the name invoke.
        private fun referenceName(selector: Int) =
            when (selector) {
                // These seven selectors map to invoke. Selector 22, listed separately below, also
                // yields invoke.
                PUSHES_CREATE_RESTORE_NOTIFICATION_SETTINGS1,
                PUSHES_CREATE_RESTORE_NOTIFICATION_SETTINGS2,
                PUSHES_INVOKE_GET_STATUS_JOBS,
                PUSHES_TRACK_RATING_RELEVANT_ACTION_USE_CASE1,
                PUSHES_TRACK_RATING_RELEVANT_ACTION_USE_CASE2,
                PUSHES_SET_ACTIVE_USER_ACCOUNT_USE_CASE1,
                PUSHES_SET_ACTIVE_USER_ACCOUNT_USE_CASE2 -> "invoke"

                PUSHES_SET_ML_KIT_CONSENT -> "setMLKitConsent"
                PUSHES_GET_CAPABILITIES_STATUS -> "getCapabilitiesStatus"
                PUSHES_ON_COMBUSTION_FILTER_SELECTION_CHANGE -> "onCombustionFilterSelectionChange"
                PUSHES_TOGGLE_ITEM_PRESSED -> "onToggleItemPressed"
                PUSHES_UPDATE_AUTH_TOKEN_USE_CASE -> "invoke"
                PUSHES_FETCH_AND_STORE -> "fetchAndStore"
                PUSHES_ON_DIALOG_TIME_CHANGED -> "onDialogTimeChanged"
                else -> "subscribeToTopics"
            }

        // Returns a JVM method descriptor, in which Z is boolean, L...; is a class and V is void.
        // A suspend function shows an extra trailing Continuation parameter and an Object return.
        // For example, setMLKitConsent(ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;
        // describes a suspend function taking one Boolean.
        private fun referenceSignature(selector: Int) =
            when (selector) {
                PUSHES_CREATE_RESTORE_NOTIFICATION_SETTINGS1, PUSHES_CREATE_RESTORE_NOTIFICATION_SETTINGS2 -> "invoke(Lcom/daldazo/domain/models/notification/CreateOrRestoreNotificationSettingsArgs;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                // The hyphenated suffix belongs to the JVM method name. Here the name lookup
                // reports getCapabilitiesStatus while the signature carries the suffixed form.
                PUSHES_GET_CAPABILITIES_STATUS -> "getCapabilitiesStatus-gIAlu-s(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                PUSHES_TRACK_RATING_RELEVANT_ACTION_USE_CASE1, PUSHES_TRACK_RATING_RELEVANT_ACTION_USE_CASE2 -> "invoke(Lcom/daldazo/domain/models/rating/RatingRelevantAction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                PUSHES_INVOKE_GET_STATUS_JOBS -> "invoke(ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                PUSHES_SET_ACTIVE_USER_ACCOUNT_USE_CASE1, PUSHES_SET_ACTIVE_USER_ACCOUNT_USE_CASE2 -> "invoke(Lcom/daldazo/domain/models/profile/User;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                PUSHES_FETCH_AND_STORE -> "fetchAndStore(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                PUSHES_SET_ML_KIT_CONSENT -> "setMLKitConsent(ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                // The descriptor ends in V and has no Continuation parameter because the target is
                // a plain method returning nothing.
                PUSHES_ON_DIALOG_TIME_CHANGED -> "onDialogTimeChanged(Ljava/time/LocalTime;Lcom/daldazo/ui/vehicle/ixdator/common/preferedtimes/TimeDialogState;)V"
                PUSHES_UPDATE_AUTH_TOKEN_USE_CASE -> "invoke-gIAlu-s(Lcom/daldazo/domain/models/profile/VwAccount;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                // Z marks the Boolean second argument, which invoke receives as p2.
                PUSHES_ON_COMBUSTION_FILTER_SELECTION_CHANGE -> "onCombustionFilterSelectionChange(Lcom/daldazo/ui/map/filters/OptionType;Z)V"
                PUSHES_TOGGLE_ITEM_PRESSED -> "onToggleItemPressed(Lcom/daldazo/ui/profile/settings/consents/ToggleItemType;Z)V"
                else -> "subscribeToTopics-gIAlu-s(Lcom/daldazo/domain/models/notification/SubscribeToTopicsArgs;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            }

        // The two groups of constants together cover every integer from 0 to 28 exactly once, and
        // any other value takes invoke's final branch. Selectors 8 and 13 reach private methods
        // through Java reflection, and the method is looked up again on every invoke.
        private const val PUSHES_BLUEPRINTS_TEST = 8
        private const val PUSHES_EQUAL_TYPES = 9
        private const val PUSHES_GET_CONSENTS = 10
        private const val PUSHES_COMPLETE_CONSENTS = 11
        private const val PUSHES_SAVE_PRIVORIO = 12
        // Unlike callSuspend, this branch hands p2 straight to the private method. The method's
        // own return, a value or the suspension marker, comes back through Method.invoke. An
        // exception thrown by the method arrives wrapped in InvocationTargetException.
        private const val PUSHES_DO_CHUNK_REFRESH = 13
        private const val PUSHES_GET_PUBLIC_CHARGING_HISTORY = 14
        private const val PUSHES_GET_SUBSCRIPTION_OVERVIEW = 15
        // Selector 27 reaches an internal view-model method through an ordinary two-argument call
        // with no continuation.
        private const val PUSHES_FDT_BLUEPRINTS_TEST = 27
        private const val PUSHES_ON_DIALOG_TIME_CHANGED = 28

        // In this group, the pairs 1 and 2, 17 and 18, and 20 and 21 make identical calls and
        // differ only in value.
        private const val PUSHES_SUBSCRIBE_TO_TOPICS = 0
        private const val PUSHES_GET_CAPABILITIES_STATUS = 3
        private const val PUSHES_INVOKE_GET_STATUS_JOBS = 4
        private const val PUSHES_AUTOMATIC_WAKEUP_VEHICLE_USE_CASE = 5
        private const val PUSHES_ON_COMBUSTION_FILTER_SELECTION_CHANGE = 6
        private const val PUSHES_TOGGLE_ITEM_PRESSED = 7
        private const val PUSHES_FETCH_AND_STORE = 16
        private const val PUSHES_CREATE_RESTORE_NOTIFICATION_SETTINGS1 = 1
        private const val PUSHES_CREATE_RESTORE_NOTIFICATION_SETTINGS2 = 2
        private const val PUSHES_TRACK_RATING_RELEVANT_ACTION_USE_CASE1 = 17
        private const val PUSHES_TRACK_RATING_RELEVANT_ACTION_USE_CASE2 = 18
        private const val PUSHES_INIT_USER_PROFILE = 19
        private const val PUSHES_SET_ACTIVE_USER_ACCOUNT_USE_CASE1 = 20
        private const val PUSHES_SET_ACTIVE_USER_ACCOUNT_USE_CASE2 = 21
        private const val PUSHES_UPDATE_AUTH_TOKEN_USE_CASE = 22
        private const val PUSHES_SET_ML_KIT_CONSENT = 23
        private const val PUSHES_GET_OVERVIEW = 24
        private const val PUSHES_INIT_SUBSCRIPTION = 25
        // This is the highest suspend selector with a constant. The payment-init call has no
        // constant and is reached by any value outside 0 to 28, for example 29 or -1.
        private const val PUSHES_ADD_OR_REPLACE = 26
    }
}
