/*
 * Fixes the JVM class name that holds this file's module name constant.
 */
@file:JvmName("GoogleCarKeyFactoryKt")

package technology.cariad.cat.carkeykit.oem.google

internal const val MODULE_NAME = "carkeykitworld"
