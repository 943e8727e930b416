/*
 * Holds the same six statuses as the unversioned app enum, and each value matches its constant's
 * name.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.SerialName

/** Wire values of this field, as the serializer names them. */
enum class ArticleInfoAppStatusV1Dto(val value: kotlin.String) {
    /**
     * With default decoding, a status string not listed here fails to deserialize.
     */
    @SerialName(value = "NOT_PURCHASED") NOT_PURCHASED("NOT_PURCHASED"),
    @SerialName(value = "PENDING") PENDING("PENDING"),
    @SerialName(value = "ACTIVE") ACTIVE("ACTIVE"),
    @SerialName(value = "ACTIVE_UNTIL") ACTIVE_UNTIL("ACTIVE_UNTIL"),
    @SerialName(value = "SOON_TO_EXPIRE") SOON_TO_EXPIRE("SOON_TO_EXPIRE"),
    @SerialName(value = "UNAVAILABLE") UNAVAILABLE("UNAVAILABLE");
}
