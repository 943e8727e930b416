/*
 * Function object whose role is chosen by caseIndex: 0 publishes barcode raw values to the
 * analyzer, and any other index logs the received exception as an error, tagged by the analyzer's
 * class.
 */
package app.dispatch5

import app.koin.lambdas.LambdaDispatcher
import veltenor.charging.evrovex.barcode.camera.analyzer.BarcodeReaderAnalyzer
import veltenor.charging.evrovex.logger.ChargeSdkLogType
import veltenor.charging.evrovex.logger.Level
import veltenor.charging.evrovex.logger.log
import com.google.mlkit.vision.barcode.common.Barcode

class BarcodeAnalyzerCallback(
    private val analyzer: BarcodeReaderAnalyzer,
    private val caseIndex: Int
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any = when (caseIndex) {
        0 -> {
            // The value must be a List of Barcode, and barcodes whose rawValue is null are
            // dropped.
            val results = (value as List<Barcode>).mapNotNull { it.rawValue }
            // Only a changed list reaches onResult, so two frames both giving ["A"] trigger it
            // once.
            if (analyzer.results != results) {
                analyzer.results = results
                analyzer.onResult(results)
            }
            Unit
        }
        else -> {
            val className = analyzer.javaClass.name
            // tag is the simple class name without a "Kt" file suffix
            val simpleName = className.substringBefore('$').substringAfterLast('.')
            log(
                if (simpleName.isNotEmpty()) simpleName.removeSuffix("Kt") else className,
                ChargeSdkLogType.Kitten,
                Level.Error,
                value as Exception,
                false,
                LambdaDispatcher(11),
            )
            Unit
        }
    }
}
