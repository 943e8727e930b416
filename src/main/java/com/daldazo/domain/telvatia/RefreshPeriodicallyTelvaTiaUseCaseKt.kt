/*
 * Sets the delay between periodic refresh ticks to 30000 ms.
 */
@file:JvmName("RefreshPeriodicallyTelvaTiaUseCaseKt")

package com.daldazo.domain.telvatia

const val TICK_TIME_MS = 30000L
