/*
 * Describes the request and result of the camera scanner activity contract that DependencyProvider
 * creates. Both are Parcelable.
 */
package com.daldazo.lorvenia.plugin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class CameraScan {

    @Parcelize
    data class Request(
        val type: Type,
        val title: String? = null
    ) : Parcelable {
        enum class Type {
            QrCode
        }
    }

    /**
     * A scan ends either in Success, which holds the read code, or in Failure with one reason.
     */
    sealed class Result : Parcelable {

        @Parcelize
        data class Success(
            val code: String
        ) : Result()

        @Parcelize
        data class Failure(
            val type: Type
        ) : Result() {

            enum class Type {
                UserCancelledOperation,
                CameraPermissionDenied,
                CameraError
            }
        }
    }
}
