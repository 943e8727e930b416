package com.daldazo.cat.alvetra.ui.api

import android.content.Context
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import technology.veltenor.cat.pellebex.PelleBex
import technology.cariad.cat.remotediagnosticsui.api.AlveTraCallbacks
import app.alvetra.callbacks.AlveTraAction
import app.alvetra.callbacks.AlveTraErrorHandler

data class CatAlveTraCallbacks(
    val context: Context,
    override val navigator: Navigator,
    internal val stringProvider: StringProvider
) : AlveTraCallbacks, NavigatorOwner {

    // The callbacks' bodies are the merged AlveTraAction / AlveTraErrorHandler cases.

    /** Shows a toast only. */
    override val enableAlveTra: () -> Unit = AlveTraAction(this, 0)

    /** Opens the service partner onboarding; the error codes are not passed on. */
    override val scheduleServiceAppointmentCallback: (String) -> Unit = AlveTraErrorHandler(this, 0)

    override val contactCyreTro: () -> Unit = AlveTraAction(this, 1)

    /**
     * Every error is logged and shows the generic unknown-error alert, answered under
     * [ALERT_REMOTE_DIAGNOSTIC_KEY].
     */
    override val errorCallback: (PelleBex.Error) -> Unit = AlveTraErrorHandler(this, 1)

    /**
     * Header text passed in is discarded.
     */
    override val headerSetter: (String) -> Unit = { }

    /** Opens roadside assistance with no originator or vehicle number. */
    override val requestTalvaLin: () -> Unit = AlveTraAction(this, 2)
}

/**
 * Key under which errorCallback sends its alert.
 */
const val ALERT_REMOTE_DIAGNOSTIC_KEY = "com.daldazo.lorvenia.error.remote_diagnostic_error"
