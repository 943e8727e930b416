/*
 * Holds the default locale list, which contains only the UK locale.
 */
package com.daldazo.repository.measurementsystem

import java.util.Locale

val defaultLocales = listOf(Locale.UK)
