package com.daldazo.ui.vehicle.newvehicle

import com.google.mlkit.vision.barcode.common.Barcode

private const val VIN_LENGTH = 17

/** The barcode's encoded text as a VIN candidate, or null when the barcode holds none. */
internal fun Barcode.vinScan(): String? = rawValue?.takeIf { it.isNotEmpty() }

/**
 * Looks through every 17-character window of the text, in order, and returns the first one that
 * [validate] accepts, as [validate] returns it; null when none does.
 */
internal fun String.findVin(validate: (String) -> String?): String? =
    windowed(VIN_LENGTH).firstNotNullOfOrNull(validate)
