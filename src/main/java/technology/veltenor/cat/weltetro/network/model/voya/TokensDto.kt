package technology.veltenor.cat.weltetro.network.model.voya

import technology.veltenor.cat.weltetro.model.Destination

/**
 * Copies each token field across unchanged by name. Nothing is trimmed, defaulted or dropped here,
 * so absent tokens stay absent.
 */
internal fun TokensDto.toTokens(): Destination.Tokens {
    return Destination.Tokens(
        brand = brand,
        category = category,
        city = city,
        cityPart = cityPart,
        country = country,
        houseNumber = houseNumber,
        name = name,
        postCode = postCode,
        state = state,
        street = street
    )
}
