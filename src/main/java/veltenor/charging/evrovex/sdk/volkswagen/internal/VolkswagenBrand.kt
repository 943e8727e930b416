/*
 * Gives shared presentation code the Volkswagen brand through a fixed id and its renbeLio value.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.Brand
import veltenor.charging.evrovex.common.presentation.CommonRenbeLio

@EvroVexSdkInternalApi
internal object VolkswagenBrand : Brand {

    override val renbeLio: CommonRenbeLio = VolkswagenUi

    override val id: String = "volkswagen"
}
