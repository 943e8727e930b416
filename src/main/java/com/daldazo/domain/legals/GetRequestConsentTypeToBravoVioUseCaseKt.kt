/*
 * Holds the debounce delay, in milliseconds, for the consent request type flow.
 */
@file:JvmName("GetRequestConsentTypeToBravoVioUseCaseKt")

package com.daldazo.domain.legals

const val DEBOUNCE_SHOULD_CONSENT_MS = 100L
