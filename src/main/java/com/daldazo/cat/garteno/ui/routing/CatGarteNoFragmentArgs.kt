/*
 * Carries the four arguments of the routing screen and converts them to and from a Bundle and a
 * SavedStateHandle: two device coordinates, a destination and an engine type. Both writers and
 * both readers use the same four keys, so a value written by toBundle is read back by fromBundle,
 * and one written by toSavedStateHandle is read back by fromSavedStateHandle. The readers throw
 * IllegalArgumentException for a missing key or a null value. Every path throws
 * UnsupportedOperationException when the destination or engine type class is neither Parcelable
 * nor Serializable.
 */
package com.daldazo.cat.garteno.ui.routing

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.daldazo.domain.models.route.CatDestination
import com.daldazo.domain.models.route.EngineType
import java.io.Serializable

/**
 * The coordinates are Float, so each is kept to single precision, about seven significant digits,
 * in every form these methods produce.
 */
data class CatGarteNoFragmentArgs(
    val deviceLocationLat: Float,
    val deviceLocationLong: Float,
    val destination: CatDestination,
    val engineType: EngineType,
) : NavArgs {
    /**
     * Floats go in with putFloat. Each object goes in by the first interface its declared class
     * implements, Parcelable before Serializable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putFloat("device_location_lat", this.deviceLocationLat)
        result.putFloat("device_location_long", this.deviceLocationLong)
        // The test is on the declared class, not on the runtime object, so for a given build the
        // same branch runs on every call. A type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CatDestination::class.java)) {
            result.putParcelable("destination", this.destination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CatDestination::class.java)) {
            result.putSerializable("destination", this.destination as Serializable)
        } else {
            // A Kotlin enum never reaches this throw, since java.lang.Enum implements Serializable
            // and so the second test passes.
            throw UnsupportedOperationException(CatDestination::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(EngineType::class.java)) {
            result.putParcelable("engine_type", this.engineType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EngineType::class.java)) {
            result.putSerializable("engine_type", this.engineType as Serializable)
        } else {
            throw UnsupportedOperationException(EngineType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The returned Bundle holds exactly the four keys that fromBundle requires.
        return result
    }

    /**
     * Stores the same four keys as toBundle so that fromSavedStateHandle can read them back. The
     * coordinates go in as boxed Float values, which that reader fetches as Float?.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("device_location_lat", this.deviceLocationLat)
        result.set("device_location_long", this.deviceLocationLong)
        if (Parcelable::class.java.isAssignableFrom(CatDestination::class.java)) {
            result.set("destination", this.destination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CatDestination::class.java)) {
            result.set("destination", this.destination as Serializable)
        } else {
            throw UnsupportedOperationException(CatDestination::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(EngineType::class.java)) {
            result.set("engine_type", this.engineType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EngineType::class.java)) {
            result.set("engine_type", this.engineType as Serializable)
        } else {
            throw UnsupportedOperationException(EngineType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CatGarteNoFragmentArgs {
            // The Bundle needs a class loader that can see the app's classes to rebuild Parcelable
            // values, such as a destination, when get unparcels them.
            bundle.setClassLoader(CatGarteNoFragmentArgs::class.java.classLoader)
            val __deviceLocationLat : Float
            // containsKey comes first because getFloat returns 0f for an absent key, which would
            // otherwise pass as a real coordinate of 0.
            if (bundle.containsKey("device_location_lat")) {
                __deviceLocationLat = bundle.getFloat("device_location_lat")
            } else {
                throw IllegalArgumentException("Required argument \"device_location_lat\" is missing and does not have an android:defaultValue")
            }
            val __deviceLocationLong : Float
            if (bundle.containsKey("device_location_long")) {
                __deviceLocationLong = bundle.getFloat("device_location_long")
            } else {
                throw IllegalArgumentException("Required argument \"device_location_long\" is missing and does not have an android:defaultValue")
            }
            val __destination : CatDestination?
            if (bundle.containsKey("destination")) {
                if (Parcelable::class.java.isAssignableFrom(CatDestination::class.java) ||
                        Serializable::class.java.isAssignableFrom(CatDestination::class.java)) {
                    // A value of another type under this key fails the cast with
                    // ClassCastException. A stored null passes the cast and is caught below.
                    __destination = bundle.get("destination") as CatDestination?
                } else {
                    throw UnsupportedOperationException(CatDestination::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Keeps a key that is present with a null value apart from a missing key, giving
                // each case its own message.
                if (__destination == null) {
                    throw IllegalArgumentException("Argument \"destination\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"destination\" is missing and does not have an android:defaultValue")
            }
            val __engineType : EngineType?
            if (bundle.containsKey("engine_type")) {
                if (Parcelable::class.java.isAssignableFrom(EngineType::class.java) ||
                        Serializable::class.java.isAssignableFrom(EngineType::class.java)) {
                    // Engine type is read the same way as destination, under the key engine_type,
                    // with the same ClassCastException and null rules.
                    __engineType = bundle.get("engine_type") as EngineType?
                } else {
                    throw UnsupportedOperationException(EngineType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__engineType == null) {
                    throw IllegalArgumentException("Argument \"engine_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"engine_type\" is missing and does not have an android:defaultValue")
            }
            // The null checks above let both objects be passed here as non-null.
            return CatGarteNoFragmentArgs(__deviceLocationLat, __deviceLocationLong,
                    __destination, __engineType)
        }

        /**
         * Unlike fromBundle, this reader sets no class loader and reads the floats as nullable. A
         * float key that holds null is therefore rejected with its own message instead of yielding
         * 0f.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CatGarteNoFragmentArgs {
            val __deviceLocationLat : Float?
            if (savedStateHandle.contains("device_location_lat")) {
                __deviceLocationLat = savedStateHandle["device_location_lat"]
                if (__deviceLocationLat == null) {
                    throw IllegalArgumentException("Argument \"device_location_lat\" of type float does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device_location_lat\" is missing and does not have an android:defaultValue")
            }
            val __deviceLocationLong : Float?
            if (savedStateHandle.contains("device_location_long")) {
                __deviceLocationLong = savedStateHandle["device_location_long"]
                if (__deviceLocationLong == null) {
                    throw IllegalArgumentException("Argument \"device_location_long\" of type float does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device_location_long\" is missing and does not have an android:defaultValue")
            }
            val __destination : CatDestination?
            if (savedStateHandle.contains("destination")) {
                if (Parcelable::class.java.isAssignableFrom(CatDestination::class.java) ||
                        Serializable::class.java.isAssignableFrom(CatDestination::class.java)) {
                    __destination = savedStateHandle.get<CatDestination?>("destination")
                } else {
                    throw UnsupportedOperationException(CatDestination::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__destination == null) {
                    throw IllegalArgumentException("Argument \"destination\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"destination\" is missing and does not have an android:defaultValue")
            }
            val __engineType : EngineType?
            if (savedStateHandle.contains("engine_type")) {
                if (Parcelable::class.java.isAssignableFrom(EngineType::class.java) ||
                        Serializable::class.java.isAssignableFrom(EngineType::class.java)) {
                    __engineType = savedStateHandle.get<EngineType?>("engine_type")
                } else {
                    throw UnsupportedOperationException(EngineType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__engineType == null) {
                    throw IllegalArgumentException("Argument \"engine_type\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"engine_type\" is missing and does not have an android:defaultValue")
            }
            // Reaching this point means all four keys were present and non-null. Any failure above
            // throws before an instance exists, so no partly filled arguments are ever returned.
            return CatGarteNoFragmentArgs(__deviceLocationLat, __deviceLocationLong,
                    __destination, __engineType)
        }
    }
}
