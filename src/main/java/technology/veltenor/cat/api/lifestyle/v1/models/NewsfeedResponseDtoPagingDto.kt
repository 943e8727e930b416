/*
 * Holds newsfeed paging state: the current page number and whether another page exists.
 */
package technology.veltenor.cat.api.lifestyle.v1.models

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails if either is missing.
 */
@Serializable
data class NewsfeedResponseDtoPagingDto(
  val pageNumber: Int,
  val hasNextPage: Boolean
)
