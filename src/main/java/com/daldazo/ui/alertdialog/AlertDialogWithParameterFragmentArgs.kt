/*
 * Holds the arguments for the parameterised alert dialog and converts them to and from a Bundle or
 * a SavedStateHandle. The conversions use the keys title, message, actions, forceVertical and
 * parameter, so both writers and both readers must keep those keys in step. A reader throws
 * IllegalArgumentException if title, message or actions is missing, or if message or actions is
 * null. A missing forceVertical defaults to false and a missing parameter to null. AlertActions is
 * stored as Parcelable when it implements that interface, otherwise as Serializable, and any other
 * type raises UnsupportedOperationException.
 */
package com.daldazo.ui.alertdialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.daldazo.common.navgraph.arguments.AlertActions
import java.io.Serializable

/**
 * This variant allows to pass an additional parameter, which will be
 * passed along with the [AlertAction.Result].
 */
data class AlertDialogWithParameterFragmentArgs(
    val title: String?,
    val message: String,
    val actions: AlertActions,
    val forceVertical: Boolean = false,
    val parameter: String? = null,
) : NavArgs {
    /**
     * Every key is written, including a null title or parameter, so that the containsKey checks in
     * fromBundle pass even when the stored value is null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("message", this.message)
        // The test looks at the declared class, not the instance, so each call takes the same
        // branch, and Parcelable wins if AlertActions implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(AlertActions::class.java)) {
            result.putParcelable("actions", this.actions as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlertActions::class.java)) {
            result.putSerializable("actions", this.actions as Serializable)
        } else {
            throw UnsupportedOperationException(AlertActions::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putBoolean("forceVertical", this.forceVertical)
        result.putString("parameter", this.parameter)
        return result
    }

    /**
     * Mirrors toBundle key for key, so that fromSavedStateHandle can read the handle back under
     * the same rules.
     */
    @SuppressLint("RestrictedApi")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("title", this.title)
        result.set("message", this.message)
        if (Parcelable::class.java.isAssignableFrom(AlertActions::class.java)) {
            result.set("actions", this.actions as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlertActions::class.java)) {
            result.set("actions", this.actions as Serializable)
        } else {
            throw UnsupportedOperationException(AlertActions::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.set("forceVertical", this.forceVertical)
        result.set("parameter", this.parameter)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AlertDialogWithParameterFragmentArgs {
            // Setting the class loader before any read lets the Bundle unparcel the actions value
            // with the app's own classes.
            bundle.classLoader = AlertDialogWithParameterFragmentArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }

            val __message : String?
            if (bundle.containsKey("message")) {
                // Unlike title, message must be both present and non-null, because the constructor
                // parameter is a non-null String.
                __message = bundle.getString("message")
                if (__message == null) {
                    throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }

            val __actions : AlertActions?
            if (bundle.containsKey("actions")) {
                if (Parcelable::class.java.isAssignableFrom(AlertActions::class.java) ||
                            Serializable::class.java.isAssignableFrom(AlertActions::class.java)) {
                                // The cast targets the nullable type, so a stored null reaches the
                                // descriptive check below. A value of another type fails the cast
                                // with ClassCastException.
                                __actions = bundle.get("actions") as AlertActions?
                } else {
                    throw UnsupportedOperationException(AlertActions::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                if (__actions == null) {
                    throw IllegalArgumentException("Argument \"actions\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"actions\" is missing and does not have an android:defaultValue")
            }

            val __forceVertical : Boolean
            if (bundle.containsKey("forceVertical")) {
                // An absent key gives false, the same as the constructor default, so old bundles
                // without this key still load.
                __forceVertical = bundle.getBoolean("forceVertical")
            } else {
                __forceVertical = false
            }

            val __parameter : String?
            if (bundle.containsKey("parameter")) {
                // Both an absent key and a key stored with null give a null parameter.
                __parameter = bundle.getString("parameter")
            } else {
                __parameter = null
            }

            return AlertDialogWithParameterFragmentArgs(
                __title,
                __message,
                __actions,
                __forceVertical,
                __parameter)
        }

        /**
         * Applies the same required and default rules as fromBundle, but takes typed values
         * straight from the handle, with no class loader step.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AlertDialogWithParameterFragmentArgs {
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }

            val __message : String?
            if (savedStateHandle.contains("message")) {
                __message = savedStateHandle["message"]
                if (__message == null) {
                    throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }

            val __actions : AlertActions?
            if (savedStateHandle.contains("actions")) {
                if (Parcelable::class.java.isAssignableFrom(AlertActions::class.java) ||
                            Serializable::class.java.isAssignableFrom(AlertActions::class.java)) {
                    // The handle's typed get casts the stored value to AlertActions?, and a stored
                    // null falls through to the null check below.
                    __actions = savedStateHandle["actions"]
                } else {
                    throw UnsupportedOperationException(AlertActions::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                if (__actions == null) {
                    throw IllegalArgumentException("Argument \"actions\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"actions\" is missing and does not have an android:defaultValue")
            }

            val __forceVertical : Boolean?
            if (savedStateHandle.contains("forceVertical")) {
                // Unlike Bundle.getBoolean, which cannot return null, a handle can hold null under
                // this key, so a null value is rejected here instead of becoming false.
                __forceVertical = savedStateHandle["forceVertical"]
                if (__forceVertical == null) {
                    throw IllegalArgumentException("Argument \"forceVertical\" of type boolean does not support null values")
                }
            } else {
                __forceVertical = false
            }

            val __parameter : String?
            if (savedStateHandle.contains("parameter")) {
                // As in fromBundle, an absent key and a stored null both give a null parameter.
                __parameter = savedStateHandle["parameter"]
            } else {
                __parameter = null
            }

            return AlertDialogWithParameterFragmentArgs(
                __title,
                __message,
                __actions,
                __forceVertical,
                __parameter)
        }
    }
}
