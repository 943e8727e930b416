@file:JvmName("PoiDataProviderResponseKtKt")

package de.garnerix.poidata.provider.genproto.v1

/**
 * Constructs a [PoiDataProviderResponse] using the given initializer function.
 * @param block A function responsible for initializing the message.
 */
@kotlin.jvm.JvmName("-initializepoiDataProviderResponse")
inline fun poiDataProviderResponse(block: PoiDataProviderResponseKt.Dsl.() -> Unit): PoiDataProviderResponse =
    PoiDataProviderResponseKt.Dsl._create(PoiDataProviderResponse.newBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message with [block] applied to its builder.
 */
inline fun PoiDataProviderResponse.copy(block: PoiDataProviderResponseKt.Dsl.() -> Unit): PoiDataProviderResponse =
    PoiDataProviderResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * hasExpiresAt is checked first because getExpiresAt never returns null: an unset field reads as
 * the default Timestamp and cannot be told apart from a zero one.
 */
val PoiDataProviderResponseOrBuilder.expiresAtOrNull: com.google.protobuf.Timestamp?
  get() = if (hasExpiresAt()) getExpiresAt() else null
