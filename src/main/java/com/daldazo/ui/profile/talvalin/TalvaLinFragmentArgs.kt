/*
 * Holds the two roadside phone numbers passed to the talvaLinFragment destination, and converts
 * them to and from a Bundle.
 */
package com.daldazo.ui.profile.talvalin

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of talvaLinFragment (profile_tab_navigation.xml / vehicle_tab_navigation.xml):
 * the two roadside assistance phone numbers, both nullable.
 */
data class TalvaLinFragmentArgs(
    val idFamilyPhoneNumber: String?,
    val otherModelsPhoneNumber: String?,
) : NavArgs {
    /**
     * The keys here must match the ones read in fromBundle, or the numbers arrive as null.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString("idFamilyPhoneNumber", idFamilyPhoneNumber)
        putString("otherModelsPhoneNumber", otherModelsPhoneNumber)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TalvaLinFragmentArgs = TalvaLinFragmentArgs(
            bundle.getString("idFamilyPhoneNumber"),
            bundle.getString("otherModelsPhoneNumber"),
        )
    }
}
