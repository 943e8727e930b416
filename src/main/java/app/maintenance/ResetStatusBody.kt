/*
 * Serializable body with a model id and a due date that may be null; its toString uses the Reset
 * label.
 */
package app.maintenance

import kotlinx.serialization.Serializable

@Serializable
data class ResetStatusBody(val modelId: Long, val dueDate: String?) {

	override fun toString() = "Reset(modelId=${modelId}, dueDate=${dueDate})"
}
