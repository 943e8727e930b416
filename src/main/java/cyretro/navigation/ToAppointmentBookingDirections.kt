package cyretro.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R

/** Action to the appointment booking destination, carrying whether service booking online is enabled. */
data class ToAppointmentBookingDirections(
    val isSboEnabled: Boolean = false
) : NavDirections {

    override val actionId: Int
        get() = R.id.to_appointmentBooking

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("isSboEnabled", this.isSboEnabled)
            return result
        }
}
