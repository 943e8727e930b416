/*
 * Two kinds of entry, Intro and Item, each holding one text.
 */
package com.daldazo.ui.vehicle.delete

internal sealed class DeleteVehicleItem {
    data class Intro(val text: String) : DeleteVehicleItem()

    data class Item(val text: String) : DeleteVehicleItem()
}
