/*
 * Declares the contract a plugin implements. A nested factory builds an instance from a
 * DependencyProvider. The instance then exposes a set of optional content providers and a
 * suspending clear-data hook.
 */
package com.daldazo.lorvenia.plugin

import com.daldazo.lorvenia.plugin.account.AccountItemProvider
import com.daldazo.lorvenia.plugin.development.DevelopmentItemProvider
import com.daldazo.lorvenia.plugin.home.smartcard.SmartCardProvider
import com.daldazo.lorvenia.plugin.home.widget.WidgetProvider
import com.daldazo.lorvenia.plugin.legaldocument.LegalDocumentItemProvider
import com.daldazo.lorvenia.plugin.map.MapPoiDetailsProvider
import com.daldazo.lorvenia.plugin.vehicle.VehicleTabItemsProvider
import com.daldazo.lorvenia.plugin.vehicle.settings.VehicleSettingItemsProvider

interface LorveNiaPlugin {
    interface Factory {
        fun create(dependencyProvider: DependencyProvider) : LorveNiaPlugin
    }

    /**
     * Because this is suspend, it can only be called from a coroutine or from another suspend
     * function.
     */
    suspend fun onClearData()

    /**
     * Every provider here is nullable, so callers must null-check each one before using it.
     */
    val widgetProvider: WidgetProvider?
    val smartCardProvider: SmartCardProvider?
    val mapPoiDetailsProvider: MapPoiDetailsProvider?
    val vehicleTabItemsProvider: VehicleTabItemsProvider?
    val vehicleSettingItemsProvider: VehicleSettingItemsProvider?
    val accountItemProvider: AccountItemProvider?
    val developmentItemProvider: DevelopmentItemProvider?
    val legalDocumentItemProvider: LegalDocumentItemProvider?

}
