package com.daldazo.dky.plugin.push

import android.content.Context
import com.daldazo.dky.plugin.base.DataLoadingHandler
import com.daldazo.dky.plugin.mbb.TokenRepository
import com.daldazo.dky.plugin.store.NotificationEntity
import com.daldazo.dky.plugin.store.Store
import kotlinx.coroutines.CoroutineScope

/**
 * The plugin's handler of key notifications, with the store they are kept in; the plugin holds
 * it for its lifetime.
 */
class NotificationHandler(
    private val context: Context,
    private val dataHandler: DataLoadingHandler,
    private val tokenRepository: TokenRepository,
    internal val notificationStore: Store<NotificationEntity>,
    private val scope: CoroutineScope,
)
