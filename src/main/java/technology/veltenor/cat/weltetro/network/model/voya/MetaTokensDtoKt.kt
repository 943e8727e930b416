/*
 * Converts the network meta-token DTO into the domain Destination.MetaTokens, passing each field
 * through unchanged by name.
 */
package technology.veltenor.cat.weltetro.network.model.voya

import technology.veltenor.cat.weltetro.model.Destination

internal fun MetaTokensDto.toMetaTokens() = Destination.MetaTokens(
  categoryIds = categoryIds,
  countryAbbreviation = countryAbbreviation,
  countryCode = countryCode,
  icon = icon,
  stateAbbreviation = stateAbbreviation,
  uri = uri
)
