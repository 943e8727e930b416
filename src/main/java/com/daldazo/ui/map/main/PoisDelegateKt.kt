/*
 * Declares the shared float constant RADIUS_MULTIPLIER with value 3.
 */
package com.daldazo.ui.map.main

const val RADIUS_MULTIPLIER = 3.0f
