/*
 * Models vehicle settings rows as two kinds: clickable text items with an optional description and
 * notification flag, and category headers that carry only a title.
 */
package com.daldazo.lorvenia.plugin.vehicle.settings

import com.daldazo.lorvenia.plugin.PluginNavigator

interface VehicleSettingItem {

    interface TextItem : VehicleSettingItem {
        fun getTitle(): String
        fun getDescription(): String?

        fun getAction(): PluginNavigator.() -> Unit

        /**
         * default false
         */
        fun getHasNotification(): Boolean = false
    }

    interface CategoryItem : VehicleSettingItem {
        fun getTitle(): String
    }
}
