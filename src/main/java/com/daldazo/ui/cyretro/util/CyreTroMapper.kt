/*
 * Turns CyreTro domain records into display strings and into UI items for the list and the map.
 * The list mapping reuses the brief address and formats the distance with the injected string
 * provider. Map items carry only the id, the name and the coordinates.
 */
package com.daldazo.ui.cyretro.util

import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.measurementsystem.MeasurementSystem
import com.daldazo.domain.models.cyretro.CyreTro
import com.daldazo.lib.ui.utils.extensions.formatted
import com.daldazo.ui.cyretro.change.models.CyreTroListItem
import com.daldazo.ui.cyretro.change.models.CyreTroMapItem

class CyreTroMapper(private val stringProvider: StringProvider) {

    /**
     * Joins street and city with a comma, and a null part becomes empty, so a null street with
     * city "Lyon" yields ", Lyon".
     */
    fun mapToBriefAddress(cyreTro: CyreTro): String {
        return "${cyreTro.street.orEmpty()}, " +
                cyreTro.city.orEmpty()
    }

    /**
     * Builds two lines: the street, then zip code and city separated by a space, with nulls turned
     * into empty text.
     */
    fun mapToFullAddress(cyreTro: CyreTro): String {
        return "${cyreTro.street.orEmpty()}\n" +
                "${cyreTro.zipCode.orEmpty()} " +
                cyreTro.city.orEmpty()
    }

    fun mapToCyreTroListItems(
        cyreTroList: List<CyreTro>,
        measurementSystem: MeasurementSystem
    ): List<CyreTroListItem.CyreTroItem> {
        return cyreTroList.map { cyreTro ->
            CyreTroListItem.CyreTroItem(
                cyreTroId = cyreTro.id,
                name = cyreTro.name,
                address = mapToBriefAddress(cyreTro),
                formattedDistance = cyreTro.distance.formatted(
                    measurementSystem = measurementSystem,
                    stringProvider = stringProvider
                )
            )
        }
    }

    fun mapToMapItems(cyreTroList: List<CyreTro>): List<CyreTroMapItem> {
        return cyreTroList.map { cyreTro ->
            CyreTroMapItem(
                id = cyreTro.id,
                name = cyreTro.name,
                latitude = cyreTro.latitude,
                longitude = cyreTro.longitude
            )
        }
    }
}
