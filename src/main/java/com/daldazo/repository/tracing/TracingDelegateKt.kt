/*
 * Holds the span attribute keys and values shared by TracingDelegate, and JvmName fixes the name
 * of the generated facade class.
 */
@file:JvmName("TracingDelegateKt")

package com.daldazo.repository.tracing

/**
 * Written in place of any attribute value that is null, empty or unknown.
 */
internal const val UNKNOWN_ATTRIBUTE_VALUE = "n/a"
internal const val SERVICE_NAME_ATTRIBUTE_KEY = "service.name"
internal const val SERVICE_NAME_ATTRIBUTE_VALUE = "example-app-android"
internal const val SERVICE_ALIAS_ATTRIBUTE_KEY = "service.alias"
internal const val SERVICE_ALIAS_ATTRIBUTE_VALUE = "c102142"
internal const val DISABLED_REASONS_ATTRIBUTE_KEY = "disabledReasons"
internal const val MODEL_ATTRIBUTE_KEY = "Modell"
internal const val GENERATION_ATTRIBUTE_KEY = "Generation"
internal const val VEHICLE_COUNTRY_ATTRIBUTE_KEY = "Vehicle Country"
