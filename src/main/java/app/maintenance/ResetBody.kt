/*
 * Serializable reset request with a model id and a due date that may be null.
 */
package app.maintenance

import kotlinx.serialization.Serializable

@Serializable
data class ResetBody(val modelId: Long, val dueDate: String?) {

	override fun toString() = "Reset(modelId=${modelId}, dueDate=${dueDate})"
}
