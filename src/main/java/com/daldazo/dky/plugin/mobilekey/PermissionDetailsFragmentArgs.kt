/*
 * Carries the two required arguments of the permission details screen, a permission ID and a VIN,
 * and converts them to and from a Bundle or a SavedStateHandle. Every method uses the same string
 * keys, so renaming a key in one place without the others breaks the round trip. Both parsers
 * reject a missing key or a null value with IllegalArgumentException instead of falling back to a
 * default.
 */
package com.daldazo.dky.plugin.mobilekey

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class PermissionDetailsFragmentArgs(
    val permissionId: Int,
    val vin: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("permissionId", this.permissionId)
        result.putString("vin", this.vin)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("permissionId", this.permissionId)
        result.set("vin", this.vin)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PermissionDetailsFragmentArgs {
            // Set before any read so values stored in the bundle are resolved with this class's
            // loader.
            bundle.setClassLoader(PermissionDetailsFragmentArgs::class.java.classLoader)
            val __permissionId : Int
            // Checked first because getInt returns 0 for an absent key, which would otherwise be
            // read as permission ID 0.
            if (bundle.containsKey("permissionId")) {
                __permissionId = bundle.getInt("permissionId")
            } else {
                throw IllegalArgumentException("Required argument \"permissionId\" is missing and does not have an android:defaultValue")
            }
            val __vin : String?
            if (bundle.containsKey("vin")) {
                __vin = bundle.getString("vin")
                // A vin key that is present but holds null is rejected just like a missing one.
                if (__vin == null) {
                    throw IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vin\" is missing and does not have an android:defaultValue")
            }
            return PermissionDetailsFragmentArgs(__permissionId, __vin)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PermissionDetailsFragmentArgs {
            // Nullable because the handle's get returns a nullable value; the check below ensures
            // a real Int reaches the constructor.
            val __permissionId : Int?
            if (savedStateHandle.contains("permissionId")) {
                __permissionId = savedStateHandle["permissionId"]
                if (__permissionId == null) {
                    throw IllegalArgumentException("Argument \"permissionId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"permissionId\" is missing and does not have an android:defaultValue")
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
            return PermissionDetailsFragmentArgs(__permissionId, __vin)
        }
    }
}
