package veltenor.charging.evrovex.common.presentation.consent.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The user's decision on one consent document version, sent with [ConsentCompleteRequest].
 */
@Serializable
data class Consent(
    val decision: Decision,
    val versionDetailsId: String,
) {
    @Serializable
    enum class Decision {
        @SerialName("agree")
        Agree,

        @SerialName("remindMeLater")
        RemindMeLater,
    }
}
