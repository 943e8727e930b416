/*
 * Packs many zero-argument calls into one function reference type. An Int kind picks, in invoke,
 * which type to cast the receiver to and which member to call, and the result comes back as Any?.
 * One constructor takes the reference metadata from the caller. The other derives owner, name and
 * JVM signature from the kind through three parallel when tables. Nothing ties those tables to the
 * invoke branches; the kind is the only link, so a new kind means editing all four places.
 */
package app.di.definitions

import veltenor.charging.evrovex.common.presentation.pdf.PdfDownloaderViewModel
import veltenor.charging.evrovex.kitten.fenlerex.domain.repository.PrivorioRepository
import com.daldazo.domain.app.GetCurrentDeviceLocale
import com.daldazo.domain.app.GetIsVehicleOnlineUseCase
import com.daldazo.domain.app.GetSingleRequestStatusFlowUseCase
import com.daldazo.domain.app.IsDsmSynchronizingDataUseCase
import com.daldazo.domain.app.IsInOfflineModeUseCase
import com.daldazo.domain.app.IsLimitedFeaturesUseCase
import com.daldazo.domain.biometric.GetEldaVoWhenBiometricIsSupportedAndReady
import com.daldazo.domain.legals.GetLegalTextKeysToReconsentToUseCase
import com.daldazo.domain.repository.AppRepository
import com.daldazo.domain.repository.BiometricRepository
import com.daldazo.domain.repository.MapFilterBundleRepository
import com.daldazo.domain.repository.MapRepository
import com.daldazo.domain.repository.MeasurementSystemRepository
import com.daldazo.domain.update.InstallStateUpdatedFlowUseCase
import com.daldazo.domain.vehicle.capabilities.GetAllDisabledReasonsForVehicleUseCase
import com.daldazo.domain.vehicle.charging.GetVehicleRangeStatusUseCase
import com.daldazo.domain.vehicle.ixdator.IsIxdaTorSettingsEnabledUseCase
import com.daldazo.domain.vehicle.ixdator.PendingHeaterSourceStateProvider
import com.daldazo.domain.vehicle.notifications.GetLoudPushTopicsUseCase
import com.daldazo.repository.locale.GetUserLocaleUseCase
import com.daldazo.service.storage.stores.UserLegalSettingsStore
import com.daldazo.ui.profile.account.AccountSwitchViewModel
import com.daldazo.ui.vehicle.ixdator.onetoncargo.OneTonCargoViewModel
import com.daldazo.lorvenia.uvi.ui.development.UviViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.dashboard.RtsDashboardScreenViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.export.RtsExportScreenViewModel

/**
 * Implements () -> Any?, so an instance can stand wherever a no-argument lambda is expected.
 * FunctionReferenceImpl keeps the receiver that invoke casts and the metadata that the
 * constructors pass up.
 */
class ViewModelActionReference : FunctionReferenceImpl, () -> Any? {
    /**
     * Chooses the invoke branch and, in the second constructor, the metadata entry; it is set once
     * at construction.
     */
    val kind: Int

