/*
 * A one-argument callback that returns Unit. Mode 0 casts its argument to AlertAction.Result and
 * reports the missing-information result to the view model. Any other mode casts it to
 * AppUpdateInfo and posts it to startUpdateEvents.
 */
package app.bottomnav

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.ui.bottomnav.BottomNavViewModel

class BottomNavResultHandler(val viewModel: BottomNavViewModel, val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        return when (mode) {
            0 -> {
                val result = p1 as AlertAction.Result
                viewModel.onMissingInformationResult()
                Unit
            }
            else -> {
                val info = p1 as AppUpdateInfo
                viewModel.startUpdateEvents.post(info)
                Unit
            }
        }
    }
}
