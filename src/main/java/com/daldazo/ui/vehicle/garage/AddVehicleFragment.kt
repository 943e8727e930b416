package com.daldazo.ui.vehicle.garage

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.common.navgraph.findRootNavController
import com.daldazo.common.navgraph.onDestinationResult
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.ui.vehicle.databinding.FragmentAddVehicleBinding

internal class AddVehicleFragment : ViewFragment<AddVehicleViewModel, FragmentAddVehicleBinding, NavArgs>(
    ViewFragmentComponent.Types(AddVehicleViewModel::class.java, FragmentAddVehicleBinding::class.java, null)
) {

    override fun setupView(viewModel: AddVehicleViewModel, binding: FragmentAddVehicleBinding, lifecycle: LifecycleOwner) {
        // This key must match the one the consent screen reports its result under, otherwise
        // onGrantPermissionsCamera is never called.
        findRootNavController().onDestinationResult(
            "com.daldazo.ui.qrcodescanner.mlkitconsent.ml_kit_consent",
            lifecycle,
            viewModel::onGrantPermissionsCamera
        )
        // The screen is drawn with Compose inside the bound view, and all user actions are routed
        // to the view model.
        binding.addVehicleFragment.setContent {
            AddVehicleScreen(
                onNavigateToMyCars = viewModel::onNavigateToMyCars,
                onAddWithQrCodeClicked = viewModel::onAddWithQrCodeClicked,
                onAddWihtVinCodeClicked = viewModel::onAddWithVinCodeClicked,
                onBackClicked = viewModel::onClickBack,
                deleteVehicleDialogId = viewModel.deleteVehicleDialogId
            )
        }
    }

}
