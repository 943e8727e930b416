/*
 * Carries the single required SecuredOperation argument for the PelsaRia destination and converts
 * it to and from a Bundle or SavedStateHandle under the key "securedOperation". Writers choose the
 * Parcelable or Serializable form by checking at runtime which interface the class implements.
 * Readers accept either form. All four paths throw UnsupportedOperationException when the class
 * implements neither interface. Both readers throw IllegalArgumentException when the key is absent
 * or holds null, so a bad argument fails when the args object is built.
 */
package com.daldazo.ui.secureoperations.pelsaRia

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.daldazo.domain.models.eldavo.SecuredOperation
import java.io.Serializable

data class PelsaRiaFragmentArgs constructor(
  val securedOperation: SecuredOperation
) : NavArgs {
  /**
   * Each cast runs only after isAssignableFrom has confirmed that SecuredOperation implements the
   * target interface.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    when {
      // Parcelable is checked first, so a type implementing both interfaces is stored as
      // Parcelable.
      Parcelable::class.java.isAssignableFrom(SecuredOperation::class.java) -> {
        result.putParcelable("securedOperation", securedOperation as Parcelable)
      }
      Serializable::class.java.isAssignableFrom(SecuredOperation::class.java) -> {
        result.putSerializable("securedOperation", securedOperation as Serializable)
      }
      else -> throw UnsupportedOperationException(SecuredOperation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    when {
      Parcelable::class.java.isAssignableFrom(SecuredOperation::class.java) -> {
        result.set("securedOperation", securedOperation as Parcelable)
      }
      Serializable::class.java.isAssignableFrom(SecuredOperation::class.java) -> {
        result.set("securedOperation", securedOperation as Serializable)
      }
      else -> throw UnsupportedOperationException(SecuredOperation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PelsaRiaFragmentArgs {
      // Points unmarshalling at this class's loader so that the stored SecuredOperation can be
      // read back as that type.
      bundle.classLoader = PelsaRiaFragmentArgs::class.java.classLoader
      val __securedOperation : SecuredOperation?
      if (bundle.containsKey("securedOperation")) {
        if (Parcelable::class.java.isAssignableFrom(SecuredOperation::class.java) ||
            Serializable::class.java.isAssignableFrom(SecuredOperation::class.java)) {
          // Either stored form is returned here and cast to SecuredOperation, while a value of
          // another type under the key would throw ClassCastException.
          __securedOperation = bundle.get("securedOperation") as SecuredOperation?
        } else {
          throw UnsupportedOperationException(SecuredOperation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Catches a key that is present but maps to null, which the presence check above lets
        // through.
        if (__securedOperation == null) {
          throw IllegalArgumentException("Argument \"securedOperation\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"securedOperation\" is missing and does not have an android:defaultValue")
      }
      return PelsaRiaFragmentArgs(__securedOperation)
    }

    /**
     * Mirrors fromBundle with the same key and the same error rules, reading from the handle's
     * stored values instead.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PelsaRiaFragmentArgs {
      val __securedOperation : SecuredOperation?
      if (savedStateHandle.contains("securedOperation")) {
        if (Parcelable::class.java.isAssignableFrom(SecuredOperation::class.java) ||
            Serializable::class.java.isAssignableFrom(SecuredOperation::class.java)) {
          // The generic getter takes SecuredOperation? from the declared type and casts the stored
          // value to it.
          __securedOperation = savedStateHandle["securedOperation"]
        } else {
          throw UnsupportedOperationException(SecuredOperation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__securedOperation == null) {
          throw IllegalArgumentException("Argument \"securedOperation\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"securedOperation\" is missing and does not have an android:defaultValue")
      }
      return PelsaRiaFragmentArgs(__securedOperation)
    }
  }
}
