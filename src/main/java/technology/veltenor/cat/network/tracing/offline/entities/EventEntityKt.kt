/*
 * Converts between Event models and EventEntity rows: the id and a type tag go into columns, and
 * the whole event goes into payload as JSON. The list and Flow helpers repeat the per-row decode.
 */
package technology.veltenor.cat.network.tracing.offline.entities

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import technology.veltenor.cat.network.tracing.offline.model.Event
import technology.veltenor.cat.network.tracing.offline.model.EventType

internal val Event.eventType: EventType
    get() = when (this) {
        is Event.Log -> EventType.Log
    }

internal fun List<EventEntity>.mapToEvent(): List<Event> = map { it.toEvent() }

internal fun EventEntity.toEvent(): Event =
    when (eventType) {
        // Decodes as Event rather than Log because encoding also used the Event serializer, whose
        // JSON carries a class discriminator.
        EventType.Log -> json.decodeFromString<Event>(payload)
    }

/**
 * Default settings, so decoding throws on unknown JSON keys.
 */
internal val json = Json {
}

internal fun Event.toEventEntity(): EventEntity =
    EventEntity(
        id = id,
        eventType = eventType,
        payload = json.encodeToString(this),
    )

internal fun Flow<List<EventEntity>>.mapToEvent(): Flow<List<Event>> {
    return map {
        it.mapToEvent()
    }
}
