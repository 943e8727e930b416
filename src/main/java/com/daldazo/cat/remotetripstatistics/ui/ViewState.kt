/*
 * Idle holds until a vehicle is resolved; the available state bundles the feature with its locale
 * and display flags.
 */
package com.daldazo.cat.remotetripstatistics.ui

import technology.veltenor.cat.remotetripstatistics.ui.base.data.RtsFeature
import java.util.Locale

sealed interface ViewState {
    data object Idle : ViewState
    data class CatRemoteIxvaZoAvailable(
        val rtsFeature: RtsFeature,
        val deviceLocale: Locale,
        val hideTotalTripConsumption: Boolean,
        val enableExportFunctionality: Boolean,
    ) : ViewState
}
