/*
 * Holds the accept-invitation screen's navigation arguments: a permission id, a vin and a
 * recreation flag that defaults to false. It writes them to and reads them from a Bundle or a
 * SavedStateHandle under the same three keys. Both readers throw IllegalArgumentException when
 * permissionId or vin is missing or vin is null, while a missing isRecreationProcess becomes
 * false. For example, toBundle followed by fromBundle gives back an equal instance.
 */
package com.daldazo.dky.plugin.creation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class AcceptInvitationFragmentArgs(
  public val permissionId: Int,
  public val vin: String,
  public val isRecreationProcess: Boolean = false,
) : NavArgs {
  public fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putInt("permissionId", this.permissionId)
    __result.putString("vin", this.vin)
    __result.putBoolean("isRecreationProcess", this.isRecreationProcess)
    return __result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result.set("permissionId", this.permissionId)
    __result.set("vin", this.vin)
    __result.set("isRecreationProcess", this.isRecreationProcess)
    return __result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AcceptInvitationFragmentArgs {
      bundle.setClassLoader(AcceptInvitationFragmentArgs::class.java.classLoader)
      val __permissionId : Int
      // containsKey is checked first because getInt returns 0 for a missing key, which would pass
      // as a valid id.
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
      val __isRecreationProcess : Boolean
      // An absent flag becomes false, matching the constructor default.
      if (bundle.containsKey("isRecreationProcess")) {
        __isRecreationProcess = bundle.getBoolean("isRecreationProcess")
      } else {
        __isRecreationProcess = false
      }
      return AcceptInvitationFragmentArgs(__permissionId, __vin, __isRecreationProcess)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AcceptInvitationFragmentArgs {
      val __permissionId : Int?
      if (savedStateHandle.contains("permissionId")) {
        __permissionId = savedStateHandle["permissionId"]
        // The handle can hold an explicit null under a present key, so presence and non-null are
        // checked separately, even for the Int and Boolean values.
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
      val __isRecreationProcess : Boolean?
      if (savedStateHandle.contains("isRecreationProcess")) {
        __isRecreationProcess = savedStateHandle["isRecreationProcess"]
        if (__isRecreationProcess == null) {
          throw IllegalArgumentException("Argument \"isRecreationProcess\" of type boolean does not support null values")
        }
      } else {
        // As in fromBundle, a missing flag falls back to false instead of throwing.
        __isRecreationProcess = false
      }
      return AcceptInvitationFragmentArgs(__permissionId, __vin, __isRecreationProcess)
    }
  }
}
