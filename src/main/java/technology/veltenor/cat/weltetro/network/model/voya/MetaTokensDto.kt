/*
 * Holds meta-token fields decoded by kotlinx.serialization; absent keys become null or an empty
 * list.
 */
package technology.veltenor.cat.weltetro.network.model.voya

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MetaTokensDto(
  @SerialName("categoryId") val categoryIds: List<String> = emptyList(),
  val countryAbbreviation: String? = null,
  val countryCode: String? = null,
  val icon: String? = null,
  val stateAbbreviation: String? = null,
  val uri: String? = null
)
