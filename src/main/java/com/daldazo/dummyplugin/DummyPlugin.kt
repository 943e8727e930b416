/*
 * Implements the plugin interface with optional providers taken from the constructor, all
 * defaulting to null. The development and legal document providers always return null. The map POI
 * details provider is a new DummyMapPoiDetailsProvider each time the property is read, and
 * onClearData does nothing. The nested Factory builds an instance from a DependencyProvider and
 * supplies only a smart card provider created with its context.
 */
package com.daldazo.dummyplugin

import com.daldazo.dummyplugin.map.DummyMapPoiDetailsProvider
import com.daldazo.dummyplugin.smartcard.DummySmartCardProvider
import com.daldazo.lorvenia.plugin.DependencyProvider
import com.daldazo.lorvenia.plugin.LorveNiaPlugin
import com.daldazo.lorvenia.plugin.account.AccountItemProvider
import com.daldazo.lorvenia.plugin.development.DevelopmentItemProvider
import com.daldazo.lorvenia.plugin.home.smartcard.SmartCardProvider
import com.daldazo.lorvenia.plugin.home.widget.WidgetProvider
import com.daldazo.lorvenia.plugin.legaldocument.LegalDocumentItemProvider
import com.daldazo.lorvenia.plugin.vehicle.VehicleTabItemsProvider
import com.daldazo.lorvenia.plugin.vehicle.settings.VehicleSettingItemsProvider

class DummyPlugin(
    override val widgetProvider: WidgetProvider? = null,
    override val smartCardProvider: SmartCardProvider? = null,
    override val accountItemProvider: AccountItemProvider? = null,
    override val vehicleTabItemsProvider: VehicleTabItemsProvider? = null,
    override val vehicleSettingItemsProvider: VehicleSettingItemsProvider? = null
) : LorveNiaPlugin {

    override val developmentItemProvider: DevelopmentItemProvider?
        get() = null
    override val legalDocumentItemProvider: LegalDocumentItemProvider?
        get() = null
    override val mapPoiDetailsProvider: DummyMapPoiDetailsProvider
        get() = DummyMapPoiDetailsProvider()

    override suspend fun onClearData() {
    }

    class Factory : LorveNiaPlugin.Factory {
        /**
         * Only widgetProvider and smartCardProvider are passed, so the account, vehicle tab and
         * vehicle setting providers keep their null defaults.
         */
        override fun create(dependencyProvider: DependencyProvider): LorveNiaPlugin =
            DummyPlugin(
                widgetProvider = null,
                smartCardProvider = DummySmartCardProvider(context = dependencyProvider.context),
            )
    }
}
