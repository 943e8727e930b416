package com.daldazo.domain.repository

import com.daldazo.domain.models.plugin.PluginVehicleSettingItem
import com.daldazo.domain.models.plugin.PluginVehicleTabItem
import com.daldazo.lorvenia.plugin.account.AccountItem
import com.daldazo.lorvenia.plugin.development.DevelopmentItem
import com.daldazo.lorvenia.plugin.home.smartcard.RecommendationCard
import com.daldazo.lorvenia.plugin.home.smartcard.SmartCard
import com.daldazo.lorvenia.plugin.home.widget.Widget
import com.daldazo.lorvenia.plugin.legaldocument.LegalDocumentItem
import kotlinx.coroutines.flow.Flow

/**
 * Represents repository responsible for jetpack plugin related data
 */
interface PluginRepository {

    /**
     * Side menu account items
     */
    val accountItems: List<AccountItem>

    /**
     * Development side menu items
     */
    val developmentItems: List<DevelopmentItem>

    /**
     * Returns smart card by type
     *
     * @param smartCard smart card type
     *
     * @return returns smart card when available
     */
    fun getSmartCard(smartCard: com.daldazo.domain.models.smartcards.SmartCard): SmartCard?

    /**
     * Smart cards that will be displayed as recommendations on home screen
     *
     * @param vin car vin
     *
     * @return recommendation carousel cards
     */
    suspend fun getRecommendationCards(vin: String): List<RecommendationCard>

    /**
     * Home screen widgets
     *
     * @return list of available widgets
     */
    suspend fun getWidgets(): Flow<List<Widget>>

    /**
     * Called when data is cleared
     */
    suspend fun onClearData()

    /**
     * Vehicle setting section items
     *
     * @return returns list of vehicle setting items
     */
    suspend fun getVehicleSettingItems(): List<PluginVehicleSettingItem>

    /**
     * Vehicle tab items
     *
     * @return returns list of vehicle tab items
     */
    suspend fun getVehicleTabItems(): List<PluginVehicleTabItem>

    /**
     * Legal Document item for Account Menu
     *
     * @return returns list of Legal Document items
     */
    suspend fun getLegalDocumentItems(): List<LegalDocumentItem>
}
