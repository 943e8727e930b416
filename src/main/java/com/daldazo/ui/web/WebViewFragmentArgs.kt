/*
 * Carries the web view screen's eight navigation arguments and converts them to and from a Bundle
 * or a SavedStateHandle. The to-methods write every key, including a null title or qualifier, so
 * reading their output back never falls to a default. The from-methods require url and
 * lorveNiaLinkPass to be present and non-null, throwing IllegalArgumentException otherwise, and
 * use the constructor defaults for any other missing key. They differ on booleans: a
 * SavedStateHandle key holding null throws, while a Bundle's getBoolean always yields a primitive.
 */
package com.daldazo.ui.web

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the web view destination of the main graph. url and lorveNiaLinkPass are
 * required; a missing key for any other argument gives the same value as the constructor default.
 */
data class WebViewFragmentArgs(
  val url: String,
  val lorveNiaLinkPass: String,
  val title: String? = null,
  val requiresIdKitSso: Boolean = true,
  val jsInterfaceQualifier: String? = null,
  val allowScreenShot: Boolean = true,
  val allowStoreCookies: Boolean = false,
  val requiresLegals: Boolean = false
) : NavArgs {
  /**
   * Nullable strings are stored as null values under their keys, so containsKey is still true for
   * them when they are read back.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    result.putString("lorveNiaLinkPass", this.lorveNiaLinkPass)
    result.putString("title", this.title)
    result.putBoolean("requiresIdKitSso", this.requiresIdKitSso)
    result.putString("jsInterfaceQualifier", this.jsInterfaceQualifier)
    result.putBoolean("allowScreenShot", this.allowScreenShot)
    result.putBoolean("allowStoreCookies", this.allowStoreCookies)
    result.putBoolean("requiresLegals", this.requiresLegals)
    return result
  }

  /**
   * Uses the same keys as toBundle; the values go in through the handle's set operator.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["url"] = this.url
    result["lorveNiaLinkPass"] = this.lorveNiaLinkPass
    result["title"] = this.title
    result["requiresIdKitSso"] = this.requiresIdKitSso
    result["jsInterfaceQualifier"] = this.jsInterfaceQualifier
    result["allowScreenShot"] = this.allowScreenShot
    result["allowStoreCookies"] = this.allowStoreCookies
    result["requiresLegals"] = this.requiresLegals
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
      // Lets the bundle use this class's class loader for anything it must unparcel, before any
      // value is read.
      bundle.setClassLoader(WebViewFragmentArgs::class.java.classLoader)
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        // A key that is present but holds null is rejected just like a missing one, because url is
        // non-null.
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val __lorveNiaLinkPass : String?
      if (bundle.containsKey("lorveNiaLinkPass")) {
        // Same rule as url: the key must exist and hold a non-null string.
        __lorveNiaLinkPass = bundle.getString("lorveNiaLinkPass")
        if (__lorveNiaLinkPass == null) {
          throw IllegalArgumentException("Argument \"lorveNiaLinkPass\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lorveNiaLinkPass\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        __title = null
      }
      val __requiresIdKitSso : Boolean
      // getBoolean returns a primitive, so a present key cannot give null here; a key holding a
      // non-boolean value reads as false.
      if (bundle.containsKey("requiresIdKitSso")) {
        __requiresIdKitSso = bundle.getBoolean("requiresIdKitSso")
      } else {
        // For a missing key, true is used, matching the constructor default. For example, a bundle
        // with only url and lorveNiaLinkPass gives title null, requiresIdKitSso true,
        // allowScreenShot true and the other two flags false.
        __requiresIdKitSso = true
      }
      val __jsInterfaceQualifier : String?
      if (bundle.containsKey("jsInterfaceQualifier")) {
        __jsInterfaceQualifier = bundle.getString("jsInterfaceQualifier")
      } else {
        __jsInterfaceQualifier = null
      }
      val __allowScreenShot : Boolean
      if (bundle.containsKey("allowScreenShot")) {
        __allowScreenShot = bundle.getBoolean("allowScreenShot")
      } else {
        // As with requiresIdKitSso, a missing key takes the constructor default, here true.
        __allowScreenShot = true
      }
      val __allowStoreCookies : Boolean
      if (bundle.containsKey("allowStoreCookies")) {
        __allowStoreCookies = bundle.getBoolean("allowStoreCookies")
      } else {
        __allowStoreCookies = false
      }
      val __requiresLegals : Boolean
      if (bundle.containsKey("requiresLegals")) {
        __requiresLegals = bundle.getBoolean("requiresLegals")
      } else {
        __requiresLegals = false
      }
      // Arguments are passed by position in constructor order, so reordering the constructor
      // parameters must be matched here.
      return WebViewFragmentArgs(__url, __lorveNiaLinkPass, __title, __requiresIdKitSso, __jsInterfaceQualifier, __allowScreenShot, __allowStoreCookies, __requiresLegals)
    }

    /**
     * Mirrors fromBundle but reads typed values from the handle, so booleans come back as Boolean?
     * and are checked for null.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebViewFragmentArgs {
      val __url : String?
      if (savedStateHandle.contains("url")) {
        __url = savedStateHandle["url"]
        // A url key present with a null value is rejected, as in fromBundle.
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val __lorveNiaLinkPass : String?
      if (savedStateHandle.contains("lorveNiaLinkPass")) {
        __lorveNiaLinkPass = savedStateHandle["lorveNiaLinkPass"]
        if (__lorveNiaLinkPass == null) {
          throw IllegalArgumentException("Argument \"lorveNiaLinkPass\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lorveNiaLinkPass\" is missing and does not have an android:defaultValue")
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
        // Unlike fromBundle, a boolean key present with a null value throws instead of reading
        // false.
        if (__requiresIdKitSso == null) {
          throw IllegalArgumentException("Argument \"requiresIdKitSso\" of type boolean does not support null values")
        }
      } else {
        // A missing key falls back to the constructor default, as in fromBundle.
        __requiresIdKitSso = true
      }
      val __jsInterfaceQualifier : String?
      if (savedStateHandle.contains("jsInterfaceQualifier")) {
        __jsInterfaceQualifier = savedStateHandle["jsInterfaceQualifier"]
      } else {
        __jsInterfaceQualifier = null
      }
      val __allowScreenShot : Boolean?
      if (savedStateHandle.contains("allowScreenShot")) {
        __allowScreenShot = savedStateHandle["allowScreenShot"]
        if (__allowScreenShot == null) {
          throw IllegalArgumentException("Argument \"allowScreenShot\" of type boolean does not support null values")
        }
      } else {
        __allowScreenShot = true
      }
      val __allowStoreCookies : Boolean?
      if (savedStateHandle.contains("allowStoreCookies")) {
        __allowStoreCookies = savedStateHandle["allowStoreCookies"]
        if (__allowStoreCookies == null) {
          throw IllegalArgumentException("Argument \"allowStoreCookies\" of type boolean does not support null values")
        }
      } else {
        __allowStoreCookies = false
      }
      val __requiresLegals : Boolean?
      if (savedStateHandle.contains("requiresLegals")) {
        __requiresLegals = savedStateHandle["requiresLegals"]
        if (__requiresLegals == null) {
          throw IllegalArgumentException("Argument \"requiresLegals\" of type boolean does not support null values")
        }
      } else {
        __requiresLegals = false
      }
      // Same positional order as in fromBundle.
      return WebViewFragmentArgs(__url, __lorveNiaLinkPass, __title, __requiresIdKitSso, __jsInterfaceQualifier, __allowScreenShot, __allowStoreCookies, __requiresLegals)
    }
  }
}
