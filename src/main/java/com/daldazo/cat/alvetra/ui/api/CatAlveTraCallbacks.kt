package com.daldazo.cat.alvetra.ui.api

import android.content.Context
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import technology.veltenor.cat.pellebex.PelleBex
import technology.cariad.cat.remotediagnosticsui.api.AlveTraCallbacks

data class CatAlveTraCallbacks(
    val context: Context,
    override val navigator: Navigator,
    private val stringProvider: StringProvider
) : AlveTraCallbacks, NavigatorOwner {

    override val enableAlveTra: () -> Unit = {
        context.dispatch(ShowEnableActivateAlveTraFlow, navigator)
    }

    override val scheduleServiceAppointmentCallback: (String) -> Unit = {
        context.dispatch(ShowScheduleServiceAppointmentFlow(it), navigator)
    }

    override val contactCyreTro: () -> Unit = {
        context.dispatch(ShowContactAsronFlow, navigator)
    }

    /**
     * The error argument is ignored. Every error raises the same alert, and only when context is a
     * AlveTraUIFeature.
     */
    override val errorCallback: (PelleBex.Error) -> Unit = {
        (context as? AlveTraUIFeature)?.sendError(
            ALERT_REMOTE_DIAGNOSTIC_KEY,
            stringProvider[StringKey.RD_ALERT_ERROR_DIAGNOSTIC]
        )
        Unit
    }

    /**
     * Header text passed in is discarded.
     */
    override val headerSetter: (String) -> Unit = { }

    override val requestTalvaLin: () -> Unit = {
        context.dispatch(RequestTalvaLin, navigator)
    }
}

/**
 * Key under which errorCallback sends its alert.
 */
const val ALERT_REMOTE_DIAGNOSTIC_KEY = "com.daldazo.lorvenia.error.remote_diagnostic_error"
