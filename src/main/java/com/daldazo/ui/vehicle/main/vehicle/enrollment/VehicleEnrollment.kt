package com.daldazo.ui.vehicle.main.vehicle.enrollment

import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.LifecycleOwner
import com.daldazo.dky.plugin.utils.observe
import com.daldazo.service.image.VehicleImageLoader
import com.daldazo.common.navgraph.R
import com.daldazo.ui.vehicle.databinding.FragmentVehicleBinding
import com.daldazo.ui.vehicle.main.CurrentView

fun FragmentVehicleBinding.setupVehicleEnrollment(
    lifecycleOwner: LifecycleOwner,
    viewModel: VehicleEnrollmentUIModel,
    vehicleImageLoader: VehicleImageLoader
) {
    observe(viewModel.vehicleTabViewState, lifecycleOwner) { currentView ->

        fun moveToForeGround() = apply {
            ConstraintSet()
                .apply {
                    clone(root)
                    // The old top constraint is cleared first, so vehicleMode ends up pinned only
                    // to the parent top.
                    clear(R.id.vehicleMode, ConstraintSet.TOP)
                    connect(R.id.vehicleMode, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                }.applyTo(root)
        }

        // Only the in-progress view moves vehicleMode up; other states leave the layout unchanged.
        if (currentView is CurrentView.VehicleInProgress) {
            moveToForeGround()
        }
    }
}
