/*
 * Rows for the partner list: a partner with optional distance text, or one of two placeholder
 * states that carry no data.
 */
package com.daldazo.ui.cyretro.change.models

sealed class CyreTroListItem {

    data class CyreTroItem(
        val cyreTroId: String,
        val name: String,
        val address: String,
        val formattedDistance: String?,
    ) : CyreTroListItem()

    object NoResultItem : CyreTroListItem()
    object StartSearchItem : CyreTroListItem()
}
