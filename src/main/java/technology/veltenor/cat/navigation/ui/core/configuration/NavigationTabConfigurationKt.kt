@file:JvmName("NavigationTabConfigurationKt")

package technology.veltenor.cat.navigation.ui.core.configuration

import technology.veltenor.cat.navigation.search.model.SearchOem

public fun Brand.toSearchOem() : SearchOem {
    return when(this) {
        Brand.VW -> SearchOem.Volkswagen
        Brand.AUDI -> SearchOem.Audi
        Brand.PORSCHE -> SearchOem.Porsche
        Brand.CUPRA -> SearchOem.Cupra
        Brand.SEAT -> SearchOem.Seat
        // VELTENOR shares Volkswagen's search OEM, having no SearchOem entry of its own.
        Brand.VELTENOR -> SearchOem.Volkswagen
    }
}
