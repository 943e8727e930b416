package com.daldazo.ui.profile.talvalin.adm

import androidx.fragment.app.Fragment
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.repository.AnalyticsRepository
import com.daldazo.lib.navigation.Navigation
import com.daldazo.lib.ui.web.JsBridge
import com.daldazo.lib.ui.web.JsBridgeFactory
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.qualifier

/**
 * The bridge factory of the roadside assistance (ADM) web page, as its Koin definition
 * (ui/accordion/FunctionDispatcher 19, JsInterface "appInterface" under [QUALIFIER]) builds it.
 * The tree names no call that the page makes, so each web view gets a bridge that exposes none.
 */
class ADMJsBridgeFactory(
    private val stringProvider: StringProvider,
    private val moshi: Moshi,
    private val analyticsRepository: AnalyticsRepository,
) : JsBridgeFactory {

    override fun create(fragment: Fragment, coroutineScope: CoroutineScope, navigate: (Navigation) -> Unit): JsBridge =
        object : JsBridge {}

    companion object {
        val QUALIFIER: StringQualifier = qualifier("ADM_JS_BRIDGE")
    }
}
