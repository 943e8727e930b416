/*
 * Round-trips the entry type through a Bundle, with toBundle writing exactly what fromBundle
 * requires.
 */
package com.daldazo.lorvenia.charging

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.daldazo.domain.models.multicharging.ChargingItemType

/** The charging screen's argument: the [type] of charging entry it opens (key "type", as the directions store it). */
data class ChargingFragmentArgs(
    val type: ChargingItemType,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Throws ClassCastException if the type's runtime class is not Parcelable.
        result.putParcelable("type", this.type as Parcelable)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChargingFragmentArgs {
            // Lets the Bundle find the Parcelable's class when it unparcels the value.
            bundle.classLoader = ChargingFragmentArgs::class.java.classLoader
            // A missing key and a null value both end in IllegalArgumentException.
            require(bundle.containsKey("type")) { "Required argument \"type\" is missing and does not have an android:defaultValue" }
            // The single-argument getParcelable is deprecated on newer API levels, hence the
            // suppression.
            @Suppress("DEPRECATION")
            val type = bundle.getParcelable<ChargingItemType>("type")
                ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            return ChargingFragmentArgs(type)
        }
    }
}
