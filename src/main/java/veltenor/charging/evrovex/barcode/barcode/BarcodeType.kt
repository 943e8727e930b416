package veltenor.charging.evrovex.barcode.barcode

import com.google.mlkit.vision.barcode.common.Barcode

/**
 * The kind of code the barcode reader looks for, as the ML Kit formats its scanner is built with.
 */
enum class BarcodeType(val codes: List<Int>) {
    QR_CODE(listOf(Barcode.FORMAT_QR_CODE)),
    ALL_FORMATS(listOf(Barcode.FORMAT_ALL_FORMATS)),
}
