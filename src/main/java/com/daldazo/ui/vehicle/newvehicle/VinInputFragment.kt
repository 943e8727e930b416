/*
 * Runs the VIN entry screen by binding its layout to VinInputViewModel in setupView. Typed text
 * passes through the input filters into the view model, which answers through progress, focus,
 * camera-icon and scan LiveData that the observers render into the views. Results from other
 * destinations come back through onDestinationResult under string keys and go to view model
 * handlers. onResume sets FLAG_SECURE on the activity window each time, and onDestroyView clears
 * it.
 */
package com.daldazo.ui.vehicle.newvehicle

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.InputFilter
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import androidx.navigation.fragment.findNavController
import app.callbacks2.IncorrectVinCancelledReference
import app.callbacks2.InputTextObserver
import app.callbacks2.VinInputClickListener
import app.callbacks2.VinInputComposable
import app.callbacks2.VinInputKeyListener

import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.onDestinationResult
import com.daldazo.common.translations.R
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lib.ui.utils.extensions.showKeyboard
import com.daldazo.ui.vehicle.databinding.FragmentVinInputBinding
import com.daldazo.lorvenia.resources.utils.AttributeConverter

class VinInputFragment :
    ViewFragment<VinInputViewModel, FragmentVinInputBinding, NavArgs>(
        types = ViewFragmentComponent.Types(
            VinInputViewModel::class.java,
            FragmentVinInputBinding::class.java,
            // no navigation arguments
            null
        )
    ) {

    /**
     * Every observer and result handler here is tied to the given lifecycle owner, so LiveData
     * updates reach the views only while it is at least started and stop once it is destroyed.
     */
    override fun setupView(
        viewModel: VinInputViewModel,
        binding: FragmentVinInputBinding,
        lifecycle: LifecycleOwner
    ) {
        // Legacy HTML mode with no image getter and no tag handler turns markup in the resource
        // into styled text instead of showing the tags literally.
        binding.explanationSecond.text =
            HtmlCompat.fromHtml(
                getString(R.string.vin_input_screen_declaration_text_part_two),
                HtmlCompat.FROM_HTML_MODE_LEGACY,
                null,
                null
            )

        binding.welcomeMessage.text =
            HtmlCompat.fromHtml(
                getString(R.string.vin_input_screen_headline),
                HtmlCompat.FROM_HTML_MODE_LEGACY,
                null,
                null
            )

        with(binding) {
            // The toolbar, camera and continue buttons all use VinInputClickListener with this
            // fragment and the view model, differing only in the first argument: 0, 1 and 2.
            toolbar.setOnNavigationClickListener(VinInputClickListener(0, this@VinInputFragment, viewModel))
            // The bar's max is the same inputMaxLength that the LengthFilter below enforces, so
            // its scale matches the most characters the field accepts.
            inputProgressBar.max = viewModel.inputMaxLength

            input.apply {
                setOnKeyListener(VinInputKeyListener(viewModel))

                // A Fragment's context is nullable, and when it is null the tint step is skipped;
                // SRC_IN keeps the drawable's shape but paints it in the theme's vwColorOnSurface.
                this@VinInputFragment.context?.let {
                    inputProgressBar.progressDrawable.setColorFilter(
                        PorterDuffColorFilter(
                            AttributeConverter.getThemeColor(
                                it,
                                com.daldazo.lorvenia.resources.R.attr.vwColorOnSurface
                            ),
                            PorterDuff.Mode.SRC_IN
                        )
                    )
                }
                requestFocus()
                // Filters run in array order on each edit, each receiving the previous one's
                // output. With an empty field and a limit of 5, pasting "abcdefg" is upper-cased
                // to "ABCDEFG" and then cut to "ABCDE" before the custom entry sees it. A null
                // value is handed to vinCleanup as an empty string.
                filters = arrayOf(
                    InputFilter.AllCaps(),
                    InputFilter.LengthFilter(viewModel.inputMaxLength),
                    CustomTextWatcher(viewModel::onInputChanged) { viewModel.vinCleanup(it ?: "") }
                )
            }

            viewModel.progress.observe(lifecycle) { progress ->
                inputProgressBar.progress = progress
            }

            viewModel.requestInputFocus.observe(lifecycle, InputTextObserver(binding, this@VinInputFragment, 0))
            // This observer and the next both write ctaCamera.visibility, so whichever LiveData
            // emits last wins; INVISIBLE keeps the button's space in the layout, whereas GONE
            // removes it.
            viewModel.isCameraIconVisible.observe(lifecycle) { visible ->
                ctaCamera.visibility = if (visible) View.VISIBLE else View.INVISIBLE
            }

            viewModel.isFullVinEntered.observe(lifecycle) { fullEntered ->
                ctaCamera.visibility = if (fullEntered) View.GONE else View.VISIBLE
            }

            // Focus requests and scanned VINs share InputTextObserver and differ only in the last
            // argument, 0 or 1.
            viewModel.vinScanned.observe(lifecycle, InputTextObserver(binding, this@VinInputFragment, 1))

            ctaCamera.setOnClickListener(VinInputClickListener(1, this@VinInputFragment, viewModel))

            ctaContinue.setOnClickListener(VinInputClickListener(2, this@VinInputFragment, viewModel))

            // setContent expects a @Composable () -> Unit, so the VinInputComposable object is
            // cast to that type and the unchecked-cast warning is suppressed.
            @Suppress("UNCHECKED_CAST")
            bottomDrawer.setContent(VinInputComposable(1, this@VinInputFragment, viewModel) as @Composable () -> Unit)

            // Each key pairs a destination's AlertAction.Result with its view model handler; the
            // incorrect-VIN result goes through IncorrectVinCancelledReference instead of a method
            // reference.
            findNavController().onDestinationResult<AlertAction.Result>(
                "com.daldazo.ui.vehicle.newvehicle.session_creation_error",
                lifecycle,
                viewModel::onSessionCreationAlertResult
            )

            findNavController().onDestinationResult<AlertAction.Result>(
                "com.daldazo.ui.vehicle.newvehicle.incorrect_vin_error",
                lifecycle,
                IncorrectVinCancelledReference(viewModel)
            )

            findNavController().onDestinationResult<AlertAction.Result>(
                "com.daldazo.ui.vehicle.newvehicle.vehicle_not_delivered",
                lifecycle,
                viewModel::onVehicleNotDeliveredAlertAction
            )

            findNavController().onDestinationResult<AlertAction.Result>(
                "com.daldazo.ui.vehicle.newvehicle.offline_Vehicle",
                lifecycle,
                viewModel::onOfflineVehicleAlertAction
            )

            findNavController().onDestinationResult<String>(
                "com.daldazo.ui.vehicle.newvehicle.vin_scan_success",
                lifecycle,
                viewModel::onVinScanned
            )

            // The Boolean consent result is ignored; onConsentHandled runs for either value.
            findNavController().onDestinationResult<Boolean>(
                "com.daldazo.ui.qrcodescanner.mlkitconsent.ml_kit_consent",
                lifecycle
            ) { viewModel.onConsentHandled() }

            // showBottomDrawer is read once during setup, so the keyboard opens only if the drawer
            // is not already due to show.
            if(!viewModel.showBottomDrawer.value) {
                showKeyboard()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Passing FLAG_SECURE as both value and mask changes only that bit, keeping the window out
        // of screenshots and showing it blank in recents.
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        );
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The flag stays on from onPause until the view is destroyed, and clearing it here keeps
        // it from carrying over to later screens in the same activity.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}
