package com.daldazo.ui.map.compass

import com.squareup.moshi.Moshi

/**
 * Turns the compass (route) parameters into JSON with the container's Moshi instance, so its
 * output follows that instance's adapters. The map view model holds it for the route page; the
 * tree's callers use only its construction.
 */
class CompassParamsMapper(private val moshi: Moshi)
