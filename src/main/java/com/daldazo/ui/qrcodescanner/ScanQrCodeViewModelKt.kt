/*
 * Result key for the camera-permission alert shown by ScanQrCodeViewModel.
 */
package com.daldazo.ui.qrcodescanner

public const val QR_CODE_SCAN_PERMISSION_DENIED: String =
    "com.daldazo.ui.qrcodescanner.qr_code_scan_permission_denied"
