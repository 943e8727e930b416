/*
 * Top-level formatter constants; HOUR_FORMAT is the 24-hour HH:mm pattern the timer mappers parse
 * and print.
 */
@file:JvmName("IxdaTorMapperKt")

package com.daldazo.repository.ixdator

import java.time.format.DateTimeFormatter

val HOUR_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
val DATE_TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
