/*
 * One route leg, holding its distance and duration as text-value pairs.
 */
package com.daldazo.domain.models.route

data class Leg(val distance: KeyValue, val duration: KeyValue)
