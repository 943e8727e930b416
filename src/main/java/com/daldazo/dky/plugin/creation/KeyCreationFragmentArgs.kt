/*
 * Holds the two navigation arguments of the key-creation screen and converts them to and from a
 * Bundle or SavedStateHandle under the keys "permissionId" and "vin". Both arguments are required.
 * The readers throw IllegalArgumentException when a key is absent or a value is null, so output
 * from either writer reads back through the matching reader.
 */
package com.daldazo.dky.plugin.creation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class KeyCreationFragmentArgs(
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
    fun fromBundle(bundle: Bundle): KeyCreationFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(KeyCreationFragmentArgs::class.java.classLoader)
      val __permissionId : Int
      // containsKey is checked because getInt returns 0 for a missing key, which would be
      // indistinguishable from a real id.
      if (bundle.containsKey("permissionId")) {
        __permissionId = bundle.getInt("permissionId")
      } else {
        throw IllegalArgumentException("Required argument \"permissionId\" is missing and does not have an android:defaultValue")
      }
      val __vin : String?
      if (bundle.containsKey("vin")) {
        __vin = bundle.getString("vin")
        if (__vin == null) {
          throw IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vin\" is missing and does not have an android:defaultValue")
      }
      return KeyCreationFragmentArgs(__permissionId, __vin)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KeyCreationFragmentArgs {
      val __permissionId : Int?
      if (savedStateHandle.contains("permissionId")) {
        __permissionId = savedStateHandle["permissionId"]
        // A handle stores boxed values, so a present key can still hold null, which the non-null
        // Int property cannot accept.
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
      return KeyCreationFragmentArgs(__permissionId, __vin)
    }
  }
}
