/*
 * Hosts the code scanner as a standalone activity that another screen starts through contract with
 * a Request and that hands back a Result. Both travel in intents under the same REQUEST_KEY.
 * onCreate first records a cancellation result. It then connects the view model's startCamera,
 * vibrate and navigator events to CameraHandler, to haptic feedback and to finishing the activity.
 * A navigation that carries the scan-success key replaces the stored result with the scanned text
 * before the activity finishes.
 */
package com.daldazo.ui.qrcodescanner

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.HapticFeedbackConstants
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.common.CommonDestinationResults
import com.daldazo.ui.alertdialog.OnDialogResult
import com.daldazo.ui.qrcodescanner.databinding.ActivityScanCodeBinding
import com.daldazo.lib.navigation.Navigation
import com.daldazo.lorvenia.plugin.CameraScan.Request
import com.daldazo.lorvenia.plugin.CameraScan.Result
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Used both for the incoming Request extra and for the outgoing Result extra;
 * ScanCodeActivityContract writes and reads the same key.
 */
private const val REQUEST_KEY = "pluginKit.camera.scanner.key"

class ScanCodeActivity : AppCompatActivity(), OnDialogResult {

    // The scanner's view model takes its screen's arguments; the activity has none, so the defaults.
    internal val viewModel by viewModel<ScanQrCodeViewModel> { parametersOf(ScanQrCodeFragmentArgs()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing extras or a missing Request throw at once, so the activity only works when
        // opened with the contract's intent.
        val cameraScannerRequest = intent?.extras?.getParcelable<Request>(REQUEST_KEY)
            ?: throw IllegalArgumentException("ScanCodeActivity must be started using the cameraScannerContract")

        // Stored before anything else, so leaving the screen without a scan reports
        // UserCancelledOperation.
        returnResult(Result.Failure(Result.Failure.Type.UserCancelledOperation))

        // Binding and Views initialization
        val binding = ActivityScanCodeBinding.inflate(layoutInflater)
        val scannerBinding = binding.binding
        setContentView(binding.root)
        // A title from the request takes precedence over the default headline; either may hold
        // HTML markup, which fromHtml renders with flag 0 and no image getter or tag handler.
        scannerBinding.infoText.text = HtmlCompat.fromHtml(
            cameraScannerRequest.title ?: getString(com.daldazo.lorvenia.translations.R.string.code_scanner_headline),
            0,
            null,
            null
        )

        scannerBinding.ctaClose.setOnClickListener { viewModel.onBackPressed() }

        // Each startCamera event builds a new analyzer and binds the camera again; CameraHandler
        // unbinds earlier use cases first.
        viewModel.startCamera.observe(this) {
            CameraHandler.startCameraPreview(this, scannerBinding.previewCamera, QrCodeAnalyzer(viewModel::onQrCodesDetected))
        }
        viewModel.vibrate.observe(this) { window.decorView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS) }
        viewModel.navigator.observe(this) { navigation ->
            // A scanned code replaces the cancellation set above; any other navigation keeps it.
            if (navigation is Navigation.BackWithResult && navigation.key == CommonDestinationResults.QR_CODE_SCAN_SUCCESS) {
                returnResult(Result.Success(navigation.value as String))
            }
            finish()
        }
    }

    /**
     * Alert-dialog results go straight to the view model's onPermissionFailedAlertResult.
     */
    override fun onResult(result: AlertAction.Result) = viewModel.onPermissionFailedAlertResult(result)

    /**
     * RESULT_OK is used for cancellation as well as success, so the caller tells them apart only
     * by the Result type in the extra.
     */
    private fun returnResult(result: Result) {
        val resultIntent = Intent().putExtra(REQUEST_KEY, result)
        setResult(RESULT_OK, resultIntent)
    }

    companion object {

        /**
         * Created lazily on first access and then shared, so every caller gets the same contract
         * instance.
         */
        val contract: ActivityResultContract<Request, Result> by lazy { ScanCodeActivityContract() }
    }
}

/**
 * Starts [ScanCodeActivity] with the request and reads its result; the contract that
 * [ScanCodeActivity.contract] hands out.
 */
class ScanCodeActivityContract : ActivityResultContract<Request, Result>() {
    override fun createIntent(context: Context, input: Request) =
        Intent(context, ScanCodeActivity::class.java).putExtra(REQUEST_KEY, input)

    /**
     * Ignores resultCode and reads only the Result extra; an intent without that extra throws.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) =
        intent?.extras?.getParcelable<Result>(REQUEST_KEY) ?: throw IllegalArgumentException(
            "parseResult must be called with the intent returned by ScanCodeActivity"
        )
}
