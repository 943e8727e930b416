package com.daldazo.ui.vehicle.clima

/**
 * Shared constant so every user of this tag matches exactly.
 */
const val CLIMA_SETTINGS_LEADING_STATUS_TAG = "ixteTecLeadingStatus"
