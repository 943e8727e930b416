/*
 * A function object built from EvleTecStrings and a button number; invoking it passes the details
 * and strings.detail to convertToDetailData and returns that nullable result.
 */
package app.evletec

import technology.veltenor.cat.pellebex.evletec.EvleTecDetails
import technology.cariad.cat.electricdrivingshareui.api.EvleTecStrings
import technology.veltenor.cat.electricdrivingshareui.mapper.convertToDetailData

/**
 * Mapper DetailData aus EvleTecDetails
 * - jede Variante nutzt dieselbe Umwandlung
 */
internal class DetailDataMapper(
    private val strings: EvleTecStrings,
    private val button: Int
) : (EvleTecDetails) -> Any? {
    override fun invoke(data: EvleTecDetails): Any? {
        // For example, button 7 falls to else and gives the same result as button 0.
        return when (button) {
            0 -> data.convertToDetailData(strings.detail)
            1 -> data.convertToDetailData(strings.detail)
            2 -> data.convertToDetailData(strings.detail)
            else -> data.convertToDetailData(strings.detail)
        }
    }
}
