/*
 * Holds optional contact details for serialization; every field defaults to null, so input lacking
 * any of the four keys still decodes.
 */
package technology.veltenor.cat.navigation.search.model.details

import kotlinx.serialization.Serializable

@Serializable
data class Contact(
    val phone: String? = null,
    val email: String? = null,
    val url: String? = null,
    val name: String? = null,
) {
    override fun toString(): String {
        return "Contact(phone=$phone, email=$email, url=$url, name=$name)"
    }
}
