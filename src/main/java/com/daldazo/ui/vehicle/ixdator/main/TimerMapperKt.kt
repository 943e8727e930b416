/*
 * Shares one 24-hour HH:mm formatter for TimerMapper's start times.
 */
@file:JvmName("TimerMapperKt")

package com.daldazo.ui.vehicle.ixdator.main

import java.time.format.DateTimeFormatter

internal val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
