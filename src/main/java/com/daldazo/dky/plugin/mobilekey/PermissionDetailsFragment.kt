package com.daldazo.dky.plugin.mobilekey

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.daldazo.dky.plugin.R
import com.daldazo.dky.plugin.base.BaseFragment
import com.daldazo.dky.plugin.databinding.FragmentKeyDetailsBinding
import com.daldazo.dky.plugin.extensions.navigateSafe
import com.daldazo.dky.plugin.mobilekey.viewmodel.PermissionDetailsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows one permission's details. The sub-page button's action depends on the statusInfo of the
 * latest view state.
 */
internal class PermissionDetailsFragment : BaseFragment<FragmentKeyDetailsBinding>() {

    internal val viewModel by viewModel<PermissionDetailsViewModel>()
    /**
     * Read lazily from the fragment arguments on first access. A missing permissionId or vin
     * throws at that point.
     */
    internal val args by navArgs<PermissionDetailsFragmentArgs>()

    override val isActionBarShown: Boolean
        get() = true

    override fun init() {
        // Loads the view state for this permission and vehicle before the observers in setupView
        // receive it.
        viewModel.triggerViewStateUpdate(args.permissionId, args.vin)
    }

    override fun setupView() {
        with(viewBinding) {

            // Tied to viewLifecycleOwner so updates stop once the view is destroyed and never
            // touch a stale binding.
            viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
                title.text = viewState.pageTitle
                info.text = viewState.pageInfo
                permissions.text = viewState.pagePermissions
                position.text = viewState.pagePosition
                ecuNumber.text = viewState.pageEcuNumber

                // The button and its sub-page text are always shown or hidden together.
                if (viewState.showSubPageButton) {
                    subPageButton.show()
                    subPage.show()
                } else {
                    subPageButton.hide()
                    subPage.hide()
                }

                subPage.text = viewState.pageSubPage
                subPageButton.text = viewState.statusInfo.text
                // The listener is set again on every emission, so a click always acts on the
                // statusInfo of the most recent view state.
                subPageButton.setPositiveButtonClick {
                    when(viewState.statusInfo) {
                        PermissionViewState.PermissionStatusInfo.INITIAL -> {
                            // no-op
                        }
                        PermissionViewState.PermissionStatusInfo.RECREATE_CAR -> {
                            requireContext().launchUrl(viewState.recreationUrl)
                        }
                        PermissionViewState.PermissionStatusInfo.SERVER_ERROR -> {
                            // no-op
                        }
                        PermissionViewState.PermissionStatusInfo.COMPLETED -> {
                            Toast.makeText(requireContext(), "accept", Toast.LENGTH_SHORT).show()
                            viewModel.acceptPermission()
                        }
                        // The key already exists, so the button only closes this screen.
                        PermissionViewState.PermissionStatusInfo.KEY_CREATED -> {
                            popBackStack()
                        }
                        PermissionViewState.PermissionStatusInfo.PERMISSION_EXPIRED -> {
                            // no-op
                        }
                        // Retries key creation after a failed attempt.
                        PermissionViewState.PermissionStatusInfo.ERROR_CREATING_KEY -> {
                            viewModel.onCreateKey()
                        }
                    }
                }
            }

            // Progress visibility is set before the branches, so every action state updates it,
            // including ignored ones.
            viewModel.permissionActionState.observe(viewLifecycleOwner) { actionState ->
                progressBar.isVisible = showLoading(actionState)

                // Accept and create-key states are handled in separate blocks. Each block lets the
                // other family's states fall through to else.
                when (actionState) {
                    PermissionActionState.AcceptPermission.Initial -> {
                        // no-op
                    }
                    is PermissionActionState.AcceptPermission.Error -> {
                        // no-op
                    }
                    else -> Unit
                }

                when (actionState) {
                    is PermissionActionState.CreateKey.GetAuthChallenge -> {
                        // The host must be a MobileKeyActivity. Any other host throws
                        // ClassCastException.
                        showVtanInfo((requireActivity() as MobileKeyActivity).mobileKeyVtanInfo)
                    }
                    is PermissionActionState.CreateKey.Error -> {
                        (requireActivity() as CreationHolder).blockOnboarding()
                    }
                    is PermissionActionState.CreateKey.Success -> {
                        (requireActivity() as CreationHolder).unblockOnboarding()
                    }
                    // On-device key creation needs the phone close to the vehicle, so the user is
                    // asked to place it there.
                    PermissionActionState.CreateKey.CreatingKeyOnDevice -> {
                        val message = getString(com.daldazo.lorvenia.translations.R.string.common_please_place_phone_next_to_vehicle)
                        messageDialog().showMessage(message)
                    }
                    PermissionActionState.CreateKey.Initial -> {
                        // no-op
                    }
                    PermissionActionState.CreateKey.Recreation -> {
                        // no-op
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentKeyDetailsBinding.inflate(inflater, container, false)

    private fun openWebShop() {
        navController?.navigateSafe(
            PermissionDetailsFragmentDirections.actionPermissionToWeb(
                url = getString(R.string.web_shop),
                title = getString(com.daldazo.lorvenia.translations.R.string.common_vw_connect_shop)
            )
        )
    }
}
