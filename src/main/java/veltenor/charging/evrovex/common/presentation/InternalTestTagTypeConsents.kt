package veltenor.charging.evrovex.common.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

/** Test tag strings of the consent screens; tests find nodes by these exact values. */
@EvroVexSdkInternalApi
object InternalTestTagTypeConsents {

    const val document = "consents_document"
}