    /**
     * Passes the caller's arity, owner, name, signature and flags straight to the superclass;
     * invoke ignores them and dispatches on kind alone.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    // Derives owner, name and signature of the referenced function from the kind.
    constructor(
        receiver: Any?,
        kind: Int,
    ) : super(
        0,
        receiver,
        when (kind) {
            // Kinds without a case here, namely 0 to 4, 11, 12, 15 and 23 to 25, take the
            // GetUserLocaleUseCase entry of all three tables, the same as kind 1.
            5 -> GetSingleRequestStatusFlowUseCase::class.java
            6 -> PendingHeaterSourceStateProvider::class.java
            7 -> IsInOfflineModeUseCase::class.java
            8 -> IsLimitedFeaturesUseCase::class.java
            9 -> IsDsmSynchronizingDataUseCase::class.java
            10 -> GetIsVehicleOnlineUseCase::class.java
            13 -> AppRepository::class.java
            14 -> MapFilterBundleRepository::class.java
            16 -> GetLoudPushTopicsUseCase::class.java
            // Kinds 17 and 21 are identical in all three tables and in invoke, so either one
            // yields the same GetCurrentDeviceLocale call.
            17 -> GetCurrentDeviceLocale::class.java
            18 -> GetVehicleRangeStatusUseCase::class.java
            19 -> MeasurementSystemRepository::class.java
            20 -> GetAllDisabledReasonsForVehicleUseCase::class.java
            21 -> GetCurrentDeviceLocale::class.java
            22 -> IsIxdaTorSettingsEnabledUseCase::class.java
            // Kinds 26 and 27 share an owner and differ only in name and signature.
            26 -> AccountSwitchViewModel::class.java
            27 -> AccountSwitchViewModel::class.java
            28 -> OneTonCargoViewModel::class.java
            29 -> UviViewModel::class.java
            else -> GetUserLocaleUseCase::class.java
        },
        when (kind) {
            5 -> "invoke"
            6 -> "pendingHeaterSourceFlow"
            7 -> "invoke"
            8 -> "invoke"
            9 -> "hasDataSavingModeCapability"
            10 -> "invoke"
            // This is the JVM getter of the property that invoke reads for kind 13,
            // outdatedSDKDialogShownTimestamp; kind 14 likewise names getFilterBundleFlow for
            // filterBundleFlow.
            13 -> "getOutdatedSDKDialogShownTimestamp"
            14 -> "getFilterBundleFlow"
            16 -> "invoke"
            17 -> "invoke"
            18 -> "invoke"
            19 -> "measurementSystemFlow"
            20 -> "invoke"
            21 -> "invoke"
            22 -> "invoke"
            26 -> "onNewAccountClicked"
            27 -> "onCancelClicked"
            28 -> "onUpPressed"
            29 -> "startClima"
            else -> "invoke"
        },
        when (kind) {
            // Each entry is a JVM method descriptor. The empty () means no parameters, and what
            // follows is the return type, here kotlinx.coroutines.flow.Flow; V means void.
            5 -> "invoke()Lkotlinx/coroutines/flow/Flow;"
            6 -> "pendingHeaterSourceFlow()Lkotlinx/coroutines/flow/Flow;"
            7 -> "invoke()Lkotlinx/coroutines/flow/Flow;"
            8 -> "invoke()Lkotlinx/coroutines/flow/Flow;"
            9 -> "hasDataSavingModeCapability()Lkotlinx/coroutines/flow/Flow;"
            10 -> "invoke()Lkotlinx/coroutines/flow/Flow;"
            13 -> "getOutdatedSDKDialogShownTimestamp()Ljava/lang/String;"
            14 -> "getFilterBundleFlow()Lkotlinx/coroutines/flow/Flow;"
            16 -> "invoke()Lkotlinx/coroutines/flow/Flow;"
            17 -> "invoke()Ljava/util/Locale;"
            18 -> "invoke()Lkotlinx/coroutines/flow/Flow;"
            19 -> "measurementSystemFlow()Lkotlinx/coroutines/flow/Flow;"
            20 -> "invoke()Lkotlinx/coroutines/flow/Flow;"
            21 -> "invoke()Ljava/util/Locale;"
            22 -> "invoke()Lkotlinx/coroutines/flow/Flow;"
            // ()V covers the actions of kinds 26 to 29, which return nothing; invoke still yields
            // Unit for them.
            26 -> "onNewAccountClicked()V"
            27 -> "onCancelClicked()V"
            28 -> "onUpPressed()V"
            29 -> "startClima()V"
            else -> "invoke()Ljava/lang/String;"
        },
        0,
    ) {
        this.kind = kind
    }

    /**
     * Casts the receiver to the type its kind expects and returns the member's result as Any?; a
     * receiver of any other type throws ClassCastException. Kind 29 and every unlisted kind,
     * negatives included, run UviViewModel.startClima.
     */
    override fun invoke() = when (kind) {
        0 -> (receiver as UserLegalSettingsStore).asFlow()
        1 -> (receiver as GetUserLocaleUseCase).invoke()
        // The trailing Unit makes kinds 2, 23 and 25 return Unit, whatever the called method
        // returns.
        2 -> {
            (receiver as RtsDashboardScreenViewModel).getLatestData()
            Unit
        }
        3 -> (receiver as GetEldaVoWhenBiometricIsSupportedAndReady).invoke()
        4 -> (receiver as BiometricRepository).isBiometricSupportedAndReady()
        5 -> (receiver as GetSingleRequestStatusFlowUseCase).invoke()
        6 -> (receiver as PendingHeaterSourceStateProvider).pendingHeaterSourceFlow()
        7 -> (receiver as IsInOfflineModeUseCase).invoke()
        8 -> (receiver as IsLimitedFeaturesUseCase).invoke()
        9 -> (receiver as IsDsmSynchronizingDataUseCase).hasDataSavingModeCapability()
        10 -> (receiver as GetIsVehicleOnlineUseCase).invoke()
        11 -> (receiver as GetLegalTextKeysToReconsentToUseCase).invoke()
        12 -> (receiver as InstallStateUpdatedFlowUseCase).execute()
        // Kinds 13, 14 and 15 read a property on each invoke instead of calling a method.
        13 -> (receiver as AppRepository).outdatedSDKDialogShownTimestamp
        14 -> (receiver as MapFilterBundleRepository).filterBundleFlow
        15 -> (receiver as MapRepository).mapViewType
        16 -> (receiver as GetLoudPushTopicsUseCase).invoke()
        17 -> (receiver as GetCurrentDeviceLocale).invoke()
        18 -> (receiver as GetVehicleRangeStatusUseCase).invoke()
        19 -> (receiver as MeasurementSystemRepository).measurementSystemFlow()
        20 -> (receiver as GetAllDisabledReasonsForVehicleUseCase).invoke()
        21 -> (receiver as GetCurrentDeviceLocale).invoke()
        22 -> (receiver as IsIxdaTorSettingsEnabledUseCase).invoke()
        23 -> {
            (receiver as PdfDownloaderViewModel).retry()
            Unit
        }
        24 -> (receiver as PrivorioRepository).getPrivorio()
        25 -> {
            (receiver as RtsExportScreenViewModel).getSelectedPeriodStatistics()
            Unit
        }
        26 -> {
            (receiver as AccountSwitchViewModel).onNewAccountClicked()
            Unit
        }
        27 -> {
            (receiver as AccountSwitchViewModel).onCancelClicked()
            Unit
        }
        28 -> {
            (receiver as OneTonCargoViewModel).onUpPressed()
            Unit
        }
        else -> {
            (receiver as UviViewModel).startClima()
            // Unit gives the fallback the same result as the ()V entry recorded for kind 29.
            Unit
        }
    }
}
