/*
 * Gathers what each plugin in the PluginsContainer contributes, such as account, legal,
 * recommendation, setting, tab and widget entries, and merges the results into flat lists. The two
 * properties read the providers directly on the caller's thread. The suspend getters switch to the
 * injected dispatcher, start one async lookup per plugin and wait for all of them. They drop
 * plugins that have no provider and concatenate the rest in plugin order. Smart cards instead come
 * from the single plugin matched by service name.
 */
package com.daldazo.repository.plugin

import com.daldazo.domain.models.plugin.PluginVehicleSettingItem
import com.daldazo.domain.models.plugin.PluginVehicleTabItem
import com.daldazo.domain.models.smartcards.SmartCard
import com.daldazo.domain.repository.PluginRepository
import com.daldazo.lorvenia.plugin.account.AccountItem
import com.daldazo.lorvenia.plugin.development.DevelopmentItem
import com.daldazo.lorvenia.plugin.home.smartcard.RecommendationCard
import com.daldazo.lorvenia.plugin.home.smartcard.SmartCard as LorveNiaSmartCard
import com.daldazo.lorvenia.plugin.home.smartcard.SmartCard.Payload as LorveNiaPayload
import com.daldazo.lorvenia.plugin.home.widget.Widget
import com.daldazo.lorvenia.plugin.internal.PluginsContainer
import com.daldazo.lorvenia.plugin.legaldocument.LegalDocumentItem

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class PluginRepositoryImpl(
  private val plugins: PluginsContainer,
  private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : PluginRepository {
  /**
   * Each entry's key is the plugin and its value holds that plugin's ids; only the key is used
   * here.
   */
  override val accountItems: List<AccountItem>
    get() = plugins.getPluginsWithId()
      .mapNotNull { it.key.accountItemProvider?.accountItems }
      .flatten()

  // A plugin whose provider throws is skipped instead of failing the whole list.
  override val developmentItems: List<DevelopmentItem>
    get() = plugins.getPlugins()
      .mapNotNull { runCatching { it.developmentItemProvider?.developmentItems }.getOrNull() }
      .flatten()

  /**
   * Unlike developmentItems, nothing catches exceptions here, so an exception from any provider
   * cancels the sibling lookups and is rethrown to the caller.
   */
  override suspend fun getLegalDocumentItems(): List<LegalDocumentItem> =
    withContext(dispatcher) {
      plugins.getPluginsWithId()
        .map { async { it.key.legalDocumentItemProvider?.getLegalDocumentItems() } }
        .awaitAll()
        .filterNotNull()
    }.flatten()

  override suspend fun getRecommendationCards(
    vin: String
  ): List<RecommendationCard> =
    withContext(dispatcher) {
      plugins.getPlugins()
        .map { async { it.smartCardProvider?.getRecommendationCards(vin) } }
        .awaitAll()
    }.filterNotNull().flatten()

  /**
   * The payload is built even when smartCard.payload is null; both fields are then null. The
   * result is null if no plugin matches the service or the plugin has no smart card provider.
   */
  override fun getSmartCard(smartCard: SmartCard): LorveNiaSmartCard? {
    val payload = LorveNiaPayload(
      smartCard.payload?.vin,
      smartCard.payload?.nickname
    )

    return plugins.getByServiceName(smartCard.service)
      ?.smartCardProvider
      ?.getSmartCard(smartCard.type, payload)
  }

  override suspend fun getVehicleSettingItems(): List<PluginVehicleSettingItem> =
    withContext(dispatcher) {
      plugins.getPluginsWithId()
        .map { entry ->
          async {
            // Each setting is tagged with the ids of the plugin that supplied it.
            entry.key.vehicleSettingItemsProvider?.getVehicleSettingItems()?.map {
              PluginVehicleSettingItem(
                plugins = entry.value,
                item = it
              )
            }
          }
        }
        .awaitAll()
        .filterNotNull()
    }.flatten()

  override suspend fun getVehicleTabItems(): List<PluginVehicleTabItem> =
    withContext(dispatcher) {
      plugins.getPluginsWithId()
        .map { entry -> async { entry.key.vehicleTabItemsProvider?.getVehicleItems()?.map { PluginVehicleTabItem(entry.value, it) } } }
        .awaitAll()
        .filterNotNull()
    }.flatten()

  /**
   * No dispatcher switch, so the lookups run in the collector's context; the flow emits one merged
   * list and then completes.
   */
  override suspend fun getWidgets(): Flow<List<Widget>> =
    channelFlow {
      plugins.getPluginsWithId()
        .map { async { it.key.widgetProvider?.getWidgets() } }
        .awaitAll()
        .filterNotNull()
        .flatten()
        .let { send(it) }
    }

  override suspend fun onClearData() {
    // Each withContext waits for its own async child before returning, so plugins are cleared one
    // at a time and awaitAll finds every job already finished.
    plugins.getPlugins().map {
      withContext(dispatcher) {
        async {
          it.onClearData()
        }
      }
    }.awaitAll()
  }
}
