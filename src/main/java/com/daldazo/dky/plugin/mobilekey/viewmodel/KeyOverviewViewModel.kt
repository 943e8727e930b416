/*
 * Builds the key overview. Each time the repository's keys flow emits, its permissions become
 * PermissionModel cells and the current vouchers become KeyVoucherModel cells. Both go through
 * checkNotificationAndMap with the notification store, and the result is posted as one combined
 * list. The same pass also posts an OverviewState that decides whether the FAQ is shown. Vouchers
 * are read as a snapshot, not collected, so only a keys emission rebuilds the list. The other
 * public methods send analytics events for shown cells, clicks and raw event names, or start
 * collecting unread notifications in the injected scope.
 */
package com.daldazo.dky.plugin.mobilekey.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renbelor.oneadapter.external.interfaces.Diffable
import com.daldazo.dky.plugin.analytics.AnalyticsRepository
import com.daldazo.dky.plugin.analytics.EvreZaEvent
import com.daldazo.dky.plugin.analytics.Status
import com.daldazo.dky.plugin.mdm.MdmRepository
import com.daldazo.dky.plugin.mobilekey.MobileKeyRepository
import com.daldazo.dky.plugin.mobilekey.MobileKeyUtils
import com.daldazo.dky.plugin.mobilekey.model.expirationDate
import com.daldazo.dky.plugin.mobilekey.model.isExpiringSoon
import com.daldazo.dky.plugin.utils.FormatUtils
import com.daldazo.dky.plugin.mobilekey.uimodel.KeyVoucherModel
import com.daldazo.dky.plugin.mobilekey.uimodel.OverviewState
import com.daldazo.dky.plugin.mobilekey.uimodel.PermissionModel
import com.daldazo.dky.plugin.store.NotificationEntity
import com.daldazo.dky.plugin.store.Store
import com.daldazo.dky.plugin.vas.VasRepository
import com.daldazo.lorvenia.plugin.DependencyProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * ViewModel for key overview screen.
 */

