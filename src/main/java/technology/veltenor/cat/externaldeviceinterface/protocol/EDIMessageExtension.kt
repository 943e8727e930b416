/*
 * Sets up one shared Json instance that knows the EDIMessage subclasses, plus extension functions
 * that turn messages into UTF-8 JSON bytes and back. Encoding picks the concrete serializer from
 * the message's runtime subclass. Decoding cannot infer the type from the bytes, so the caller
 * passes an address that selects the target class. After decoding, a response body can be cast to
 * the JsonElement subtype the caller expects.
 */
package technology.veltenor.cat.externaldeviceinterface.protocol

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

@OptIn(ExperimentalSerializationApi::class)
public val json: Json = Json {
    // Properties still holding their default value are written out anyway, so the receiver sees
    // every field.
    encodeDefaults = true
    // Null defaults stay omitted as before; only the non-null version defaults are added.
    explicitNulls = false
    serializersModule = SerializersModule {
        // All three blocks add subclasses to the same EDIMessage base; splitting them only groups
        // requests, responses and static information.
        polymorphic(EDIMessage::class) {
            subclass(EDIMessage.Request.RSIGetRequest::class)
            subclass(EDIMessage.Request.RSIPostRequest::class)
            subclass(EDIMessage.Request.RSISubscribeRequest::class)
        }
        polymorphic(EDIMessage::class) {
            subclass(EDIMessage.Response.RSIGetResponse::class)
            subclass(EDIMessage.Response.RSIPostResponse::class)
            subclass(EDIMessage.Response.RSISubscriptionResponse::class)
            subclass(EDIMessage.Response.RSIErrorResponse::class)
        }
        polymorphic(EDIMessage::class) {
            subclass(EDIMessage.StaticInformation.Response::class)
            subclass(EDIMessage.StaticInformation.Request::class)
        }
    }
}

/**
 * The reified cast is checked at runtime. It throws ClassCastException when body is a different
 * JsonElement subtype, and a null body only passes when JsonType is nullable.
 */
public inline fun <reified JsonType : JsonElement?> EDIMessage.Response.convertBody(): JsonType {
    return body as JsonType
}

public fun EDIMessage.encodeToByteArray(): ByteArray {
    // Each branch calls encodeToString with a concrete static type, so that subclass's own
    // serializer writes a flat object. The resulting string is then encoded as UTF-8.
    return when (this) {
        is EDIMessage.StaticInformation.Request -> json.encodeToString(this)
        is EDIMessage.StaticInformation.Response -> json.encodeToString(this)
        is EDIMessage.Request.RSIGetRequest -> json.encodeToString(this)
        is EDIMessage.Request.RSIPostRequest -> json.encodeToString(this)
        is EDIMessage.Request.RSISubscribeRequest -> json.encodeToString(this)
        is EDIMessage.Response.RSIGetResponse -> json.encodeToString(this)
        is EDIMessage.Response.RSIPostResponse -> json.encodeToString(this)
        is EDIMessage.Response.RSISubscriptionResponse -> json.encodeToString(this)
        is EDIMessage.Response.RSIErrorResponse -> json.encodeToString(this)
    }.encodeToByteArray()
}

// The communication address selects the message type to decode.
public fun ByteArray.decodeEDIMessage(address: Long): EDIMessage? {
    // An unrecognised address yields null instead of throwing. Bytes at a known address that are
    // not valid JSON for that type make decodeFromString throw.
    return when (address) {
        4991194551382179840L -> json.decodeFromString<EDIMessage.StaticInformation.Request>(this.decodeToString())
        4991194551398957056L -> json.decodeFromString<EDIMessage.StaticInformation.Response>(this.decodeToString())
        4991194555677147136L -> json.decodeFromString<EDIMessage.Request.RSIGetRequest>(this.decodeToString())
        4991194555693924352L -> json.decodeFromString<EDIMessage.Response.RSIGetResponse>(this.decodeToString())
        4991194559972114432L -> json.decodeFromString<EDIMessage.Request.RSIPostRequest>(this.decodeToString())
        4991194559988891648L -> json.decodeFromString<EDIMessage.Response.RSIPostResponse>(this.decodeToString())
        4991194564267081728L -> json.decodeFromString<EDIMessage.Request.RSISubscribeRequest>(this.decodeToString())
        4991194564283858944L -> json.decodeFromString<EDIMessage.Response.RSISubscriptionResponse>(this.decodeToString())
        4991194568578826240L -> json.decodeFromString<EDIMessage.Response.RSIErrorResponse>(this.decodeToString())
        else -> null
    }
}
