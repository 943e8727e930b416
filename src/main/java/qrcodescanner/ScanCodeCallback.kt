/*
 * Callback whose behaviour is fixed by kind: 0 vibrates, 1 turns a Navigation event into an
 * activity action, and any other value passes the first scanned barcode to the view model.
 * Back-with-result navigation maps the key to a CameraScan result, returns it and finishes the
 * activity; the alert-dialog direction shows a dialog; a settings intent opens this app's details
 * screen.
 */
package qrcodescanner

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.google.mlkit.vision.barcode.common.Barcode
import com.daldazo.common.navgraph.R
import com.daldazo.lib.navigation.IntentAction
import com.daldazo.lib.navigation.Navigation
import com.daldazo.lib.ui.utils.extensions.vibrate
import com.daldazo.ui.alertdialog.AlertDialogFragment
import com.daldazo.ui.qrcodescanner.ScanCodeActivity
import com.daldazo.lorvenia.plugin.CameraScan

class ScanCodeCallback(
    private val kind: Int,
    private val activity: ScanCodeActivity
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                activity.vibrate()
            }
            1 -> {
                // With kind 1 the argument must be a Navigation, otherwise this cast throws
                // ClassCastException.
                val nav = it as Navigation
                if (nav is Navigation.BackWithResult) {
                    when (nav.key) {
                        "com.daldazo.ui.qrcodescanner.qr_code_scan_success" -> {
                            // nav.value must be a String here, or the cast throws before any
                            // result is returned.
                            activity.returnResult(
                                CameraScan.Result.Success(
                                    nav.value as String
                                )
                            )
                        }
                        "com.daldazo.ui.qrcodescanner.qr_code_scan_cancelled" -> {
                            activity.returnResult(
                                CameraScan.Result.Failure(
                                    CameraScan.Result.Failure.Type.UserCancelledOperation
                                )
                            )
                        }
                        "com.daldazo.ui.qrcodescanner.qr_code_scan_permission_denied" -> {
                            activity.returnResult(
                                CameraScan.Result.Failure(
                                    CameraScan.Result.Failure.Type.CameraPermissionDenied
                                )
                            )
                        }
                        else -> {
                            // Any unrecognised key is reported as a camera error rather than
                            // ignored.
                            activity.returnResult(
                                CameraScan.Result.Failure(
                                    CameraScan.Result.Failure.Type.CameraError
                                )
                            )
                        }
                    }
                    // Runs after every key branch, so the activity closes once a result has been
                    // returned.
                    activity.finish()
                } else if (nav is Navigation.RootDirection) {
                    // Action ids other than to_alertDialog are ignored without error.
                    when (nav.navDirections.actionId) {
                        R.id.to_alertDialog -> {
                            val dialog = AlertDialogFragment()
                            // The dialog takes its content from the navigation arguments, so they
                            // are set before show.
                            dialog.arguments = nav.navDirections.arguments
                            dialog.show(activity.supportFragmentManager, "permissions.dialog")
                        }
                    }
                } else if (nav is Navigation.Intent) {
                    if (nav.action is IntentAction.Settings) {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        // Builds a package URI naming this app, which the details-settings action
                        // uses to pick the screen to open.
                        val uri = Uri.fromParts("package", activity.packageName, null)
                        intent.data = uri
                        activity.startActivity(intent)
                    } else throw IllegalArgumentException("Navigation type ${nav::class.java} not supported")
                } else throw IllegalArgumentException("Navigation type ${nav::class.java} not supported")
            }
            else -> {
                // Only the first barcode is used; an empty list or a null rawValue leaves the view
                // model untouched.
                val barcodes = it as List<Barcode>
                barcodes.firstOrNull()?.rawValue?.let {
                    activity.viewModel.qrCodeFound(it)
                }
            }
        }
    }
}