class KeyOverviewViewModel(
    private val vasRepository: VasRepository,
    private val mobileKeyRepository: MobileKeyRepository,
    private val mdmRepository: MdmRepository,
    private val dependencyProvider: DependencyProvider,
    private val notificationStore: Store<NotificationEntity>,
    private val coroutineScope: CoroutineScope,
    private val analyticsRepository: AnalyticsRepository
) : ViewModel() {

    private val mutableViewState = MutableLiveData<OverviewState>()
    val viewState: LiveData<OverviewState> = mutableViewState

    /**
     * Despite its name, this holds the whole cell list, with both voucher and permission models,
     * and onListShown tells them apart by type.
     */
    private val mutableVoucherList: MutableLiveData<List<Diffable>> = MutableLiveData()
    val voucherList: LiveData<List<Diffable>> = mutableVoucherList

    /**
     * A single Joda medium-date formatter formats both voucher and permission expiration dates for
     * display.
     */
    private val dateFormatter: DateTimeFormatter = DateTimeFormat.mediumDate()

    init {
        viewModelScope.launch {
            // Only the permission list is passed on from each keys emission.
            mobileKeyRepository.keys.map { it.value.mobileKeyElement }
                .collect { permissions ->
                    // build uimodels from vouchers
                    val vouchers = mobileKeyRepository.voucher.value.value.keyVoucher
                    val voucherModels = vouchers
                        .map { voucher ->
                            KeyVoucherModel(
                                voucher.keyVoucherId,
                                voucher.vin,
                                voucher.voucherExpirationTimestamp?.let { FormatUtils.getDateTime(it).toString(dateFormatter) },
                                voucher.voucherExpirationTimestamp
                            )
                        }

                    // When no user is logged in, this id is empty rather than null.
                    val userId = dependencyProvider.getLoggedInUser()?.id.orEmpty()
                    val permissionModels = permissions
                        .map { permission ->
                            PermissionModel(
                                id = permission.permissionId,
                                vin = permission.vin,
                                mkVerwalterUserName = permission.mkVerwalterUserName,
                                mkNutzerUserName = permission.mkNutzerUserName,
                                frontendAlias = permission.frontendAlias,
                                state = permission.state,
                                expirationTimestamp = permission.expirationDate?.toString(dateFormatter),
                                isReceivedInvitation = MobileKeyUtils.isReceivedInvitation(permission, userId),
                                isKeyOnThisPhone = mdmRepository.isKeyOnThisPhone(permission.secureElementId),
                                isExpiresSoon = permission.isExpiringSoon,
                                rawExpirationTimestamp = permission.expirationTimestamp
                            )
                        }

                    // The result of this call is the full, ordered cell list that is posted
                    // further down.
                    val checkNotificationAndMap = checkNotificationAndMap(voucherModels, permissionModels, notificationStore)

                    // faq is only shown when there is no premium voucher
                    mutableViewState.postValue(
                        OverviewState(faq = vouchers.all { it.transactionId.isNullOrEmpty() })
                    )

                    // Copying into a fresh list means observers get a new list object on each
                    // emission.
                    val modelList =
                        mutableListOf<Diffable>()
                            .apply {
                                addAll(checkNotificationAndMap)
                            }
                    mutableVoucherList.postValue(modelList)
                }
        }
    }

    fun handleNotifications() {
        // Runs in the injected scope, not viewModelScope, so how long it lives depends on that
        // scope rather than on this ViewModel.
        coroutineScope.launch { collectUnreadNotifications(notificationStore) }
    }

    /**
     * The event name is passed to the analytics event unchanged.
     */
    fun onEvent(event: String) {
        val evreZaEvent = EvreZaEvent(event)
        analyticsRepository.trackEvent(evreZaEvent)
    }

    fun onListShown(dataList: List<Diffable>) {
        // Tracking runs on the Default dispatcher and sends one overview event per cell, each with
        // a single Status. Cells of any other type send nothing.
        coroutineScope.launch(Dispatchers.Default) {
            // track each cell
            dataList.forEach { item ->
                when (item) {
                    is KeyVoucherModel -> {
                        analyticsRepository.trackEvent(
                            EvreZaEvent.overview(
                                listOf(Status(
                                    voucherExpirationDate = item.rawVoucherExpirationTimestamp,
                                    voucherId = item.keyVoucherId?.toString()
                                ))
                            )
                        )
                    }
                    is PermissionModel -> {
                        // Ids and states are turned into strings null-safely, so a missing value
                        // is sent as null.
                        analyticsRepository.trackEvent(
                            EvreZaEvent.overview(
                                listOf(Status(
                                    permissionId = item.id?.toString(),
                                    permissionExpirationDate = item.rawExpirationTimestamp,
                                    permissionState = item.state?.name
                                ))
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Sends a click event for a permission with the same status fields that onListShown uses for
     * permission cells.
     */
    fun onPermissionClicked(permissionModel: PermissionModel) {
        val event =
            EvreZaEvent.keyOrVoucherClicked(
                listOf(
                    Status(
                        permissionId = permissionModel.id?.toString(),
                        permissionExpirationDate = permissionModel.rawExpirationTimestamp,
                        permissionState = permissionModel.state?.name
                    )
                )
            )
        analyticsRepository.trackEvent(event)
    }

    /**
     * The voucher counterpart of onPermissionClicked, which sends only the voucher id and its raw
     * expiration timestamp.
     */
    fun onVoucherClicked(voucherModel: KeyVoucherModel) {
        val event =
            EvreZaEvent.keyOrVoucherClicked(
                listOf(
                    Status(
                        voucherId = voucherModel.keyVoucherId?.toString(),
                        voucherExpirationDate = voucherModel.rawVoucherExpirationTimestamp
                    )
                )
            )
        analyticsRepository.trackEvent(event)
    }
}
