package com.daldazo.dky.plugin.mobilekey.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.daldazo.dky.plugin.mdm.MdmRepository
import com.daldazo.dky.plugin.mobilekey.MobileKeyRepository
import com.daldazo.dky.plugin.mobilekey.model.ActivityType
import com.daldazo.dky.plugin.mobilekey.model.HistoryItem
import com.daldazo.dky.plugin.mobilekey.uimodel.HistoryItemModel
import com.daldazo.dky.plugin.utils.FormatUtils
import com.daldazo.lorvenia.plugin.DependencyProvider

import kotlinx.coroutines.launch

/**
 * ViewModel for History screen.
 */
class HistoryViewModel(
    internal val mobileKeyRepository: MobileKeyRepository,
    private val mdmRepository: MdmRepository,
    private val dependencyProvider: DependencyProvider
) : ViewModel() {

    private val mutableActiveKeyHistoryItems = MutableLiveData<List<HistoryItemModel>>()
    val activeKeyHistoryItems: LiveData<List<HistoryItemModel>> = mutableActiveKeyHistoryItems

    private val mutableInactiveKeyHistoryItems = MutableLiveData<List<HistoryItemModel>>()
    val inactiveKeyHistoryItems: LiveData<List<HistoryItemModel>> = mutableInactiveKeyHistoryItems

    init {
        viewModelScope.launch {
            // Each emission rebuilds both lists from scratch, and portal ID and VIN are read again
            // each time, so changes to either take effect at the next emission.
            mobileKeyRepository.watchHistory().collect { historyItems ->
                val portalId = dependencyProvider.portalId
                val vin = dependencyProvider.vin

                val activeItems = ArrayList<HistoryItemModel>()
                val inactiveItems = ArrayList<HistoryItemModel>()

                historyItems
                    .groupBy { toKey(it) }
                    .values
                    .forEach { keyItems ->
                        // newest entry first
                        val sortedItems = keyItems.sortedByDescending {
                            // Every history item must have a timestamp, and toKey needs a
                            // permission ID and VIN; a null in any of them throws and ends
                            // collection.
                            FormatUtils.getUTCDateStringAsDate(it.timestamp!!)
                        }
                        val alias = findAlias(sortedItems)
                        val models = sortedItems.mapNotNull { item ->
                            when (item.activityType) {
                                // Only these three types are shown, but the other entries still
                                // supply the alias and decide which list the key goes to.
                                ActivityType.PermissionGranted,
                                ActivityType.MkInstalled,
                                ActivityType.MkExtended -> HistoryItemModel(
                                    item.activityType,
                                    alias,
                                    FormatUtils.getUTCDateStringAsDate(item.timestamp!!)
                                )
                                else -> null
                            }
                        }
                        // A whole key group goes into one list, decided by its newest entry only.
                        // first() cannot fail because groupBy never yields an empty group.
                        if (isHistoryFor(sortedItems.first(), portalId, vin)) {
                            activeItems.addAll(models)
                        } else {
                            inactiveItems.addAll(models)
                        }
                    }

                // Entries from several keys are merged here, so they are sorted again across keys,
                // newest first.
                mutableActiveKeyHistoryItems.postValue(activeItems.sortedByDescending { it.timestamp })
                mutableInactiveKeyHistoryItems.postValue(inactiveItems.sortedByDescending { it.timestamp })
            }
        }
    }

    // the first entry is skipped, the alias is taken from the older entries
    private fun findAlias(list: List<HistoryItem>): String? {
        // Starting at 1 means a group with zero or one entry gets a null alias. Within an entry,
        // frontendAlias wins over mkNutzerUserName.
        for (i in 1 until list.size) {
            val item = list[i]
            val alias = item.frontendAlias ?: item.mkNutzerUserName
            if (alias != null) {
                return alias
            }
        }
        return null
    }

    /**
     * A null portal ID or VIN from the provider matches only items whose value is also null.
     */
    private fun isHistoryFor(item: HistoryItem, portalId: String?, vin: String?): Boolean =
        item.mkNutzerPortalId == portalId && item.vin == vin &&
            mdmRepository.isKeyOnThisPhone(item.secureElementId)

    private fun toKey(item: HistoryItem): Key = Key(item.permissionId!!, item.vin!!)
}
