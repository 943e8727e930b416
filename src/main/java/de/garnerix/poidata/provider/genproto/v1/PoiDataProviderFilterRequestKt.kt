/*
 * Entry points for the request DSL: each wraps a builder in a Dsl, runs the caller's block on it,
 * then builds the message.
 */
package de.garnerix.poidata.provider.genproto.v1

@kotlin.jvm.JvmName("-initializepoiDataProviderFilterRequest")
@kotlin.jvm.JvmSynthetic
public inline fun poiDataProviderFilterRequest(block: de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterRequestKt.Dsl.() -> kotlin.Unit):
    de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterRequest =
  de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterRequestKt.Dsl._create(de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterRequest.newBuilder()).apply { block() }._build()

/**
 * Starts from toBuilder of this message, so fields the block leaves alone keep their values and
 * the original stays unchanged.
 */
@kotlin.jvm.JvmSynthetic
public inline fun de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterRequest.copy(block: de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterRequestKt.Dsl.() -> kotlin.Unit): de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterRequest =
  de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Returns null instead of a default message when poi is unset. It works on messages and builders
 * alike.
 */
public val de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterRequestOrBuilder.poiOrNull: de.garnerix.poidata.provider.genproto.v1.PoiDataProviderRequest?
  get() = if (hasPoi()) getPoi() else null
