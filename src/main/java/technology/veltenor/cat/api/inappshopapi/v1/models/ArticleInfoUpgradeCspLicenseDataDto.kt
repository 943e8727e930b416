/*
 * Holds four optional license timestamps as a serializable data class, and each one is read and
 * written as an ISO-8601 string through InstantSerializer.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantSerializer
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so input that lacks any of these keys still decodes and leaves
 * that date null.
 */
@Serializable
public data class ArticleInfoUpgradeCspLicenseDataDto(
    @Serializable(with = InstantSerializer::class)
    val activationDate: Instant? = null,
    @Serializable(with = InstantSerializer::class)
    val expirationDate: Instant? = null,
    @Serializable(with = InstantSerializer::class)
    val prolongableFrom: Instant? = null,
    @Serializable(with = InstantSerializer::class)
    val terminationDate: Instant? = null,
)
