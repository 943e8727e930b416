/*
 * Registers contextual serializers for six java.time and java.util types, each built from
 * TextSerializer with a format function and a parse function. KotlinSerializer's Json uses this
 * module, so a field of these types is written as one JSON string and read back by parsing that
 * string.
 */
package com.daldazo.lib.storage.internal

import java.time.Instant
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.TimeZone
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.modules.SerializersModule

/**
 * Serializers for the `@Contextual` time fields of the stored models, each kept as its ISO-8601
 * text (zones as their id).
 */
val storageModule: SerializersModule = SerializersModule {
    // Instant.parse throws on malformed text; KotlinSerializer's runCatching turns that into a
    // null read.
    contextual(Instant::class, TextSerializer("Instant", Instant::toString, Instant::parse))
    contextual(OffsetDateTime::class, TextSerializer("OffsetDateTime", OffsetDateTime::toString, OffsetDateTime::parse))
    contextual(LocalDateTime::class, TextSerializer("LocalDateTime", LocalDateTime::toString, LocalDateTime::parse))
    contextual(LocalTime::class, TextSerializer("LocalTime", LocalTime::toString, LocalTime::parse))
    // Zones go through their id: a ZoneOffset such as "+02:00" is rebuilt by ZoneOffset.of. An
    // unknown TimeZone id parses to GMT rather than failing.
    contextual(ZoneOffset::class, TextSerializer("ZoneOffset", ZoneOffset::getId, ZoneOffset::of))
    contextual(TimeZone::class, TextSerializer("TimeZone", TimeZone::getID, TimeZone::getTimeZone))
}

/** Writes a value as one string and reads it back from that string. */
private class TextSerializer<T : Any>(
    name: String,
    private val format: (T) -> String,
    private val parse: (String) -> T,
) : KSerializer<T> {

    /**
     * The serial name is "com.daldazo.lib.storage." plus the given name, e.g.
     * "com.daldazo.lib.storage.Instant"; the STRING kind makes JSON write a plain string.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.daldazo.lib.storage.$name", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: T) {
        encoder.encodeString(format(value))
    }

    override fun deserialize(decoder: Decoder): T = parse(decoder.decodeString())
}
