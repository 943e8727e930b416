/*
 * Groups the test tag values for the CPOI header and details components under one internal object.
 */
package veltenor.charging.evrovex.kitten.cpoi.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

@EvroVexSdkInternalApi
object CpoiTestTags {
    val header = InternalTestTagTypeCpoiHeader
    val details = InternalTestTagTypeCpoiDetails
}
