/*
 * Holds the booking fragment's single navigation argument, isSboEnabled, and converts it to and
 * from a Bundle or a SavedStateHandle under the same key. Both readers fall back to false when the
 * key is absent. As a result, a round trip through toBundle and fromBundle, or through
 * toSavedStateHandle and fromSavedStateHandle, gives back an equal instance.
 */
package com.daldazo.cat.acf.appointment.booking.ui.screen

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AppointmentBookingFragmentArgs(
    val isSboEnabled: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isSboEnabled", this.isSboEnabled)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isSboEnabled", this.isSboEnabled)
        return result
    }

    override fun toString(): String {
        return "AppointmentBookingFragmentArgs(isSboEnabled=$isSboEnabled)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AppointmentBookingFragmentArgs {
            // The class loader is set before any value is read, so the bundle unparcels its
            // contents with this class's loader.
            bundle.setClassLoader(AppointmentBookingFragmentArgs::class.java.classLoader)
            return AppointmentBookingFragmentArgs(
                bundle.containsKey("isSboEnabled").let {
                    // getBoolean would also return false for a missing key, but the containsKey
                    // check makes the default explicit and keeps it in step with
                    // fromSavedStateHandle.
                    if (it) bundle.getBoolean("isSboEnabled") else false
                }
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AppointmentBookingFragmentArgs {
            return AppointmentBookingFragmentArgs(
                savedStateHandle.contains("isSboEnabled").let {
                    if (it) {
                        // A key that is present but holds null is rejected, while a missing key
                        // quietly becomes false.
                        savedStateHandle.get<Boolean>("isSboEnabled")
                            ?: throw IllegalArgumentException(
                                "Argument \"isSboEnabled\" of type boolean does not support null values"
                            )
                    } else false
                }
            )
        }
    }
}
