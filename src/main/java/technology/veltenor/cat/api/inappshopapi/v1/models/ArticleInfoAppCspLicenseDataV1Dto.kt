package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Article Info App CSP License Data
 */
@Serializable
data class ArticleInfoAppCspLicenseDataV1Dto(

    /**
     * Date when article goes to active state
     */
    @SerialName("activationDate")
    val activationDate: Instant? = null,

    /**
     * Date when article was expired
     */
    @SerialName("expirationDate")
    val expirationDate: Instant? = null,

    /**
     * Date from which the article can be prolonged
     */
    @SerialName("prolongableFrom")
    val prolongableFrom: Instant? = null,

    /**
     * Date when article was terminated
     */
    @SerialName("terminationDate")
    val terminationDate: Instant? = null,

)
