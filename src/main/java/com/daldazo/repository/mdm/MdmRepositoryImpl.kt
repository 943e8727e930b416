/*
 * Puts the MDM HTTP service and a store of the MDM user entity behind the repository interface.
 * Each remote call turns the response into a Result, writes one field into the stored entity on
 * success, reduces the value to Result<Unit> and logs any failure before returning it.
 * deletePushToken reads the client id that registerClientId saves, so it can reach the service
 * only after a registration has succeeded.
 */
package com.daldazo.repository.mdm

import com.daldazo.domain.models.mdm.MdmRegisterClientIdArgs
import com.daldazo.domain.models.mdm.MdmRegisterPushTokenArgs
import com.daldazo.domain.repository.MdmRepository
import com.daldazo.lib.storage.Store
import com.daldazo.lib.ui.utils.extensions.discardValue
import com.daldazo.repository.ResponseExtension.result
import com.daldazo.service.http.mdm.MdmRegisterClientIdRequest
import com.daldazo.service.http.mdm.MdmRegisterClientIdResponse
import com.daldazo.service.http.mdm.MdmRegisterPushTokenRequest
import com.daldazo.service.http.mdm.MdmService
import com.daldazo.service.http.retrofit.models.GenericResponse
import com.daldazo.service.storage.stores.MdmUserEntity

import kotlinx.coroutines.flow.Flow

import logging.logError

import retrofit2.Response

import timber.log.Timber

class MdmRepositoryImpl(
    private val mdmStore: Store<MdmUserEntity>,
    private val mdmService: MdmService,
) : MdmRepository {

    /**
     * Comes straight from the store, so collectors see each update made by the methods below.
     */
    override val mdmUserFlow: Flow<MdmUserEntity> = mdmStore.asFlow()


    override suspend fun registerClientId(args: MdmRegisterClientIdArgs): Result<Unit> {

        val requestData = MdmRegisterClientIdRequest(
            appId = args.appId,
            appName = args.appName,
            appVersion = args.appVersion,
            clientBrand = args.clientBrand,
            clientName = args.clientName,
            platform = args.platform,
        )

        // mapCatching turns an exception thrown while reading data.clientId into a failure, and
        // then the store is left unchanged.
        val result = mdmService.registerClientId(requestData).result()
            .mapCatching { it.data.clientId }
            .onSuccess { clientId ->
                mdmStore.update(mdmStore.current.copy(clientId = clientId))
            }
            .discardValue()
        result.onFailure {
            Timber.logError("Error registering client id to MDM", it)
        }
        return result
    }

    override suspend fun registerPushToken(args: MdmRegisterPushTokenArgs): Result<Unit> {
        val requestData = MdmRegisterPushTokenRequest(pushToken = args.pushToken)
        val result = mdmService.registerPushToken(
            clientId = args.clientId, request = requestData
        ).result().onSuccess {
            // Only the flag is recorded here. The token itself is not stored.
            mdmStore.update(mdmStore.current.copy(isPushTokenRegistered = true))
        }.discardValue()
        result.onFailure {
            Timber.logError("Error registering push token to MDM", it)
        }
        return result
    }

    override suspend fun deletePushToken(): Result<Unit> {
        val result = mdmStore.let {
            // An empty stored id, as before any successful registerClientId, gives a failure
            // without a service call, and that failure is logged below in the same way as a
            // network error.
            if (it.current.clientId.isNotEmpty()) {
                val clientId = it.current.clientId
                mdmService.deletePushToken(clientId).result()
            } else {
                Result.failure(Throwable("Client Id can not be empty."))
            }
        }.discardValue()
        result.onFailure {
            Timber.logError("Error deleting push token in MDM", it)
        }
        return result
    }

    override suspend fun updateClientId(clientId: String): Result<Unit> {
        val result = mdmService.updateClientId(clientId).result().onSuccess {
            // Sets the flag locally. The clientId argument is not written into the store.
            mdmStore.update(mdmStore.current.copy(isClientIdUpdated = true))
        }.discardValue()
        result.onFailure {
            Timber.logError("Error updating client id to MDM", it)
        }
        return result
    }

    override suspend fun updateMdmUserLoginStatus(isLoggedIn: Boolean) {
        // Changes only the local store. No service call is made, so there is no Result to return
        // or log.
        mdmStore.update(mdmStore.current.copy(isLoggedIn = isLoggedIn))
    }
}
