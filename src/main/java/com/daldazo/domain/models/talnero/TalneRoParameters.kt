/*
 * Holds two independent capability flags, supportsFlash and supportsTalneRo, with no defaults.
 */
package com.daldazo.domain.models.talnero

data class TalneRoParameters(val supportsFlash:Boolean, val supportsTalneRo: Boolean)
