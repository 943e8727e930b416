/*
 * Displays one permission's details. init asks the view model to load state for the permission ID
 * and VIN taken from the navigation arguments. setupView passes each value from the view model's
 * two LiveData streams to a newly built PermissionDetailsHandler. onCreateMoreKeysClicked opens a
 * web page from this screen.
 */
package com.daldazo.dky.plugin.mobilekey

import android.view.LayoutInflater
import android.view.ViewGroup
import app.mobilekey.ui.PermissionDetailsHandler
import androidx.navigation.fragment.navArgs
import com.daldazo.dky.plugin.R
import com.daldazo.dky.plugin.base.BaseFragment
import com.daldazo.dky.plugin.databinding.FragmentKeyDetailsBinding
import com.daldazo.dky.plugin.extensions.navigateSafe
import com.daldazo.dky.plugin.mobilekey.viewmodel.PermissionDetailsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows one permission's details and its actions (PermissionDetailsHandler).
 */
internal class PermissionDetailsFragment : BaseFragment<FragmentKeyDetailsBinding>() {

    val viewModel by viewModel<PermissionDetailsViewModel>()
    /**
     * Parsed lazily from the fragment's arguments bundle on first access; if permissionId or vin
     * is missing, that access throws IllegalArgumentException.
     */
    internal val args by navArgs<PermissionDetailsFragmentArgs>()

    override val isActionBarShown: Boolean
        get() = true

    override fun init() {
        viewModel.triggerViewStateUpdate(args.permissionId, args.vin)
    }

    override fun setupView() {
        // Using viewLifecycleOwner ties both observers to the view's lifetime, so callbacks stop
        // once the view is destroyed; every emission constructs a new handler and invokes it.
        viewModel.viewState.observe(viewLifecycleOwner) { PermissionDetailsHandler(this, viewBinding, 0)(it) }
        viewModel.permissionActionState.observe(viewLifecycleOwner) { PermissionDetailsHandler(this, viewBinding, 1)(it) }
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentKeyDetailsBinding.inflate(inflater, container, false)

    fun onCreateMoreKeysClicked() {
        // navController is nullable; when it is null the click does nothing.
        navController?.navigateSafe(
            PermissionDetailsFragmentDirections.actionPermissionToWeb(
                url = getString(R.string.web_shop),
                title = getString(com.daldazo.lorvenia.translations.R.string.common_vw_connect_shop)
            )
        )
    }
}
