package com.daldazo.common.navgraph.common

/**
 * Keys used to get the results from a navigation call.
 */
object CommonDestinationResults {
    /**
     * Each scan outcome has its own key, so a result listener can tell success, failure and
     * cancellation apart.
     */
    const val QR_CODE_SCAN_SUCCESS = "com.daldazo.ui.qrcodescanner.qr_code_scan_success"
    const val QR_CODE_SCAN_FAILED = "com.daldazo.ui.qrcodescanner.qr_code_scan_failed"
    const val QR_CODE_SCAN_CANCELLED = "com.daldazo.ui.qrcodescanner.qr_code_scan_cancelled"
    const val CHANGE_LOCALE_RESULT =
        "com.daldazo.ui.legals.consents.locales.change_locale_result"
}
