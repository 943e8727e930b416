/*
 * Defines parcelable request and result types for a spin verification, so both can be put into an
 * Intent or Bundle.
 */
package com.daldazo.lorvenia.plugin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SpinFlow {

    @Parcelize
    data class Request(
        val biometricTitle: String?,
        val warningMessage: String?,
    ) : Parcelable

    /**
     * Being sealed, a result is only a Success with the verified value or a Failure with a type.
     */
    sealed class Result : Parcelable {

        @Parcelize
        data class Success(val verifiedSpin: String) : Result()

        @Parcelize
        data class Failure(val type: Type) : Result() {

            enum class Type {
                UserCancelledOperation,
                SpinNotDefined,
            }
        }
    }
}
