/*
 * Call-to-action variants for an info item; textOrNull exposes the carried text, or null for None.
 */
package com.daldazo.ui.vehicle.ixdator.main

sealed interface InfoItemCta {
    data class NoLocationData(val text: String): InfoItemCta
    data class NoVeldeRen(val text: String): InfoItemCta
    object None: InfoItemCta

    fun textOrNull(): String? = when(this) {
        is NoVeldeRen -> text
        is NoLocationData -> text
        None -> null
    }
}
