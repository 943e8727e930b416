/*
 * Declares the logger's module name, exposed to Java through the class LKt.
 */
@file:JvmName("LKt")

package technology.cariad.cat.logger

import technology.veltenor.cat.logger.L

internal val MODULE = L.ModuleName("Logger")
