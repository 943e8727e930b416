@file:JvmName("PoiDataProviderRequestKtKt")

package de.garnerix.poidata.provider.genproto.v1

/**
 * Constructs a [PoiDataProviderRequest] using the given initializer function.
 * @param block A function responsible for initializing the message.
 */
@kotlin.jvm.JvmName("-initializepoiDataProviderRequest")
inline fun poiDataProviderRequest(block: PoiDataProviderRequestKt.Dsl.() -> Unit): PoiDataProviderRequest =
    PoiDataProviderRequestKt.Dsl._create(PoiDataProviderRequest.newBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message with [block] applied to its builder.
 */
inline fun PoiDataProviderRequest.copy(block: PoiDataProviderRequestKt.Dsl.() -> Unit): PoiDataProviderRequest =
    PoiDataProviderRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
