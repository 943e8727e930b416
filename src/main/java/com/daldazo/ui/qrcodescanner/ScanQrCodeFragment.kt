/*
 * Shows the scanner as a full-screen dialog fragment. setupView receives the view model, binding
 * and lifecycle owner. It connects startCamera and vibrate to CameraHandler and haptic feedback,
 * and routes the permission-denied destination result back to the view model. Cancelling the
 * dialog reaches the view model through the reference stored in currentViewModel.
 */
package com.daldazo.ui.qrcodescanner

import android.content.DialogInterface
import android.view.HapticFeedbackConstants
import androidx.core.text.HtmlCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.common.navgraph.findRootNavController
import com.daldazo.common.navgraph.onDestinationResult
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lib.ui.fragment.ViewFullDialogFragment
import com.daldazo.ui.qrcodescanner.databinding.FragmentQrCodeScannerBinding

/** Fragment that displays the camera preview for scanning QR codes. */
class ScanQrCodeFragment : ViewFullDialogFragment<ScanQrCodeViewModel, FragmentQrCodeScannerBinding, ScanQrCodeFragmentArgs>(
    ViewFragmentComponent.Types(
        ScanQrCodeViewModel::class.java,
        FragmentQrCodeScannerBinding::class.java,
        // No arguments class is passed when the arguments type is NavArgs itself
        if (ScanQrCodeFragmentArgs::class.java == NavArgs::class.java) null else ScanQrCodeFragmentArgs::class.java,
    ),
) {
    // Reference to the current view model, used to forward dialog cancellation
    private var currentViewModel: ScanQrCodeViewModel? = null

    /**
     * currentViewModel is null until setupView has run, so a cancel before then is not forwarded.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        currentViewModel?.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        // The dialog or its window may be null, in which case the system-bar setup is skipped.
        dialog?.window?.let { window ->
            // Draw behind the system bars
            WindowCompat.setDecorFitsSystemWindows(window, false)
            // Light status bars make the status-bar icons dark over the preview.
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
        }
    }

    override fun setupView(viewModel: ScanQrCodeViewModel, binding: FragmentQrCodeScannerBinding, lifecycle: LifecycleOwner) {
        currentViewModel = viewModel
        binding.infoText.text = HtmlCompat.fromHtml(getString(com.daldazo.lorvenia.translations.R.string.code_scanner_headline), 0, null, null)
        binding.ctaClose.setOnClickListener { viewModel.onBackPressed() }

        // Each startCamera event creates a fresh analyzer; CameraHandler unbinds earlier use cases
        // before binding the new ones.
        viewModel.startCamera.observe(lifecycle) {
            CameraHandler.startCameraPreview(lifecycle, binding.previewCamera, QrCodeAnalyzer(viewModel::onQrCodesDetected))
        }
        viewModel.vibrate.observe(lifecycle) { view?.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS) }
        // Results published under this key on the root navigation controller are passed to the
        // view model's onPermissionFailedAlertResult.
        findRootNavController().onDestinationResult(
            "com.daldazo.ui.qrcodescanner.qr_code_scan_permission_denied",
            lifecycle,
            viewModel::onPermissionFailedAlertResult
        )
    }
}
