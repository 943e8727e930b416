/*
 * Shows a full-screen dialog with the back camera preview and feeds its frames to a
 * VinScanAnalyzer, which reports found VINs to the view model. When the view model's singleEvent
 * emits, the preview size and scan area are captured after layout, and the camera is bound on the
 * next pre-draw. The two Rect fields are handed to the analyzer by reference, and the analyzer is
 * released in onDestroy.
 */
package com.daldazo.ui.vehicle.newvehicle

import android.graphics.Rect
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.text.parseAsHtml
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.common.navgraph.findRootNavController
import com.daldazo.common.navgraph.onDestinationResult
import com.daldazo.common.translations.R
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lib.ui.fragment.ViewFullDialogFragment
import com.daldazo.ui.vehicle.databinding.FragmentScannerBinding

class VinScanFragment : ViewFullDialogFragment<VinScanViewModel, FragmentScannerBinding, NavArgs>(
    ViewFragmentComponent.Types(VinScanViewModel::class.java, FragmentScannerBinding::class.java, null)
) {

    /**
     * These Rects are filled in place by set() rather than replaced, so the analyzer holding the
     * same objects sees the values.
     */
    internal val rootRect = Rect()
    internal val vinScanRect = Rect()

    private var vinScanAnalyzer: VinScanAnalyzer? = null

    override fun setupView(viewModel: VinScanViewModel, binding: FragmentScannerBinding, lifecycle: LifecycleOwner) {
        binding.infoText.text = getString(R.string.vin_scanner_instruction_headline).parseAsHtml()
        binding.ctaClose.setOnClickListener { viewModel.onClosePressed() }

        viewModel.singleEvent.observe(viewLifecycleOwner) {
            // doOnLayout runs at once if the view is already laid out; otherwise it runs after the
            // next layout.
            binding.previewView.doOnLayout {
                rootRect.set(0, 0, it.width, it.height)

                // Arguments are left, top, right, bottom: left comes from the close button's
                // bottom, top from the top view's top, right is 118.dp short of the top view's
                // right, and bottom comes from the bottom view's top.
                vinScanRect.set(
                    binding.ctaClose.bottom,
                    binding.top.top,
                    binding.top.right - 118.dp,
                    binding.bottom.top
                )
            }

            binding.previewView.doOnPreDraw {
                it.getLatestCameraProvider().bindPreviewAnalysis(viewModel, viewLifecycleOwner, binding.previewView)
            }
        }

        findRootNavController().onDestinationResult(
            "com.daldazo.ui.vehicle.newvehicle.vin_scan_permission_failed",
            lifecycle,
            viewModel::onPermissionFailedAlertResult,
        )
    }

    internal fun ProcessCameraProvider.bindPreviewAnalysis(
        viewModel: VinScanViewModel,
        lifecycleOwner: LifecycleOwner,
        previewView: PreviewView,
    ) {
        bindToLifecycle(
            lifecycleOwner,
            CameraSelector.DEFAULT_BACK_CAMERA,
            Preview.Builder().build().also { preview ->
                preview.setSurfaceProvider(previewView.surfaceProvider)
            },
            ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
                .also {
                    vinScanAnalyzer = VinScanAnalyzer(
                        vinValidator = viewModel.vinValidator,
                        context = requireContext(),
                        rootRect = rootRect,
                        vinScanRect = vinScanRect,
                        vinDetected = viewModel::onVinFound,
                    ).also { analyzer ->
                        it.setAnalyzer(ContextCompat.getMainExecutor(requireContext()), analyzer)
                    }
                }
        )
    }

    override fun onStart() {
        super.onStart()
            // Lets the dialog window draw behind the system bars and shows the status bar with
            // dark icons for a light background.
            dialog?.window?.let { window ->
            WindowCompat.setDecorFitsSystemWindows(window, false)
            WindowCompat.getInsetsController(window, window.decorView).apply {
                show(WindowInsetsCompat.Type.statusBars())
                isAppearanceLightStatusBars = true
            }
        }
    }

    override fun onDestroy() {
        // Stops the rotation listener and closes the ML Kit clients before the fragment is
        // destroyed.
        vinScanAnalyzer?.onAnalyzeFinished()
        super.onDestroy()
    }
}
