/*
 * Holds the four navigation arguments for the invitation response screen and converts them to and
 * from a Bundle and a SavedStateHandle. Both directions use the property names as keys. Each
 * reading factory checks the fields in declaration order and throws IllegalArgumentException at
 * the first key that is absent, or at the first String value that is null.
 */
package com.daldazo.ui.vehicle.secondaryuser

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SecondaryUserInvitationResponseFragmentArgs(
  val invitationId: String,
  val primaryUserName: String,
  val vehicleName: String,
  val validDays: Long,
) : NavArgs {
  /**
   * Each value is stored under its property name. These keys must stay in step with the ones
   * fromBundle reads, or the values will not round-trip.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("invitationId", this.invitationId)
    result.putString("primaryUserName", this.primaryUserName)
    result.putString("vehicleName", this.vehicleName)
    result.putLong("validDays", this.validDays)
    return result
  }

  /**
   * Uses the same keys as toBundle. validDays is stored as a boxed Long, which
   * fromSavedStateHandle reads back as a nullable Long.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("invitationId", this.invitationId)
    result.set("primaryUserName", this.primaryUserName)
    result.set("vehicleName", this.vehicleName)
    result.set("validDays", this.validDays)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SecondaryUserInvitationResponseFragmentArgs {
      // The class loader is set before any value is read, so the bundle unparcels its contents
      // with this class's loader.
      bundle.classLoader = SecondaryUserInvitationResponseFragmentArgs::class.java.classLoader
      // Fields are checked in order. For example, a bundle missing both vehicleName and validDays
      // reports only vehicleName, because the check throws before validDays is reached.
      val __invitationId : String?
      if (bundle.containsKey("invitationId")) {
        __invitationId = bundle.getString("invitationId")
        // This case is separate from a missing key. A key that is present but holds null, as after
        // putString("invitationId", null), gets the "non-null" message instead of the "missing"
        // one.
        if (__invitationId == null) {
          throw IllegalArgumentException("Argument \"invitationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"invitationId\" is missing and does not have an android:defaultValue")
      }
      val __primaryUserName : String?
      if (bundle.containsKey("primaryUserName")) {
        __primaryUserName = bundle.getString("primaryUserName")
        if (__primaryUserName == null) {
          throw IllegalArgumentException("Argument \"primaryUserName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"primaryUserName\" is missing and does not have an android:defaultValue")
      }
      val __vehicleName : String?
      if (bundle.containsKey("vehicleName")) {
        __vehicleName = bundle.getString("vehicleName")
        if (__vehicleName == null) {
          throw IllegalArgumentException("Argument \"vehicleName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vehicleName\" is missing and does not have an android:defaultValue")
      }
      // There is no null check here because getLong returns a primitive. A key that is present but
      // holds a value of another type yields 0 instead of throwing.
      val __validDays : Long
      if (bundle.containsKey("validDays")) {
        __validDays = bundle.getLong("validDays")
      } else {
        throw IllegalArgumentException("Required argument \"validDays\" is missing and does not have an android:defaultValue")
      }
      return SecondaryUserInvitationResponseFragmentArgs(__invitationId, __primaryUserName,
          __vehicleName, __validDays)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SecondaryUserInvitationResponseFragmentArgs {
      val __invitationId : String?
      if (savedStateHandle.contains("invitationId")) {
        __invitationId = savedStateHandle["invitationId"]
        if (__invitationId == null) {
          throw IllegalArgumentException("Argument \"invitationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"invitationId\" is missing and does not have an android:defaultValue")
      }
      val __primaryUserName : String?
      if (savedStateHandle.contains("primaryUserName")) {
        __primaryUserName = savedStateHandle["primaryUserName"]
        if (__primaryUserName == null) {
          throw IllegalArgumentException("Argument \"primaryUserName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"primaryUserName\" is missing and does not have an android:defaultValue")
      }
      val __vehicleName : String?
      if (savedStateHandle.contains("vehicleName")) {
        __vehicleName = savedStateHandle["vehicleName"]
        if (__vehicleName == null) {
          throw IllegalArgumentException("Argument \"vehicleName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vehicleName\" is missing and does not have an android:defaultValue")
      }
      // Unlike fromBundle, validDays is read here as a nullable Long. That lets an explicit null
      // stored under the key be rejected with its own message.
      val __validDays : Long?
      if (savedStateHandle.contains("validDays")) {
        __validDays = savedStateHandle["validDays"]
        if (__validDays == null) {
          throw IllegalArgumentException("Argument \"validDays\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"validDays\" is missing and does not have an android:defaultValue")
      }
      // Every branch that leaves a value null has thrown by this point, so smart casts let all
      // four values pass as non-null constructor parameters.
      return SecondaryUserInvitationResponseFragmentArgs(__invitationId, __primaryUserName,
          __vehicleName, __validDays)
    }
  }
}
