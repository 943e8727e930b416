/*
 * Moves the one required navigation argument, a ChargingPoiItemType stored under the key "type",
 * between ChargingPoiFragmentArgs and either a Bundle or a SavedStateHandle. Writers pick
 * Parcelable or Serializable storage by checking at run time which interface ChargingPoiItemType
 * implements, Parcelable first. A Kotlin enum that is not Parcelable lands in the Serializable
 * branch, because every enum is Serializable. Readers throw IllegalArgumentException when the key
 * is absent or holds null, so a missing argument fails as soon as the args are built. All four
 * methods must use the same key for a round trip to work.
 */
package com.daldazo.ui.map.chargingpoi

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.daldazo.domain.models.map.ChargingPoiItemType
import java.io.Serializable

data class ChargingPoiFragmentArgs(val type: ChargingPoiItemType) : NavArgs {

    /**
     * Example: if ChargingPoiItemType is a plain enum, the first check is false and the second is
     * true, so the value is stored through putSerializable.
     */
    fun toBundle(): Bundle {
        val bundle=Bundle()
        if (Parcelable::class.java.isAssignableFrom(ChargingPoiItemType::class.java)) {
            bundle.putParcelable("type", this.type as Parcelable)
        }
        else if (Serializable::class.java.isAssignableFrom(ChargingPoiItemType::class.java)) {
            bundle.putSerializable("type", this.type as Serializable)
        }
        else {
            throw UnsupportedOperationException(ChargingPoiItemType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return bundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle=SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ChargingPoiItemType::class.java)) {
            savedStateHandle.set("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChargingPoiItemType::class.java)) {
            savedStateHandle.set("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(ChargingPoiItemType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return savedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChargingPoiFragmentArgs {
            // The class loader is set before any read, so a Parcelable value can be unmarshalled
            // with this app's classes rather than the framework's default loader.
            bundle.setClassLoader(ChargingPoiFragmentArgs::class.java.classLoader)
            val `__type`: ChargingPoiItemType?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(ChargingPoiItemType::class.java) ||
                    Serializable::class.java.isAssignableFrom(ChargingPoiItemType::class.java)) {
                    // Bundle.get returns an untyped value; the nullable cast lets the null check
                    // below report a stored null as an argument error.
                    `__type` = bundle.get("type") as ChargingPoiItemType?
                } else {
                    throw UnsupportedOperationException(ChargingPoiItemType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (`__type` == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            // __type is non-null here because every other branch above throws.
            return ChargingPoiFragmentArgs(`__type`)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChargingPoiFragmentArgs {
            val `__type`: ChargingPoiItemType?
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(ChargingPoiItemType::class.java) ||
                    Serializable::class.java.isAssignableFrom(ChargingPoiItemType::class.java)) {
                    `__type` = savedStateHandle["type"]
                } else {
                    throw UnsupportedOperationException(ChargingPoiItemType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (`__type` == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return ChargingPoiFragmentArgs(`__type`)
        }
    }
}
