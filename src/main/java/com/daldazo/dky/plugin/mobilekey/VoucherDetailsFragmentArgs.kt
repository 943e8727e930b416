/*
 * Holds the two required arguments of the voucher details screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "voucherId" and "vin". The to-methods write both
 * values; the from-methods read them back and throw IllegalArgumentException for a missing key or
 * a null value, so every instance they return has both.
 */
package com.daldazo.dky.plugin.mobilekey

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VoucherDetailsFragmentArgs(
    val voucherId: Int,
    val vin: String
) : NavArgs {
    /**
     * Keys here must match those read in fromBundle; a round trip gives an equal instance, as this
     * is a data class.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putInt("voucherId", this.voucherId)
        __result.putString("vin", this.vin)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["voucherId"] = this.voucherId
        __result["vin"] = this.vin
        return __result
    }

    companion object {
        @Suppress("CyclomaticComplexMethod", "LongMethod")
        @JvmStatic
        fun fromBundle(bundle: Bundle): VoucherDetailsFragmentArgs {
            // This changes the class loader of the caller's bundle, not a copy.
            bundle.classLoader = VoucherDetailsFragmentArgs::class.java.classLoader
            val __voucherId : Int
            // The key check is needed because getInt returns 0 for an absent key, which would make
            // a missing id look like voucher 0.
            if (bundle.containsKey("voucherId")) {
                __voucherId = bundle.getInt("voucherId")
            } else {
                throw IllegalArgumentException("Required argument \"voucherId\" is missing and does not have an android:defaultValue")
            }
            val __vin : String?
            if (bundle.containsKey("vin")) {
                __vin = bundle.getString("vin")
                // A present key can still hold null, so this case is rejected apart from the
                // missing one.
                if (__vin == null) {
                    throw IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vin\" is missing and does not have an android:defaultValue")
            }
            return VoucherDetailsFragmentArgs(__voucherId, __vin)
        }

        @Suppress("CyclomaticComplexMethod", "LongMethod")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VoucherDetailsFragmentArgs {
            val __voucherId : Int?
            if (savedStateHandle.contains("voucherId")) {
                __voucherId = savedStateHandle.get<Int>("voucherId")
                // Unlike a Bundle, the handle can hold a null Int under an existing key.
                if (__voucherId == null) {
                    throw IllegalArgumentException("Argument \"voucherId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"voucherId\" is missing and does not have an android:defaultValue")
            }
            val __vin : String?
            if (savedStateHandle.contains("vin")) {
                __vin = savedStateHandle["vin"]
                if (__vin == null) {
                    throw IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vin\" is missing and does not have an android:defaultValue")
            }
            // Both values are non-null here after the checks, so the constructor accepts them.
            return VoucherDetailsFragmentArgs(__voucherId, __vin)
        }
    }
}
