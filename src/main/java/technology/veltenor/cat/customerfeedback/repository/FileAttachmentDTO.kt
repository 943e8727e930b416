/*
 * Pairs a file name with the file's content, held as a string, for serialization.
 */
package technology.veltenor.cat.customerfeedback.repository

import kotlinx.serialization.Serializable

@Serializable
internal data class FileAttachmentDTO(
    val content: String,
    val fileName: String
)
