package veltenor.charging.evrovex.common.presentation.consent.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A consent document the user has to decide on, as listed in [ConsentInitResponse].
 */
@Serializable
data class ConsentDocument(
    val versionDetailsId: String,
    val name: String,
    val description: String,
    val secondaryAction: SecondaryAction = SecondaryAction.None,
    val content: List<ConsentDocumentContent>,
) {
    /**
     * The second choice offered beside agreeing.
     */
    @Serializable
    enum class SecondaryAction {
        @SerialName("none")
        None,

        @SerialName("remindMeLater")
        RemindMeLater,
    }
}
