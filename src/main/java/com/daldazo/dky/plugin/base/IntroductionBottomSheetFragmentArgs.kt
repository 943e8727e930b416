/*
 * Holds the intro sheet's three optional navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle. Every field has a default, so an empty Bundle yields ShowAppBar
 * false, adminName null and isPrimaryUser true. That last value sends
 * IntroductionBottomSheetFragment down its primary-user path.
 */
package com.daldazo.dky.plugin.base

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class IntroductionBottomSheetFragmentArgs(
  val ShowAppBar: Boolean = false,
  val adminName: String? = null,
  val isPrimaryUser: Boolean = true
) : NavArgs {
  /**
   * A null adminName is still written, so fromBundle later sees the key and reads null, which
   * equals the default.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("ShowAppBar", this.ShowAppBar)
    result.putString("adminName", this.adminName)
    result.putBoolean("isPrimaryUser", this.isPrimaryUser)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["ShowAppBar"] = this.ShowAppBar
    result["adminName"] = this.adminName
    result["isPrimaryUser"] = this.isPrimaryUser
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): IntroductionBottomSheetFragmentArgs {
      bundle.setClassLoader(IntroductionBottomSheetFragmentArgs::class.java.classLoader)
      val __ShowAppBar : Boolean
      if (bundle.containsKey("ShowAppBar")) {
        // getBoolean returns false for a key mapped to null or to a non-boolean, so a bad
        // ShowAppBar quietly becomes false instead of throwing as fromSavedStateHandle does.
        __ShowAppBar = bundle.getBoolean("ShowAppBar")
      } else {
        __ShowAppBar = false
      }
      val __adminName : String?
      if (bundle.containsKey("adminName")) {
        __adminName = bundle.getString("adminName")
      } else {
        __adminName = null
      }
      val __isPrimaryUser : Boolean
      if (bundle.containsKey("isPrimaryUser")) {
        __isPrimaryUser = bundle.getBoolean("isPrimaryUser")
      } else {
        // Omitting isPrimaryUser treats the user as primary: a Bundle holding only adminName = "X"
        // still shows the product copy and ignores the name.
        __isPrimaryUser = true
      }
      return IntroductionBottomSheetFragmentArgs(__ShowAppBar, __adminName, __isPrimaryUser)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IntroductionBottomSheetFragmentArgs {
      val __ShowAppBar : Boolean?
      if (savedStateHandle.contains("ShowAppBar")) {
        __ShowAppBar = savedStateHandle["ShowAppBar"]
        // Only a stored null throws; a missing key takes the same default as the constructor.
        if (__ShowAppBar == null) {
          throw IllegalArgumentException("Argument \"ShowAppBar\" of type boolean does not support null values")
        }
      } else {
        __ShowAppBar = false
      }
      val __adminName : String?
      if (savedStateHandle.contains("adminName")) {
        __adminName = savedStateHandle["adminName"]
      } else {
        __adminName = null
      }
      val __isPrimaryUser : Boolean?
      if (savedStateHandle.contains("isPrimaryUser")) {
        __isPrimaryUser = savedStateHandle["isPrimaryUser"]
        if (__isPrimaryUser == null) {
          throw IllegalArgumentException("Argument \"isPrimaryUser\" of type boolean does not support null values")
        }
      } else {
        __isPrimaryUser = true
      }
      return IntroductionBottomSheetFragmentArgs(__ShowAppBar, __adminName, __isPrimaryUser)
    }
  }
}
