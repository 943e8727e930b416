/*
 * Closed set of operation variants, each Parcelable so it can go into a Bundle and be matched
 * exhaustively with a when expression; variants without data are singleton objects.
 */
package com.daldazo.domain.models.eldavo

import android.os.Parcelable

import androidx.annotation.StringRes

import com.daldazo.domain.models.climate.AuxiliaryHeatingStatus
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor

import kotlinx.parcelize.Parcelize

@Parcelize
sealed class SecuredOperation : Parcelable {
    @Parcelize
    data class Manual(
        @StringRes val messageId: Int,
        val requestId: Int
    ) : SecuredOperation()

    @Parcelize
    data class PluginOperation(
        val biometricTitle: String?,
        val warningMessage: String?
    ) : SecuredOperation()

    @Parcelize
    object RemoteLock : SecuredOperation()

    @Parcelize
    object RemoteUnlock : SecuredOperation()

    @Parcelize
    data class AuxiliaryHeatingTimer(val climaTimer: IxdaTor.ClimaTimer) : SecuredOperation()

    /**
     * Both fields are nullable, so readers must handle a missing duration or start mode.
     */
    @Parcelize
    data class AuxiliaryHeating(
        val minDuration: Int?,
        val startMode: AuxiliaryHeatingStatus.StartMode?
    ) : SecuredOperation()

    @Parcelize
    data class HybridAuxiliaryHeating(
        val minDuration: Int?
    ) : SecuredOperation()
}
