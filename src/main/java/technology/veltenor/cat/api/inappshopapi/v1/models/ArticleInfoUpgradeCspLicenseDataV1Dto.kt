/*
 * Has the same four nullable Instant fields as ArticleInfoUpgradeCspLicenseDataDto, and each one
 * is serialized as an ISO-8601 string through InstantSerializer.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantSerializer
import kotlinx.serialization.Serializable

/**
 * All four properties default to null, so absent keys decode to null and the class can be built
 * with no arguments.
 */
@Serializable
public data class ArticleInfoUpgradeCspLicenseDataV1Dto(
    @Serializable(with = InstantSerializer::class)
    val activationDate: Instant? = null,
    @Serializable(with = InstantSerializer::class)
    val expirationDate: Instant? = null,
    @Serializable(with = InstantSerializer::class)
    val prolongableFrom: Instant? = null,
    @Serializable(with = InstantSerializer::class)
    val terminationDate: Instant? = null,
)
