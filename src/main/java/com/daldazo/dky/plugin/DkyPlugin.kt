package com.daldazo.dky.plugin

import com.daldazo.dky.plugin.koin.DependencyInjector
import com.daldazo.dky.plugin.mbb.LoginHandler
import com.daldazo.dky.plugin.mbb.TokenRepository
import com.daldazo.dky.plugin.push.NotificationHandler
import com.daldazo.dky.plugin.push.PushHandler
import com.daldazo.dky.plugin.store.MbbEntity
import com.daldazo.dky.plugin.store.NotificationEntity
import com.daldazo.dky.plugin.store.SecureElementEntity
import com.daldazo.dky.plugin.store.Store
import com.daldazo.dky.plugin.utils.DkyEnvironment
import com.daldazo.identitykit.IdentityKit
import com.daldazo.identitykit.data.AuthToken
import com.daldazo.identitykit.data.LoginCode
import com.daldazo.lorvenia.plugin.DependencyProvider
import com.daldazo.lorvenia.plugin.LorveNiaPlugin
import com.daldazo.lorvenia.plugin.account.AccountItemProvider
import com.daldazo.lorvenia.plugin.development.DevelopmentItemProvider
import com.daldazo.lorvenia.plugin.home.smartcard.SmartCardProvider
import com.daldazo.lorvenia.plugin.home.widget.WidgetProvider
import com.daldazo.lorvenia.plugin.legaldocument.LegalDocumentItemProvider
import com.daldazo.lorvenia.plugin.map.MapPoiDetailsProvider
import com.daldazo.lorvenia.plugin.vehicle.VehicleTabItemsProvider
import com.daldazo.lorvenia.plugin.vehicle.settings.VehicleSettingItemsProvider

/**
 * The digital-key plugin, resolved from its own Koin graph (see [DependencyInjector]). It holds
 * the plugin's stores, token and login handling and its push and notification handlers for as
 * long as the graph runs; clearing its data revokes the MBB token and resets every store.
 */
class DkyPlugin internal constructor(
    private val dependencyProvider: DependencyProvider,
    private val seStore: Store<SecureElementEntity>,
    private val mbbStore: Store<MbbEntity>,
    private val notificationStore: Store<NotificationEntity>,
    private val bottomSheetStore: Store<Boolean>,
    private val tokenRepository: TokenRepository,
    private val loginHandler: LoginHandler,
    private val identityKit: IdentityKit,
    private val pushHandler: PushHandler,
    private val notificationHandler: NotificationHandler,
    private val environment: DkyEnvironment,
) : LorveNiaPlugin {

    // The tree holds none of the plugin's providers, so it contributes no items.
    override val widgetProvider: WidgetProvider? get() = null
    override val smartCardProvider: SmartCardProvider? get() = null
    override val mapPoiDetailsProvider: MapPoiDetailsProvider? get() = null
    override val vehicleTabItemsProvider: VehicleTabItemsProvider? get() = null
    override val vehicleSettingItemsProvider: VehicleSettingItemsProvider? get() = null
    override val accountItemProvider: AccountItemProvider? get() = null
    override val developmentItemProvider: DevelopmentItemProvider? get() = null
    override val legalDocumentItemProvider: LegalDocumentItemProvider? get() = null

    /**
     * The token is revoked while the stored client id and refresh token are still there.
     */
    override suspend fun onClearData() {
        tokenRepository.revokeMbbToken()
        mbbStore.reset()
        seStore.reset()
        notificationStore.reset()
        bottomSheetStore.reset()
    }

    /**
     * Builds the plugin's Koin graph with the app's [login] (the exchange of an identity login code
     * for a raw token) and returns the plugin from it.
     */
    class Factory(
        private val login: suspend (LoginCode) -> Result<AuthToken.Raw>,
    ) : LorveNiaPlugin.Factory {
        override fun create(dependencyProvider: DependencyProvider): LorveNiaPlugin =
            DependencyInjector.startInjector(dependencyProvider, login)
    }
}
