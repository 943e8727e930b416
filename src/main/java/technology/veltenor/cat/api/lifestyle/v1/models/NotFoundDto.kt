package technology.veltenor.cat.api.lifestyle.v1.models

import kotlinx.serialization.Serializable

/**
 * This type describes a HTTP status code 404, indicating that a specific resource was not found.
 */
@Serializable
data class NotFoundDto(
  /**
   * Send when the resource was not found.
   */
  val type: String,

  /**
   * A localized summary of the problem.
   */
  val title: String,

  /**
   * The corresponding HTTP status code.
   */
  val status: String,

  /**
   * A localized explanation of the problem.
   */
  val detail: String? = null,

  /**
   * </p>This field points to the specific resource that produced the problem.</p><p>For example, the ID or URL-slug of the requested resource can be returned to identify the problematic resource.</p>
   */
  val instance: String? = null
)
