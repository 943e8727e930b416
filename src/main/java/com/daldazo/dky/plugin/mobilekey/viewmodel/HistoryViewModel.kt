/*
 * Turns the repository's history flow into two observable lists of history cards, one for active
 * keys and one for inactive ones, and rebuilds both on every emission. Activities that have all
 * the needed fields are grouped per permission and vin, and each group becomes one card titled and
 * categorised by its newest activity. Cards for keys of the logged-in user that sit on this phone
 * are marked as own and placed ahead of other users' active keys. Collection runs in
 * viewModelScope, so it lasts as long as this ViewModel.
 */
package com.daldazo.dky.plugin.mobilekey.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.daldazo.dky.plugin.mdm.MdmRepository
import com.daldazo.dky.plugin.mobilekey.MobileKeyRepository
import com.daldazo.dky.plugin.mobilekey.model.ActivityType
import com.daldazo.dky.plugin.mobilekey.model.HistoryItem
import com.daldazo.dky.plugin.mobilekey.uimodel.ActivityModel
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
            // Each emission of the fetched activities rebuilds both lists (the compiled body of
            // this collector is app/coroutines/DispatchingCollector.collectHistory).
            mobileKeyRepository.history.collect { data ->
                val ownHistoryItems = mutableListOf<HistoryItemModel>()
                val notByMeActiveHistoryItems = mutableListOf<HistoryItemModel>()
                val inactiveHistoryItems = mutableListOf<HistoryItemModel>()
                val selectedVehicle = dependencyProvider.getSelectedVehicle()
                // Without a selected vehicle the empty lists are posted
                if (selectedVehicle != null) {
                    // Dropping entries with a missing field before grouping is what lets toKey and
                    // the later non-null assertions succeed; for example, entries for permission P
                    // on vin V form one group, while an entry with a null timestamp is never seen.
                    val listed = data.value.activity
                        .filter { (it.permissionId != null) && (it.vin != null) && (it.activityType != null) && (it.activityType != ActivityType.Unknown) && (it.timestamp != null) }
                        .groupBy { toKey(it) }

                    for (activities in listed.values) {
                        // The group is ordered newest first, so item is the latest activity and
                        // the card's activity list keeps the same order.
                        val last = activities.sortedByDescending { it.timestamp }
                        // groupBy never produces empty groups, so this continue does not trigger
                        // for grouped data.
                        val item = last.firstOrNull() ?: continue
                        // A null user id is compared as is by isHistoryFor.
                        val userId = dependencyProvider.getLoggedInUser()?.id
                        val isMyHistory = isHistoryFor(item, userId, selectedVehicle.vin)

                        // Own cards get a fixed title. For other cards the newest entry's alias or
                        // user name is used if non-empty, then the older entries are searched, and
                        // a group with no name at all is left out of both lists.
                        val alias = if (isMyHistory) {
                            "dummy"
                        } else {
                            item.frontendAlias ?: item.mkNutzerUserName
                        }.takeIf { !it.isNullOrEmpty() } ?: findAlias(last) ?: continue

                        // The parsed date orders the cards, while each activity shows its own
                        // medium-format date.
                        val timestamp = FormatUtils.getUTCDateStringAsDate(item.timestamp!!)
                        val activityModels = last.map { ActivityModel(it.activityType!!, FormatUtils.formatMediumDate(it.timestamp!!)) }

                        val model = HistoryItemModel(
                            title = alias,
                            timestamp = timestamp,
                            activities = activityModels,
                            asMyKey = isMyHistory,
                        )

                        // The latest activity type decides the category. A granted, installed or
                        // extended key is active, and anything else is inactive.
                        when (item.activityType) {
                            ActivityType.PermissionGranted, ActivityType.MkExtended, ActivityType.MkInstalled ->
                                if (isMyHistory) ownHistoryItems.add(model) else notByMeActiveHistoryItems.add(model)
                            else -> inactiveHistoryItems.add(model)
                        }
                    }
                }

                // Own entries come before other users' entries, and each part is newest first.
                val active = ownHistoryItems
                    .sortedByDescending { it.timestamp }
                    .toMutableList()
                // Example: own cards at t3 and t1 and others at t4 and t2 give the order t3, t1,
                // t4, t2.
                active.addAll(notByMeActiveHistoryItems.sortedByDescending { it.timestamp })
                // postValue hands the value to the main thread, and if two posts arrive before
                // delivery, observers see only the later one.
                mutableActiveKeyHistoryItems.postValue(active)
                mutableInactiveKeyHistoryItems.postValue(inactiveHistoryItems.sortedByDescending { it.timestamp })
            }
        }
    }

    // the first entry is skipped, the alias is taken from the older entries
    private fun findAlias(list: List<HistoryItem>): String? {
        // Lists of size zero or one skip the loop and give null.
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
     * All three must hold: same portal id, same vin as the selected vehicle, and the MDM
     * repository reports the key's secure element on this phone.
     */
    private fun isHistoryFor(item: HistoryItem, portalId: String?, vin: String?): Boolean =
        item.mkNutzerPortalId == portalId && item.vin == vin &&
            mdmRepository.isKeyOnThisPhone(item.secureElementId)

    /**
     * Relies on the filter in init having removed entries with a null permission id or vin.
     */
    private fun toKey(item: HistoryItem): Key = Key(item.permissionId!!, item.vin!!)
}
