/*
 * Holds one postal address as a kotlinx-serializable value with seven nullable text fields.
 */
package technology.veltenor.cat.navigation.ui.core.torsanor

import kotlinx.serialization.Serializable

/**
 * Each field defaults to an empty string, so a key missing from input decodes as empty, while an
 * explicit null stays null.
 */
@Serializable
data class Address(
    val country: String? = "",
    val zipCode: String? = "",
    val city: String? = "",
    val street: String? = "",
    val houseNumber: String? = "",
    val stateAbbreviation: String? = "",
    val name: String? = "",
)
