package com.daldazo.dky.plugin.base.interceptor

import com.daldazo.dky.plugin.mbb.MbbService
import com.daldazo.dky.plugin.store.MbbEntity
import com.daldazo.dky.plugin.store.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Called by OkHttp on a 401: refreshes the MBB tokens with the stored client id and refresh token,
 * stores the new pair and retries the request with the new access token, at most [maxRetries]
 * times per request. Gives up (null) when nothing is stored or the refresh fails; a refused
 * refresh (403) resets the store, as the token repository does.
 */
class MbbAccessTokenRefreshAuthenticator(
    private val store: Store<MbbEntity>,
    private val mbbService: MbbService,
    private val scope: CoroutineScope,
    private val maxRetries: Int,
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        if (retryCount(response) > maxRetries) return null
        val entity = store.current ?: return null
        val clientId = entity.clientId ?: return null
        val refreshToken = entity.refreshToken ?: return null

        val refreshed = mbbService.refreshTokenSync(clientId, "refresh_token", "sc2:fal", refreshToken).execute()
        val body = refreshed.body()
        val accessToken = body?.accessToken
        if (!refreshed.isSuccessful || body == null || accessToken == null) {
            if (refreshed.code() == 403) scope.launch { store.reset() }
            return null
        }
        val updated = entity.copy(
            accessToken = accessToken,
            refreshToken = body.refreshToken ?: refreshToken,
        )
        runBlocking { store.update(updated) }
        return response.request.newBuilder()
            .header(MbbAuthTokenInterceptor.AUTHORIZATION, "Bearer $accessToken")
            .build()
    }

    private fun retryCount(response: Response): Int {
        var count = 1
        var prior = response.priorResponse
        while (prior != null) {
            count++
            prior = prior.priorResponse
        }
        return count
    }
}
