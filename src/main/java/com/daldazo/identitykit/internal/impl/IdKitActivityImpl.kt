/*
 * Builds Activity Result contracts for login, web-session clearing and session refresh. Each
 * contract launches IdentityKitWebHostActivity with a Request and reads the result back out of the
 * returned Intent. createIntent assembles the request from the shared UriFactory. parseResult
 * casts the extracted result and registers RefreshTimeStorage bookkeeping through the result's
 * success hook: login and refresh store the refresh time, logout clears it. The cookie handler
 * factory given at construction is forwarded unchanged to every launch.
 */
package com.daldazo.identitykit.internal.impl

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.daldazo.identitykit.CookieHandlerFactory
import com.daldazo.identitykit.IdKitActivity
import com.daldazo.identitykit.data.IdKitResult
import com.daldazo.identitykit.internal.data.Request
import com.daldazo.identitykit.data.Style
import com.daldazo.identitykit.internal.data.WebNonce
import com.daldazo.identitykit.internal.storage.RefreshTimeStorage
import com.daldazo.identitykit.internal.ui.IdentityKitWebHostActivity

internal class IdKitActivityImpl(
    private val uriFactory: UriFactory,
    private val refreshTimeStorage: RefreshTimeStorage,
    private val cookieHandlerFactory: CookieHandlerFactory?,
) : IdKitActivity {

    override fun generateLoginActivityResultContract(
        type: Request.Type,
        style: Style
    ): ActivityResultContract<Unit?, IdKitResult.Login> {
        return object : ActivityResultContract<Unit?, IdKitResult.Login>() {
            override fun createIntent(context: Context, input: Unit?): Intent {
                // A fresh nonce is drawn each time an intent is created, so relaunching the same
                // contract never reuses one; the same nonce goes into the login URI and into the
                // Request.
                val nonce = WebNonce.random()

                val request = Request(
                    webContentUrl = uriFactory.createLoginUri(nonce.nonce).toString(),
                    redirectUri = uriFactory.getLoginRedirectUri(),
                    type = type,
                    nonce = nonce,
                )

                // Login passes no early result, so the host gets no ready-made answer, unlike
                // logout and refresh, where RequestHelper may supply one.
                return IdentityKitWebHostActivity.intentFor(
                    context = context,
                    request = request,
                    style = style,
                    earlyReturnResult = null,
                    cookieHandlerFactory = cookieHandlerFactory,
                )
            }

            override fun parseResult(resultCode: Int, intent: Intent?): IdKitResult.Login {
                // The cast requires the host to have produced a Login result; any other result
                // type throws ClassCastException here.
                val login = IdentityKitWebHostActivity.extractResult(intent) as IdKitResult.Login
                login.onLoginSuccess { refreshTimeStorage.storeRefreshTime() }
                return login
            }
        }
    }

    override fun generateClearWebSessionActivityResultContract(
        style: Style
    ): ActivityResultContract<Unit?, IdKitResult.Logout> {
        return object : ActivityResultContract<Unit?, IdKitResult.Logout>() {
            override fun createIntent(context: Context, input: Unit?): Intent {
                // RequestHelper returns the request together with an optional ready-made result,
                // and both are handed to the host.
                val (webLogoutRequest, earlyReturnResult) = RequestHelper.createLogoutRequest(
                    uriFactory,
                )

                return IdentityKitWebHostActivity.intentFor(
                    context = context,
                    request = webLogoutRequest,
                    style = style,
                    earlyReturnResult = earlyReturnResult,
                    cookieHandlerFactory = cookieHandlerFactory,
                )
            }

            override fun parseResult(resultCode: Int, intent: Intent?): IdKitResult.Logout {
                val logout = IdentityKitWebHostActivity.extractResult(intent) as IdKitResult.Logout
                logout.onLogoutSuccess { refreshTimeStorage.clear() }
                return logout
            }
        }
    }

    override fun generateRefreshSessionActivityResultContract(): ActivityResultContract<Unit?, IdKitResult.Refresh> {
        return object : ActivityResultContract<Unit?, IdKitResult.Refresh>() {
            override fun createIntent(context: Context, input: Unit?): Intent {
                // Refresh also reads refreshTimeStorage, so its early result depends on what
                // earlier logins, refreshes and logouts stored there.
                val (refreshRequest, earlyReturnResult) = RequestHelper.createRefreshRequest(
                        uriFactory, refreshTimeStorage
                    )

                // Refresh always uses Style.noToolbar; the other two contracts take the caller's
                // style.
                return IdentityKitWebHostActivity.intentFor(
                    context = context,
                    request = refreshRequest,
                    style = Style.noToolbar,
                    earlyReturnResult = earlyReturnResult,
                    cookieHandlerFactory = cookieHandlerFactory,
                )
            }

            override fun parseResult(resultCode: Int, intent: Intent?): IdKitResult.Refresh {
                val refresh = IdentityKitWebHostActivity.extractResult(intent) as IdKitResult.Refresh
                refresh.onRefreshSuccess { refreshTimeStorage.storeRefreshTime() }
                return refresh
            }
        }
    }
}
