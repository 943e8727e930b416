package com.daldazo.ui.vehicle.main.vehicle.garage

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.LifecycleOwner
import com.daldazo.dky.plugin.utils.observe
import com.daldazo.common.navgraph.R
import com.daldazo.ui.vehicle.databinding.FragmentVehicleBinding
import com.daldazo.ui.vehicle.main.CurrentView

fun FragmentVehicleBinding.setupVehicleGarage(
    lifecycleOwner: LifecycleOwner,
    viewModel: VehicleGarageUIModel
) {
    emptyGarage.setActionButtonCallback { viewModel.handleQRCodeNavigation() }

    // Only EmptyGarage changes the layout here; other states leave it as it is.
    observe(viewModel.vehicleTabViewState, lifecycleOwner) { currentView ->
        if (currentView == CurrentView.EmptyGarage) {
            // INVISIBLE keeps vehicleMode's space in the layout, while GONE removes
            // enrollmentMode's space.
            vehicleMode.visibility = View.INVISIBLE
            enrollmentMode.visibility = View.GONE
            emptyGarage.visibility = View.VISIBLE
            ConstraintSet()
                .apply {
                    clone(root)
                    clear(R.id.vehicleMode, ConstraintSet.TOP)
                    // enrollmentMode is re-anchored so its bottom sits on emptyGarage's top.
                    clear(R.id.enrollmentMode, ConstraintSet.BOTTOM)
                    connect(R.id.enrollmentMode, ConstraintSet.BOTTOM, R.id.emptyGarage, ConstraintSet.TOP)
                }
                .applyTo(root)
        }
    }
}
