package veltenor.charging.evrovex.common.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

/** Test tags shared by the common SDK screens; tests find nodes by these exact values. */
@EvroVexSdkInternalApi
object CommonTestTags {

    const val appbar = "app_bar"

    /** Prefix of the empty screen's tags: "common_empty_headline", "common_empty_text". */
    const val empty = "common"

    const val error = "common_error"

    const val elli = "common_elli"

    val consents = InternalTestTagTypeConsents
}
