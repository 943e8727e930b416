/*
 * Keeps the login tokens for one service in a Store and publishes login progress through a
 * StateFlow. fetchMbbToken registers a client first when no client id is stored, then exchanges an
 * identity token for access and refresh tokens. refreshMbbToken swaps a refresh token for new
 * ones. Both pass a successful response to saveTokens, and a ForbiddenException resets the store
 * so that the next fetch registers again. revokeMbbToken works from the stored client id and
 * refresh token.
 */
package com.daldazo.dky.plugin.mbb

import com.daldazo.dky.plugin.base.AsyncResult
import com.daldazo.dky.plugin.extensions.ResponseExtension.result
import com.daldazo.dky.plugin.mbb.model.ClientRegistrationRequest
import com.daldazo.dky.plugin.mbb.model.TokenResponse
import com.daldazo.dky.plugin.store.MbbEntity
import com.daldazo.dky.plugin.store.Store
import com.daldazo.dky.plugin.utils.BuildDataProvider
import com.daldazo.dky.plugin.utils.ForbiddenException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class TokenRepository(
    private val service: MbbService,
    private val store: Store<MbbEntity>,
    private val buildDataProvider: BuildDataProvider
) {

    /**
     * Starts idle with false. The Boolean tells whether the latest step saved tokens: fetch and
     * refresh set inProgress(false), any failure sets error(false), and a save sets idle(true).
     */
    private val mutableLoginState = MutableStateFlow(AsyncResult.idle(false))
    val loginState: StateFlow<AsyncResult<Boolean>> = mutableLoginState.asStateFlow()

    /** Registers a new client and stores the returned client id */
    private suspend fun ensureClientRegistered() {
        val request = ClientRegistrationRequest(
            clientName = buildDataProvider.clientName,
            clientBrand = "VW",
            appName = "eRemote",
            appVersion = "0.3.4",
            appId = "com.daldazo.dky.plugin",
            platform = "Android"
        )
        // Only a success writes the store, and a success with an empty body stores a null client
        // id. A failure is dropped here, so fetchMbbToken then finds no client id and reports an
        // error.
        service.registerClient(request).result()
            .map { it?.clientId }
            .onSuccess { clientId ->
                val current = store.current ?: MbbEntity()
                current.clientId = clientId
                store.update(current)
            }
    }

    private suspend fun saveTokens(response: TokenResponse?): Boolean {
        // A successful call with an empty body still counts as a failed login.
        return if (response == null) {
            mutableLoginState.value = AsyncResult.error(false)
            false
        } else {
            // Creates an entity if none exists, which keeps any stored client id, and overwrites
            // both tokens.
            store.update((store.current ?: MbbEntity()).apply {
                this.accessToken = response.accessToken
                this.refreshToken = response.refreshToken
            })
            mutableLoginState.value = AsyncResult.idle(true)
            true
        }
    }

    suspend fun fetchMbbToken(
        idToken: String
    ): Boolean {
        mutableLoginState.value = AsyncResult.inProgress(false)

        // Registers only when no client id is stored, so a stored id is reused across logins. The
        // store is read again afterwards because registration writes into it.
        if (store.current?.clientId == null) {
            ensureClientRegistered()
        }

        val storeCurrent = store.current
        if (storeCurrent == null) {
            mutableLoginState.value = AsyncResult.error(false)
            return false
        }

        val clientId = storeCurrent.clientId
        if (clientId == null) {
            mutableLoginState.value = AsyncResult.error(false)
            return false
        }

        // On failure, a 403 clears the whole store, tokens included, before the error state is
        // set.
        return service.requestToken(
            clientId = clientId,
            identityToken = idToken,
            constantFields = HashMap<String, String>().apply {
                put("grant_type", "id_token")
                put("scope", "sc2:fal")
            }
        ).result().fold(
            onSuccess = { saveTokens(it) },
            onFailure = {
                if (it is ForbiddenException) {
                    // in case of 403, the clientId is not valid anymore
                    // we are able to register a new client id in next try
                    store.reset()
                }
                mutableLoginState.value = AsyncResult.error(false)
                false
            })
    }

    suspend fun refreshMbbToken(
        clientId: String,
        refreshToken: String
    ): Boolean {
        mutableLoginState.value = AsyncResult.inProgress(false)
        // Handles results the same way as fetchMbbToken, but takes the client id and refresh token
        // from the caller and never registers a client.
        return service.refreshToken(
            clientId,
            "refresh_token",
            "sc2:fal",
            refreshToken
        ).result().fold(
            onSuccess = { saveTokens(it) },
            onFailure = {
                if (it is ForbiddenException) {
                    // in case of 403, the clientId is not valid anymore
                    // we are able to register a new client id in next try
                    store.reset()
                }
                mutableLoginState.value = AsyncResult.error(false)
                false
            })
    }

    /**
     * Does nothing unless a client id and a refresh token are both stored. The call's result is
     * discarded and the store is not changed, so the local tokens remain.
     */
    suspend fun revokeMbbToken() {
        val clientId = store.current?.clientId ?: return
        val refreshToken = store.current?.refreshToken ?: return
        service.revokeToken(
            clientId,
            "refresh_token",
            refreshToken
        ).result()
    }
}
