/*
 * Holds the arguments for a web view screen and moves them in and out of a Bundle or a
 * SavedStateHandle under the keys url, title, requiresIdKitSso and jsInterfaceQualifier. Only url
 * is required. Both readers fill any absent key with the same default the constructor uses, and
 * they throw IllegalArgumentException when url is missing or null.
 */
package com.daldazo.dky.plugin.base

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DkyWebViewFragmentArgs(
  val url: String,
  val title: String? = null,
  val requiresIdKitSso: Boolean = true,
  val jsInterfaceQualifier: String? = null
) : NavArgs {
  /**
   * Every key is written, even a null title or qualifier, so fromBundle later finds the key and
   * reads back null instead of taking the default. Both of those defaults are null, so a round
   * trip still gives an equal object.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    result.putString("title", this.title)
    result.putBoolean("requiresIdKitSso", this.requiresIdKitSso)
    result.putString("jsInterfaceQualifier", this.jsInterfaceQualifier)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["url"] = this.url
    result["title"] = this.title
    result["requiresIdKitSso"] = this.requiresIdKitSso
    result["jsInterfaceQualifier"] = this.jsInterfaceQualifier
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DkyWebViewFragmentArgs {
      bundle.setClassLoader(DkyWebViewFragmentArgs::class.java.classLoader)
      val __url : String?
      if (bundle.containsKey("url")) {
        // A present key that holds null is rejected just like a missing one, only with a different
        // message.
        __url = bundle.getString("url")
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        __title = null
      }
      val __requiresIdKitSso : Boolean
      if (bundle.containsKey("requiresIdKitSso")) {
        // Bundle.getBoolean yields false when the key maps to null or to a non-boolean, so such a
        // value silently becomes false here, whereas the SavedStateHandle path throws on null. A
        // bundle holding only url = "x" gives title null, requiresIdKitSso true and
        // jsInterfaceQualifier null.
        __requiresIdKitSso = bundle.getBoolean("requiresIdKitSso")
      } else {
        __requiresIdKitSso = true
      }
      val __jsInterfaceQualifier : String?
      if (bundle.containsKey("jsInterfaceQualifier")) {
        __jsInterfaceQualifier = bundle.getString("jsInterfaceQualifier")
      } else {
        __jsInterfaceQualifier = null
      }
      return DkyWebViewFragmentArgs(__url, __title, __requiresIdKitSso, __jsInterfaceQualifier)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DkyWebViewFragmentArgs {
      val __url : String?
      if (savedStateHandle.contains("url")) {
        __url = savedStateHandle["url"]
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
      } else {
        __title = null
      }
      val __requiresIdKitSso : Boolean?
      if (savedStateHandle.contains("requiresIdKitSso")) {
        __requiresIdKitSso = savedStateHandle["requiresIdKitSso"]
        // A stored null is rejected because the constructor needs a non-null Boolean. A missing
        // key instead falls back to true.
        if (__requiresIdKitSso == null) {
          throw IllegalArgumentException("Argument \"requiresIdKitSso\" of type boolean does not support null values")
        }
      } else {
        __requiresIdKitSso = true
      }
      val __jsInterfaceQualifier : String?
      if (savedStateHandle.contains("jsInterfaceQualifier")) {
        __jsInterfaceQualifier = savedStateHandle["jsInterfaceQualifier"]
      } else {
        __jsInterfaceQualifier = null
      }
      return DkyWebViewFragmentArgs(__url, __title, __requiresIdKitSso, __jsInterfaceQualifier)
    }
  }
}
