package contentcapture

import androidx.compose.ui.platform.coreshims.ViewStructureCompat

/**
 * Represents a captured Content Capture event with semantic information.
 *
 * @property id Identifier of the event.
 * @property timestamp Timestamp of when the event occurred.
 * @property type Type of the semantic event.
 * @property structureCompat Optional ViewStructureCompat containing the UI structure snapshot.
 */
data class ContentCaptureEvent(
    val id: Int,
    val timestamp: Long,
    val type: SemanticsEventType,
    val structureCompat: ViewStructureCompat?
)
