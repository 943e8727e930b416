/*
 * Collects configuration through chained with-calls, then build validates it, fills in default
 * login and logout endpoints from the Environment, and wires storage and token refresh into an
 * IdentityKitImpl. One encrypted preferences file, named by the storage identifier, backs both the
 * token storage and the refresh-time storage. The refresh-time storage reads the current epoch and
 * token issue time through a TokenStorageHolder around that same token storage. build needs an
 * earlier call that sets the storage identifier, and a logout URL is accepted only together with a
 * logout redirect URI.
 */
package com.daldazo.identitykit.internal.impl

import android.content.Context
import android.net.Uri
import app.auth2.TokenStorageHolder
import com.daldazo.identitykit.Builder
import com.daldazo.identitykit.CookieHandlerFactory
import com.daldazo.identitykit.IdentityKit
import com.daldazo.identitykit.data.AuthToken
import com.daldazo.identitykit.data.Environment
import com.daldazo.identitykit.data.IdKitEndpoints
import com.daldazo.identitykit.internal.storage.EncryptedPrefsFactory
import com.daldazo.identitykit.internal.storage.RefreshTimeStorageImpl
import com.daldazo.identitykit.internal.storage.TokenStorageImpl
import com.daldazo.identitykit.internal.token.GetTokenSyncUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class IdentityKitBuilderImpl(
	private val context: Context,
	private val environment: Environment,
	internal val loginRedirectUri: String,
	private val tokenRefreshUseCase: (storedRefreshToken: String) -> AuthToken.Raw,
	private val coroutineScope: CoroutineScope?,
) : Builder {
	//region clientId-based init
	private var clientId: String? = null
	private var scopes: List<String>? = null
	//endregion
	//region Login Url-based init
	internal var loginUrl: String? = null
	internal var logoutUrl: String? = null
	internal var logoutRedirectUri: String? = null
	private var endpointProvider: (() -> IdKitEndpoints)? = null
	private var storageIdentifier: String? = null
	//endregion
	
	private var cookieHandlerFactory: CookieHandlerFactory? = null

	override fun build(): IdentityKit {
		// Only withClientId, withLoginUrl or withStorageIdentifier set this, so calling build
		// without one of them throws IllegalArgumentException.
		val storageIdentifier = this.storageIdentifier
			?: throw IllegalArgumentException("Must call one of `withClientId`, `withLoginUrl` or `withStorageIdentifier`")

		val client = this.clientId

		// A missing login URL is replaced with the BFF authorize path on the environment's base
		// URL.
		if (loginUrl == null) {
			this.loginUrl = Uri.parse(environment.getBaseBFFUrl())
				.buildUpon()
				.path("/auth/v1/idk/oidc/authorize")
				.build()
				.toString()
		}

		// default logout endpoint when only a logout redirect URI was given
		if (logoutUrl == null && logoutRedirectUri != null) {
			this.logoutUrl = Uri.parse(environment.getBaseIDKUrl())
				.buildUpon()
				.path("/oidc/v1/logout")
				.build()
				.toString()
		}

		val stableLoginUrl: String = Uri.parse(environment.getBaseBFFUrl())
			.buildUpon()
			.path("/auth/v1/idk/oidc/authorize")
			.build()
			.toString()

		// A logout URL set with withLogoutUrl but no withLogoutRedirectUri is rejected here.
		if (logoutUrl != null && logoutRedirectUri == null) {
			throw IllegalArgumentException("Must initialise with `withLogoutRedirectUri`")
		}

		if (logoutUrl == null && logoutRedirectUri != null) { // basically never happens
			throw IllegalArgumentException("Must initialise with `withLogoutUrl`")
		}

		val sharedPrefs = EncryptedPrefsFactory.create(context.applicationContext, storageIdentifier)

		val tokenStorage = TokenStorageImpl(
			sharedPreferences = sharedPrefs
		)
		val holder = TokenStorageHolder(
			tokenStorage
		)
		val refreshTimeStorage = RefreshTimeStorageImpl(
			sharedPreferences = sharedPrefs,
			getCurrentEpoch = holder::getCurrentEpoch,
			getTokenIssuedAt = holder::getTokenIssuedAt,
		)

		val getTokenSyncUseCase = GetTokenSyncUseCase(
			tokenStorage = tokenStorage,
			tokenRefreshUseCase = tokenRefreshUseCase,
		)

		// With a null scope no background refresh happens; build does not wait for the launched
		// work.
		this.coroutineScope?.launch {
			// refresh a stored token in the background once the kit is built
			if (tokenStorage.getCurrentToken() != null) {
				getTokenSyncUseCase()
			}
		}

		return IdentityKitImpl(
			environmentProvider = this.endpointProvider ?: ( {
				IdKitEndpoints(
					loginUrl = loginUrl ?: stableLoginUrl,
					loginRedirectUri = loginRedirectUri,
					logoutUrl = logoutUrl,
					logoutRedirectUri = logoutRedirectUri,
					refreshUrl = loginUrl ?: stableLoginUrl,
				)
			} ),
			tokenStorage = tokenStorage,
			refreshTimeStorage = refreshTimeStorage,
			getTokenSyncUseCase = getTokenSyncUseCase,
			clientId = client,
			scopes = scopes,
			cookieHandlerFactory = cookieHandlerFactory,
		)
	}

	override fun withLoginUrl(loginUrl: String): Builder {
		if (this.storageIdentifier == null) {
			// The first of withLoginUrl or withClientId decides the identifier unless
			// withStorageIdentifier has set one; for login URL L and redirect R it becomes L-R.
			this.storageIdentifier = loginUrl + "-" + loginRedirectUri
		}

		this.loginUrl = loginUrl
		return this
	}

	override fun withLogoutUrl(logoutUrl: String): Builder {
		this.logoutUrl = logoutUrl
		return this
	}

	override fun withStorageIdentifier(identifier: String): Builder {
		// Overwrites any identifier derived earlier; called first, it also keeps the later
		// with-calls from deriving one.
		this.storageIdentifier = identifier
		return this
	}

	override fun withLogoutRedirectUri(logoutRedirectUri: String): Builder {
		this.logoutRedirectUri = logoutRedirectUri
		return this
	}

	override fun withClientId(clientId: String, scopes: List<String>): Builder {
		if (this.storageIdentifier == null) {
			// For client C, redirect R and IDK base URL B the identifier is C-R-B, so a different
			// environment gets separate storage.
			this.storageIdentifier =
				clientId + "-" + loginRedirectUri + "-" + environment.getBaseIDKUrl()
		}

		this.clientId = clientId
		this.scopes = scopes
		return this
	}

	override fun withEndpointProvider(endpointProvider: () -> IdKitEndpoints): Builder {
		this.endpointProvider = endpointProvider
		return this
	}
	
	override fun withCookiesHandler(cookieHandlerFactory: CookieHandlerFactory): Builder {
		this.cookieHandlerFactory = cookieHandlerFactory
		return this
	}
}
