/*
 * Reports device orientation as one of four angles and calls the listener only when that angle
 * changes, including on the very first reading.
 */
package com.daldazo.ui.vehicle.newvehicle

import android.content.Context
import android.view.OrientationEventListener

class RotationListener(context: Context, private val listener: (Int) -> Unit) :
    OrientationEventListener(context) {
    private var lastOrientation: Int? = null
    override fun onOrientationChanged(orientation: Int) {
        // Each range spans 90 degrees centred on a multiple of 90; for example, 100 maps to 180,
        // while 330, 10 and the unknown value -1 all map to 90.
        val newOrientation = when (orientation) {
            in 45..134 -> 180
            in 135..224 -> 270
            in 225..314 -> 0
            else -> 90
        }
        if (lastOrientation == null || newOrientation != lastOrientation) {
            lastOrientation = newOrientation
            listener(newOrientation)
        }
    }
}
