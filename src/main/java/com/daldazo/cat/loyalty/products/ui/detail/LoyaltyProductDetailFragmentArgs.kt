package com.daldazo.cat.loyalty.products.ui.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Arguments holder class for the loyalty products detail destination.
 */
internal data class LoyaltyProductDetailFragmentArgs(val productPosition: Int) : NavArgs {

    /**
     * @return result of Bundle created from arguments of loyalty detail
     */
    @Suppress("DEPRECATION")
    fun toBundle(): Bundle {
        val result = Bundle()
        // This key must match the one read back in fromBundle and fromSavedStateHandle.
        result.putInt("product_position", this.productPosition)
        return result
    }

    /**
     * @return result of `SavedStateHandle` created from arguments of loyalty detail
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["product_position"] = this.productPosition
        return result
    }

    companion object {
        /**
         * @return new instance of `LoyaltyProductDetailFragmentArgs` created from `Bundle` arguments of loyalty detail
         */
        @JvmStatic
        @Suppress("DEPRECATION", "UNNECESSARY_SAFE_CALL", "UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): LoyaltyProductDetailFragmentArgs {
            // The class loader is set before any read, so the bundle unparcels with this module's
            // classes.
            bundle.classLoader = LoyaltyProductDetailFragmentArgs::class.java.classLoader
            val __productPosition : Int
            // The key is checked first because getInt would quietly return 0 for a missing key.
            if (bundle.containsKey("product_position")) {
                __productPosition = bundle.getInt("product_position")
            } else {
                // No default exists, so a missing position fails here rather than showing another
                // product.
                throw IllegalArgumentException("Required argument \"product_position\" is missing and does not have an android:defaultValue")
            }
            return LoyaltyProductDetailFragmentArgs(__productPosition)
        }

        /**
         * @return new instance of `LoyaltyProductDetailFragmentArgs` created from `SavedStateHandle` argument of loyalty detail
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoyaltyProductDetailFragmentArgs {
            val __productPosition : Int?
            if (savedStateHandle.contains("product_position")) {
                __productPosition = savedStateHandle["product_position"]
                // The handle can store an explicit null under the key, so its presence alone is
                // not enough.
                if (__productPosition == null) {
                    throw IllegalArgumentException("Argument \"product_position\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"product_position\" is missing and does not have an android:defaultValue")
            }
            return LoyaltyProductDetailFragmentArgs(__productPosition)
        }
    }
}
