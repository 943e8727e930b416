/*
 * Serializable problem-detail record: type, title and status (a string) are required, while detail
 * and instance default to null when omitted.
 */
package technology.veltenor.cat.api.lifestyle.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class ProblemDetailDto(
    val type: String,
    val title: String,
    val status: String,
    val detail: String? = null,
    val instance:String? = null
)
{
    override fun toString() = "ProblemDetailDto(type=$type, title=$title, status=$status, detail=$detail, instance=$instance)"
}
