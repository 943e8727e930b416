/*
 * Exposes the MDM user as a Flow and registers the client ID and push token, deletes the push
 * token, and updates the client ID and login status. Every call except updateMdmUserLoginStatus
 * returns Result<Unit>.
 */
package com.daldazo.domain.repository

import com.daldazo.domain.models.mdm.MdmRegisterClientIdArgs
import com.daldazo.domain.models.mdm.MdmRegisterPushTokenArgs
import com.daldazo.service.storage.stores.MdmUserEntity
import kotlinx.coroutines.flow.Flow

interface MdmRepository {

    val mdmUserFlow: Flow<MdmUserEntity>

    suspend fun registerClientId(args: MdmRegisterClientIdArgs): Result<Unit>

    suspend fun registerPushToken(args: MdmRegisterPushTokenArgs): Result<Unit>

    suspend fun deletePushToken(): Result<Unit>

    suspend fun updateMdmUserLoginStatus(isLoggedIn: Boolean)

    suspend fun updateClientId(clientId: String): Result<Unit>
}
