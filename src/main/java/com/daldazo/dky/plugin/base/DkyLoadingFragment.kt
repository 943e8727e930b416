package com.daldazo.dky.plugin.base

import android.Manifest
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import com.daldazo.dky.plugin.base.viewmodel.DkyLoadingViewModel
import com.daldazo.dky.plugin.databinding.FragmentDkyLoadingBinding
import com.daldazo.dky.plugin.extensions.navigateSafe
import com.daldazo.identitykit.IdentityKit
import com.daldazo.identitykit.internal.data.Request
import com.daldazo.identitykit.data.Style
import com.daldazo.lorvenia.common.resources.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class DkyLoadingFragment : BaseFragment<FragmentDkyLoadingBinding>() {

    internal val viewModel: DkyLoadingViewModel by viewModel()

    private val identityKit: IdentityKit by inject()

    /**
     * Registered while the fragment is being constructed, because AndroidX rejects activity-result
     * registration once the fragment has been created.
     */
    internal val loginLauncher = registerForActivityResult(
        identityKit.activity().generateLoginActivityResultContract(
            Request.Type.Login,
            Style(true, null, R.drawable.ic_arrow_back_24)
        ),
        // The login's outcome goes to the view model.
        { result -> viewModel.onLoginResult(result) }
    )

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentDkyLoadingBinding.inflate(inflater, container, false)

    override fun setupView() {
        // Tied to viewLifecycleOwner so the observer goes away with the view, not the fragment,
        // and is not duplicated on view recreation.
        // Login takes priority over loading, and nothing happens while loading continues. Once
        // loaded the screen moves on to the state's direction; without one (or without a nav
        // controller) the activity finishes.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            when {
                state.shouldLogin -> loginLauncher.launch(null)
                !state.isLoading -> state.direction?.let { direction ->
                    navController?.navigateSafe(direction)
                } ?: activity?.finish()
            }
        }

        // A detached fragment has no context, so the comparison is false and the check counts as
        // not granted.
        val permissionScenario = context?.checkSelfPermission(
            Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED

        viewModel.checkData(permissionScenario)
    }
}
