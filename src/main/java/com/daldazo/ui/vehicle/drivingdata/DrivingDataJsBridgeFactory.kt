/*
 * Builds a DrivingDataJsBridge for a fragment and holds a fixed interface name plus a Koin string
 * qualifier made from a constant.
 */
package com.daldazo.ui.vehicle.drivingdata

import androidx.fragment.app.Fragment
import com.daldazo.lib.navigation.Navigation
import com.daldazo.lib.ui.web.JsBridge
import com.daldazo.lib.ui.web.JsBridgeFactory
import kotlinx.coroutines.CoroutineScope
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.qualifier

class DrivingDataJsBridgeFactory : JsBridgeFactory {

    override fun create(fragment: Fragment, coroutineScope: CoroutineScope, navigate: (Navigation) -> Unit): JsBridge {
        // requireContext throws if the fragment is not attached; keeping the application context
        // means the bridge holds no reference to the fragment's activity.
        val context = fragment.requireContext().applicationContext
        return DrivingDataJsBridge(context, navigate, coroutineScope)
    }

    companion object {
        const val NAME = "appInterface"
        const val DRIVING_DATA_JS_INTERFACE_QUALIFIER = "DRIVING_DATA_JS_BRIDGE"
        val QUALIFIER: StringQualifier = qualifier(DRIVING_DATA_JS_INTERFACE_QUALIFIER)
    }
}
