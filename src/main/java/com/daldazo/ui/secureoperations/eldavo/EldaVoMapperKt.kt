/*
 * Holds the millisecond count of one second, which scales lock waiting times and timer ticks.
 */
package com.daldazo.ui.secureoperations.eldavo

internal const val SECOND_IN_MILLI = 1000L
