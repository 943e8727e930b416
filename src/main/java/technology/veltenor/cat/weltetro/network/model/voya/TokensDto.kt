/*
 * Maps the decoded address parts and name of a destination onto the app's Destination.Tokens
 * model, one field at a time.
 */
package technology.veltenor.cat.weltetro.network.model.voya

import kotlinx.serialization.Serializable

import technology.veltenor.cat.weltetro.model.Destination

/**
 * Copies all ten fields unchanged, so null parts stay null. Nothing here trims, checks or fills in
 * defaults.
 */
internal fun TokensDto.toTokens(): Destination.Tokens {
    // Every TokensDto property defaults to null, so any key missing from the JSON reaches this
    // mapping as null.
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

/** The address parts and name of a destination as the voya backend sends them. */
@Serializable
data class TokensDto(
    val brand: String? = null,
    val category: String? = null,
    val city: String? = null,
    val cityPart: String? = null,
    val country: String? = null,
    val houseNumber: String? = null,
    val name: String? = null,
    val postCode: String? = null,
    val state: String? = null,
    val street: String? = null,
)
