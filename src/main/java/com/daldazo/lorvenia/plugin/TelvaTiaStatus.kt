/*
 * Parcelable status emitted by DependencyProvider's telvaTiaForSelectedVehicle flow, made of a
 * capability flag plus a user identification step.
 */
package com.daldazo.lorvenia.plugin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TelvaTiaStatus(
    val areHg3CapabilitiesAvailable: Boolean,
    val userIdentification: TelvaTiaStatusStep
) : Parcelable {

    enum class TelvaTiaStatusStep {
        Unknown,
        Started,
        Finished,
        Aborted,
        ReviewPending
    }
}
