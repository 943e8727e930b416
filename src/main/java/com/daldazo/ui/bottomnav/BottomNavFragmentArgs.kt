/*
 * Holds the optional launch arguments of the bottom navigation screen and converts them to and
 * from a Bundle and a SavedStateHandle. The same string keys are used in all four conversions.
 * toBundle and toSavedStateHandle write every field. fromBundle and fromSavedStateHandle read each
 * key if present and otherwise fall back to the constructor defaults: null, or false for
 * widgetClicked. A reflection check at run time decides whether initialTab is stored as Parcelable
 * or Serializable.
 */
package com.daldazo.ui.bottomnav

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.daldazo.common.navgraph.arguments.BottomNavTab
import java.io.Serializable

/**
 * Every field has a default, so an empty Bundle or SavedStateHandle still yields a valid instance
 * with all values null and widgetClicked false.
 */
data class BottomNavFragmentArgs(
    val initialTab: BottomNavTab? = null,
    val vin: String? = null,
    val pushType: String? = null,
    val widgetClicked: Boolean = false,
    val failedRequestId: String? = null,
    val salesforceUrl: String? = null,
    val googleDeeplinkIntent: Intent? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a BottomNavTab implementing both interfaces goes in as
        // Parcelable. If it implements neither, no initialTab entry is written at all.
        if (Parcelable::class.java.isAssignableFrom(BottomNavTab::class.java)) {
            result.putParcelable("initialTab", this.initialTab as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BottomNavTab::class.java)) {
            result.putSerializable("initialTab", this.initialTab as Serializable?)
        }
        // putString with a null value still adds the key, so the containsKey checks in fromBundle
        // pass and read null back.
        result.putString("vin", this.vin)
        result.putString("pushType", this.pushType)
        result.putBoolean("widgetClicked", this.widgetClicked)
        result.putString("failedRequestId", this.failedRequestId)
        result.putString("salesforceUrl", this.salesforceUrl)
        result.putParcelable("googleDeeplinkIntent", this.googleDeeplinkIntent)
        return result
    }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle reads back exactly what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(BottomNavTab::class.java)) {
            result.set("initialTab", this.initialTab)
        } else if (Serializable::class.java.isAssignableFrom(BottomNavTab::class.java)) {
            result.set("initialTab", this.initialTab as Serializable?)
        }
        result.set("vin", this.vin)
        result.set("pushType", this.pushType)
        result.set("widgetClicked", this.widgetClicked)
        result.set("failedRequestId", this.failedRequestId)
        result.set("salesforceUrl", this.salesforceUrl)
        result.set("googleDeeplinkIntent", this.googleDeeplinkIntent)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BottomNavFragmentArgs {
            val tmpInitialTab: BottomNavTab?
            val tmpVin: String?
            val tmpPushType: String?
            val tmpWidgetClicked: Boolean
            val tmpFailedRequestId: String?
            val tmpSalesforceUrl: String?
            bundle.classLoader = BottomNavFragmentArgs::class.java.classLoader
            if (bundle.containsKey("initialTab")) {
                if (Parcelable::class.java.isAssignableFrom(BottomNavTab::class.java) ||
                    Serializable::class.java.isAssignableFrom(BottomNavTab::class.java)
                ) {
                    // The untyped get returns the value whether it was stored as Parcelable or
                    // Serializable. A value of any other type fails the cast with
                    // ClassCastException.
                    tmpInitialTab = bundle["initialTab"] as BottomNavTab?
                } else {
                    // Reached only when the key exists and BottomNavTab implements neither
                    // interface. An absent key never throws.
                    throw UnsupportedOperationException(BottomNavTab::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                tmpInitialTab = null
            }
            if (bundle.containsKey("vin")) {
                tmpVin = bundle.getString("vin")
            } else {
                tmpVin = null
            }
            if (bundle.containsKey("pushType")) {
                tmpPushType = bundle.getString("pushType")
            } else {
                tmpPushType = null
            }
            // getBoolean would give false for a missing key anyway; the explicit branch keeps the
            // fallback equal to the constructor default.
            if (bundle.containsKey("widgetClicked")) {
                tmpWidgetClicked = bundle.getBoolean("widgetClicked")
            } else {
                tmpWidgetClicked = false
            }
            if (bundle.containsKey("failedRequestId")) {
                tmpFailedRequestId = bundle.getString("failedRequestId")
            } else {
                tmpFailedRequestId = null
            }
            if (bundle.containsKey("salesforceUrl")) {
                tmpSalesforceUrl = bundle.getString("salesforceUrl")
            } else {
                tmpSalesforceUrl = null
            }
            // There is no containsKey check because Bundle.get returns null for an absent key,
            // which is the same as the default.
            val tmpGoogleDeeplinkIntent = bundle["googleDeeplinkIntent"] as Intent?
            return BottomNavFragmentArgs(tmpInitialTab,tmpVin,tmpPushType,tmpWidgetClicked,tmpFailedRequestId,tmpSalesforceUrl,tmpGoogleDeeplinkIntent)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BottomNavFragmentArgs {
            val tmpInitialTab : BottomNavTab?
            var tmpVin : String? = null
            var tmpPushType : String? = null
            val tmpWidgetClicked: Boolean
            var tmpFailedRequestId : String? = null
            var tmpSalesforceUrl : String? = null

            if (savedStateHandle.contains("initialTab")) {
                if (Parcelable::class.java.isAssignableFrom(BottomNavTab::class.java) ||
                    Serializable::class.java.isAssignableFrom(BottomNavTab::class.java)
                ) {
                    tmpInitialTab = savedStateHandle["initialTab"]
                } else {
                    throw UnsupportedOperationException(BottomNavTab::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                tmpInitialTab = null
            }
            if (savedStateHandle.contains("vin")) {
                tmpVin = savedStateHandle["vin"]
            }
            if (savedStateHandle.contains("pushType")) {
                tmpPushType = savedStateHandle["pushType"]
            }
            if (savedStateHandle.contains("widgetClicked")) {
                // Unlike fromBundle, a present key holding null throws here. For example,
                // set("widgetClicked", null) makes this method fail, while leaving the key out
                // gives false.
                tmpWidgetClicked = savedStateHandle.get<Boolean>("widgetClicked") ?: throw IllegalArgumentException("Argument \"widgetClicked\" of type boolean does not support null values")
            } else {
                tmpWidgetClicked = false
            }
            if (savedStateHandle.contains("failedRequestId")) {
                tmpFailedRequestId = savedStateHandle["failedRequestId"]
            }
            if (savedStateHandle.contains("salesforceUrl")) {
                tmpSalesforceUrl = savedStateHandle["salesforceUrl"]
            }
            // As in fromBundle, an absent key simply yields null.
            val tmpGoogleDeeplinkIntent = savedStateHandle.get<Intent>("googleDeeplinkIntent")
            return BottomNavFragmentArgs(tmpInitialTab,tmpVin,tmpPushType,tmpWidgetClicked,tmpFailedRequestId,tmpSalesforceUrl,tmpGoogleDeeplinkIntent)
        }
    }
}
