/*
 * Carries the scanner screen's single argument, resultDestinationId, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "resultDestinationId". A missing key reads back as
 * -1, the same as the constructor default that ScanCodeActivity uses.
 */
package com.daldazo.ui.qrcodescanner

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ScanQrCodeFragmentArgs(
    val resultDestinationId: Int = -1,
) : NavArgs {

    fun toBundle() = Bundle().apply {
        putInt("resultDestinationId", this@ScanQrCodeFragmentArgs.resultDestinationId)
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["resultDestinationId"] = resultDestinationId
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ScanQrCodeFragmentArgs {
            // Set before reading so that classes stored in the bundle can be loaded through this
            // class's loader.
            bundle.setClassLoader(ScanQrCodeFragmentArgs::class.java.classLoader)
            val resultDestinationId: Int = if (bundle.containsKey("resultDestinationId")) {
                bundle.getInt("resultDestinationId")
            } else {
                -1
            }
            return ScanQrCodeFragmentArgs(resultDestinationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScanQrCodeFragmentArgs {
            val resultDestinationId : Int = if (savedStateHandle.contains("resultDestinationId")) {
                // A key that is present with a null value throws rather than falling back to -1.
                savedStateHandle.get<Int>("resultDestinationId") ?: throw IllegalArgumentException("Argument \"resultDestinationId\" of type integer does not support null values")
            } else {
                -1
            }
            return ScanQrCodeFragmentArgs(resultDestinationId)
        }
    }
}
