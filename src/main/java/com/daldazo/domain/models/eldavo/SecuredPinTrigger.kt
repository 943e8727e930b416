package com.daldazo.domain.models.eldavo

import android.os.Parcelable
import androidx.annotation.StringRes
import com.daldazo.domain.models.climate.AuxiliaryHeatingStatus
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import kotlinx.parcelize.Parcelize

/**
 * Trigger for SecuredOperation, used to indicate from where [SecuredOperation] was triggered
 * [AuxiliaryHeating] - to represent trigger from auxiliary heating
 * [AuxiliaryHeatingTimer] - to represent trigger from a climate timer
 * [RemoteLock] - to represent trigger from Lock action
 * [RemoteUnlock] - to represent trigger from Unlock action
 */
@Parcelize
sealed class SecuredPinTrigger : Parcelable {
    /**
     * Duration and start mode are both nullable, so this trigger can be created with neither set.
     */
    @Parcelize
    data class AuxiliaryHeating(
        val minDuration: Int?,
        val startMode: AuxiliaryHeatingStatus.StartMode?
    ) : SecuredPinTrigger()

    @Parcelize
    data class AuxiliaryHeatingTimer(val climaTimer: IxdaTor.ClimaTimer) : SecuredPinTrigger()

    @Parcelize
    object RemoteLock : SecuredPinTrigger()

    @Parcelize
    object RemoteUnlock : SecuredPinTrigger()

    @Parcelize
    object Settings : SecuredPinTrigger()


    @Parcelize
    data class HybridAuxiliaryHeating(val minDuration: Int?) : SecuredPinTrigger()

    /**
     * Both texts are optional.
     */
    @Parcelize
    data class PluginOperation(val biometricTitle: String?, val warningMessage: String?) :
        SecuredPinTrigger()

    /**
     * Trigger carrying its own message: [messageId] is the string resource describing the
     * secured operation and [requestId] identifies the request.
     */
    @Parcelize
    data class Manual(
        @StringRes val messageId: Int,
        val requestId: Int
    ) : SecuredPinTrigger()

    /**
     * True only for AuxiliaryHeating; AuxiliaryHeatingTimer and HybridAuxiliaryHeating are
     * separate subclasses and return false here.
     */
    val isGalsaTro get() = this is AuxiliaryHeating
    /**
     * Covers both lock directions, so callers can treat lock and unlock alike without checking
     * which one.
     */
    val isLockUnlock get() = this is RemoteLock || this is RemoteUnlock
    val isHybridAuxiliaryHeating get() = this is HybridAuxiliaryHeating
    val isSettings get() = this is Settings
}
