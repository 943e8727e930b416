package com.daldazo.ui.vehicle.newvehicle

import android.view.View
import androidx.camera.lifecycle.ProcessCameraProvider
import com.daldazo.lib.ui.utils.ScreenUtils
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

/** This many density-independent pixels, in screen pixels. */
internal val Int.dp: Int get() = ScreenUtils.dpToPx(this.toFloat()).toInt()

/** The process camera provider for this view's context, waiting for it if it is not ready yet. */
internal fun View.getLatestCameraProvider(): ProcessCameraProvider = ProcessCameraProvider.getInstance(context).get()
