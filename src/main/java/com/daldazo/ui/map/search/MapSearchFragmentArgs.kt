/*
 * Holds the two LatLng navigation arguments of the map search screen and converts them to and from
 * a Bundle or a SavedStateHandle under the keys "searchLocation" and "userLocation". Each
 * conversion checks at runtime whether LatLng is Parcelable or Serializable and stores or reads
 * the value that way. It throws UnsupportedOperationException if LatLng is neither. Reading needs
 * both keys to be present, and searchLocation must also be non-null, while userLocation may come
 * back as null.
 */
package com.daldazo.ui.map.search

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.google.android.gms.maps.model.LatLng
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * searchLocation is non-null, and userLocation is nullable and is written even when null.
 */
public data class MapSearchFragmentArgs(
  public val searchLocation: LatLng,
  public val userLocation: LatLng?,
) : NavArgs {
  /**
   * The Parcelable branch is tried first, and Serializable is used only when LatLng is not
   * Parcelable.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
      result.putParcelable("searchLocation", this.searchLocation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
      result.putSerializable("searchLocation", this.searchLocation as Serializable)
    } else {
      throw UnsupportedOperationException(LatLng::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A null userLocation is still written under its key, so fromBundle finds the key and reads
    // back null instead of throwing.
    if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
      result.putParcelable("userLocation", this.userLocation as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
      result.putSerializable("userLocation", this.userLocation as Serializable?)
    } else {
      throw UnsupportedOperationException(LatLng::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle but writes into a new SavedStateHandle, using the same keys and the same type
   * checks.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
      result.set("searchLocation", this.searchLocation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
      result.set("searchLocation", this.searchLocation as Serializable)
    } else {
      throw UnsupportedOperationException(LatLng::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
      result.set("userLocation", this.userLocation as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
      result.set("userLocation", this.userLocation as Serializable?)
    } else {
      throw UnsupportedOperationException(LatLng::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MapSearchFragmentArgs {
      // The class loader is set before reading so that the stored LatLng can be unparcelled.
      bundle.setClassLoader(MapSearchFragmentArgs::class.java.classLoader)
      val __searchLocation : LatLng?
      if (bundle.containsKey("searchLocation")) {
        if (Parcelable::class.java.isAssignableFrom(LatLng::class.java) ||
            Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
          // The stored value is cast to LatLng?, so a stored null passes here and is only rejected
          // by the check below.
          __searchLocation = bundle.get("searchLocation") as LatLng?
        } else {
          throw UnsupportedOperationException(LatLng::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that exists but holds null is rejected for searchLocation, because the property is
        // non-null.
        if (__searchLocation == null) {
          throw IllegalArgumentException("Argument \"searchLocation\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"searchLocation\" is missing and does not have an android:defaultValue")
      }
      val __userLocation : LatLng?
      if (bundle.containsKey("userLocation")) {
        if (Parcelable::class.java.isAssignableFrom(LatLng::class.java) ||
            Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
          __userLocation = bundle.get("userLocation") as LatLng?
        } else {
          throw UnsupportedOperationException(LatLng::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // userLocation may hold null, but its key must exist, so a bundle without it throws.
        throw IllegalArgumentException("Required argument \"userLocation\" is missing and does not have an android:defaultValue")
      }
      return MapSearchFragmentArgs(__searchLocation, __userLocation)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MapSearchFragmentArgs {
      val __searchLocation : LatLng?
      if (savedStateHandle.contains("searchLocation")) {
        if (Parcelable::class.java.isAssignableFrom(LatLng::class.java) ||
            Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
          __searchLocation = savedStateHandle["searchLocation"]
        } else {
          throw UnsupportedOperationException(LatLng::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__searchLocation == null) {
          throw IllegalArgumentException("Argument \"searchLocation\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"searchLocation\" is missing and does not have an android:defaultValue")
      }
      val __userLocation : LatLng?
      if (savedStateHandle.contains("userLocation")) {
        if (Parcelable::class.java.isAssignableFrom(LatLng::class.java) ||
            Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
          __userLocation = savedStateHandle["userLocation"]
        } else {
          throw UnsupportedOperationException(LatLng::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userLocation\" is missing and does not have an android:defaultValue")
      }
      // __searchLocation is smart-cast to non-null by the null check above.
      return MapSearchFragmentArgs(__searchLocation, __userLocation)
    }
  }
}
