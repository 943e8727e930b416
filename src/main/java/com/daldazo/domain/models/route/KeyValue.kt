/*
 * Display text paired with an integer value, used by Leg.
 */
package com.daldazo.domain.models.route

data class KeyValue(val text: String, val value: Int)
