@file:JvmName("LKt")

package de.ixmevex.logger

/**
 * The module name under which the logger reports on itself.
 */
internal val MODULE = L.ModuleName("Logger")
