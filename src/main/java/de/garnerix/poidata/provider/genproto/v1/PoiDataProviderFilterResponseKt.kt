/*
 * Builds and copies PoiDataProviderFilterResponse messages through the response Dsl. Each function
 * wraps a fresh or copied builder and builds it after the caller's block runs.
 */
package de.garnerix.poidata.provider.genproto.v1

@kotlin.jvm.JvmName("-initializepoiDataProviderFilterResponse")
@kotlin.jvm.JvmSynthetic
public inline fun poiDataProviderFilterResponse(block: de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterResponseKt.Dsl.() -> kotlin.Unit):
    de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterResponse =
  de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterResponseKt.Dsl._create(de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterResponse.newBuilder()).apply { block() }._build()

/**
 * Edits a builder made from this message, so the original is left as is and only the fields the
 * block sets change.
 */
@kotlin.jvm.JvmSynthetic
public inline fun de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterResponse.copy(block: de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterResponseKt.Dsl.() -> kotlin.Unit): de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterResponse =
  de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
