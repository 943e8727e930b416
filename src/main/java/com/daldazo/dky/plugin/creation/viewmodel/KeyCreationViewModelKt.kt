/*
 * Declares a top-level compile-time constant for this viewmodel package.
 */
package com.daldazo.dky.plugin.creation.viewmodel

/**
 * As a const, the value is inlined at each use site.
 */
const val LOADING_ANIM_DELAY_MS = 250L
