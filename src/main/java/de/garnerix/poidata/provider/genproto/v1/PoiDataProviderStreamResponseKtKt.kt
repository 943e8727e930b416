@file:JvmName("PoiDataProviderStreamResponseKtKt")

package de.garnerix.poidata.provider.genproto.v1

/**
 * Constructs a [PoiDataProviderStreamResponse] using the given initializer function.
 * @param block A function responsible for initializing the message.
 */
@kotlin.jvm.JvmName("-initializepoiDataProviderStreamResponse")
inline fun poiDataProviderStreamResponse(block: PoiDataProviderStreamResponseKt.Dsl.() -> Unit): PoiDataProviderStreamResponse =
    PoiDataProviderStreamResponseKt.Dsl._create(PoiDataProviderStreamResponse.newBuilder())
        .apply { block() }._build()
/**
 * Returns a copy of this message with [block] applied to its builder.
 */
inline fun PoiDataProviderStreamResponse.copy(block: PoiDataProviderStreamResponseKt.Dsl.() -> Unit):
    PoiDataProviderStreamResponse =
    PoiDataProviderStreamResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Null unless response is the active result member; an error result or an unset result both yield
 * null rather than a default PoiDataProviderResponse.
 */
val PoiDataProviderStreamResponseOrBuilder.responseOrNull: PoiDataProviderResponse?
  get() = if (hasResponse()) getResponse() else null
