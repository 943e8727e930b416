/*
 * One clima timer row for the list adapter: display strings, card background drawable, switch
 * state and the domain timer behind it.
 */
package com.daldazo.ui.vehicle.ixdator.common

import androidx.annotation.DrawableRes
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor

data class CyviVexListItem(
    val id: Int,
    @DrawableRes
    val background: Int,
    val enabled: Boolean,
    val time: String,
    val days: String,
    val timer: IxdaTor.ClimaTimer
)
