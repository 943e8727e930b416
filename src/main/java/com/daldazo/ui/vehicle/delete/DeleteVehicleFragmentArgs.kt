/*
 * Holds the navigation arguments of the delete-vehicle screen and converts them to and from a
 * Bundle and a SavedStateHandle. Both use the keys "vin", "displayName", "model", "role" and
 * "isFromSettings". The readers require every key except isFromSettings to be present. They reject
 * a null vin or role, accept a null displayName or model, and use false when isFromSettings is
 * absent. The writers put every key, nulls included, so their output reads back through the
 * matching reader. Role must be Parcelable or Serializable; otherwise any write, or any read with
 * a role key present, throws UnsupportedOperationException.
 */
package com.daldazo.ui.vehicle.delete

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.daldazo.domain.models.vehicle.Role
import java.io.Serializable

/**
 * isFromSettings defaults to false, which is also what both readers use when its key is absent.
 */
data class DeleteVehicleFragmentArgs(
    val vin: String,
    val displayName: String?,
    val model: String?,
    val role: Role,
    val isFromSettings: Boolean = false,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeleteVehicleFragmentArgs {
            // The bundle unparcels values with the class loader it is given, so this lets a
            // Parcelable Role be loaded when it is read below.
            bundle.classLoader = DeleteVehicleFragmentArgs::class.java.classLoader
            val vin: String
            // A missing key and a present but null value both throw IllegalArgumentException, each
            // with its own message.
            if (bundle.containsKey("vin")) {
                vin = bundle.getString("vin") ?: throw IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"vin\" is missing and " + "does not have an android:defaultValue")
            }
            val displayName: String?
            if (bundle.containsKey("displayName")) {
                // The key must exist, but its value may be null: toBundle with displayName = null
                // stores a null entry, so containsKey is true and the value reads back as null.
                displayName = bundle.getString("displayName")
            } else {
                throw IllegalArgumentException("Required argument \"displayName\" is missing and " + "does not have an android:defaultValue")
            }
            val model: String?
            if (bundle.containsKey("model")) {
                model = bundle.getString("model")
            } else {
                throw IllegalArgumentException("Required argument \"model\" is missing and " + "does not have an android:defaultValue")
            }
            val role: Role
            if (bundle.containsKey("role")) {
                // The check looks at the Role class, not the stored value, so it gives the same
                // result on every call. A stored value of another type fails at the cast with
                // ClassCastException.
                role = if (Parcelable::class.java.isAssignableFrom(Role::class.java) || Serializable::class.java.isAssignableFrom(Role::class.java)) {
                    (bundle.get("role") as Role?) ?: throw IllegalArgumentException("Argument \"role\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(Role::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"role\" is missing and " + "does not have an android:defaultValue")
            }
            // An absent key falls back to false.
            val isFromSettings = if (bundle.containsKey("isFromSettings")) bundle.getBoolean("isFromSettings") else false
            return DeleteVehicleFragmentArgs(
                vin = vin,
                displayName = displayName,
                model = model,
                role = role,
                isFromSettings = isFromSettings
            )
        }

        /**
         * Follows fromBundle key for key, but reads typed values from the handle.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeleteVehicleFragmentArgs {
            val vin: String?
            if (savedStateHandle.contains("vin")) {
                vin = savedStateHandle["vin"]
                if (vin == null) {
                    throw IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vin\" is missing and " + "does not have an android:defaultValue")
            }
            val displayName: String?
            if (savedStateHandle.contains("displayName")) {
                displayName = savedStateHandle["displayName"]
            } else {
                throw IllegalArgumentException("Required argument \"displayName\" is missing and " + "does not have an android:defaultValue")
            }
            val model: String?
            if (savedStateHandle.contains("model")) {
                model = savedStateHandle["model"]
            } else {
                throw IllegalArgumentException("Required argument \"model\" is missing and " + "does not have an android:defaultValue")
            }
            val role: Role?
            if (savedStateHandle.contains("role")) {
                if (Parcelable::class.java.isAssignableFrom(Role::class.java) || Serializable::class.java.isAssignableFrom(Role::class.java)) {
                    role = savedStateHandle["role"]
                    if (role == null) {
                        throw IllegalArgumentException("Argument \"role\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(Role::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"role\" is missing and " + "does not have an android:defaultValue")
            }
            val isFromSettings: Boolean?
            if (savedStateHandle.contains("isFromSettings")) {
                // Unlike fromBundle, where getBoolean returns false for a null entry, a present
                // but null value throws here.
                isFromSettings = savedStateHandle["isFromSettings"]
                if (isFromSettings == null) {
                    throw IllegalArgumentException("Argument \"isFromSettings\" of type boolean does not support null values")
                }
            } else {
                isFromSettings = false
            }
            return DeleteVehicleFragmentArgs(
                vin = vin,
                displayName = displayName,
                model = model,
                role = role,
                isFromSettings = isFromSettings
            )
        }
    }

    /**
     * Every field is written, even a null displayName or model, so that fromBundle finds all of
     * its required keys.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("vin", this.vin)
        result.putString("displayName", this.displayName)
        result.putString("model", this.model)
        // Parcelable is checked first, so a Role that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Role::class.java)) {
            result.putParcelable("role", this.role as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Role::class.java)) {
            result.putSerializable("role", this.role as Serializable)
        } else {
            throw UnsupportedOperationException(Role::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isFromSettings", this.isFromSettings)
        return result
    }

    /**
     * Mirrors toBundle. Null values are still stored under their keys, so contains() is true for
     * them in fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["vin"] = this.vin
        result["displayName"] = this.displayName
        result["model"] = this.model
        if (Parcelable::class.java.isAssignableFrom(Role::class.java)) {
            result["role"] = this.role as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(Role::class.java)) {
            result["role"] = this.role as Serializable
        } else {
            throw UnsupportedOperationException(Role::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result["isFromSettings"] = this.isFromSettings
        return result
    }
}
