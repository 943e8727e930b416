/*
 * Shows the appointment booking screen inside a fragment. The base class is given the view model
 * class and the args class, and setupView passes the view model to AppointmentBookingScreenRoot,
 * which draws the whole Compose UI.
 */
package com.daldazo.cat.acf.appointment.booking.ui.screen

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.lib.ui.fragment.ComposeViewFragment
import com.daldazo.lib.ui.fragment.ComposeViewFragmentComponent

class AppointmentBookingFragment :
    ComposeViewFragment<AppointmentBookingViewModel, AppointmentBookingFragmentArgs>(
        ComposeViewFragmentComponent.Types(
            AppointmentBookingViewModel::class.java,
            // No args class is passed when the fragment uses the plain NavArgs type
            if ((AppointmentBookingFragmentArgs::class.java as Class<*>) == NavArgs::class.java) null
            else AppointmentBookingFragmentArgs::class.java
        )
    ) {

    @Composable
    override fun setupView(
        viewModel: AppointmentBookingViewModel,
        lifecycle: LifecycleOwner,
    ) {
        // The lifecycle owner is not passed on, because the root collects the view model's state
        // with its own lifecycle awareness.
        AppointmentBookingScreenRoot(viewModel = viewModel)
    }
}
