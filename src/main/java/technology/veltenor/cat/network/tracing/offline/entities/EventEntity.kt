/*
 * Defines the Room row for the event table, one row per stored event.
 */
package technology.veltenor.cat.network.tracing.offline.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import technology.veltenor.cat.network.tracing.offline.model.EventType

/**
 * Both timestamps take System.currentTimeMillis() when the object is built, unless a caller passes
 * them.
 */
@Entity(tableName = "event")
data class EventEntity(
    @PrimaryKey var id: String,
    val eventType: EventType,
    val payload: String,
    val timestamp: Long = System.currentTimeMillis(),
    val toadStamp: Long = System.currentTimeMillis(),
)
