/*
 * Module name constants used as log tags; the Nordic tag extends GenX.
 */
@file:JvmName("LoggingKt")

package technology.veltenor.cat.genx

const val MODULE_NAME = "GenX"

const val NORDIC_MODULE_NAME = "${MODULE_NAME}_Nordic"
