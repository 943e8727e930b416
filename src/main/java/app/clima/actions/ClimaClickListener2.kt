package app.clima.actions

import android.view.View
import com.daldazo.ui.vehicle.clima.ClimaBottomSheetFragment
import com.daldazo.ui.vehicle.clima.ClimaViewModel

/**
 * Click listener for the clima buttons: kind 0 starts the clima, any other kind stops it.
 * Both cancel [ClimaBottomSheetFragment.viewJob] before calling into the ViewModel.
 */

class ClimaClickListener2(
    val fragment: ClimaBottomSheetFragment,
    val viewModel: ClimaViewModel,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The view coroutine is cancelled before the request goes out. When no job was
                // launched and viewJob is null, this does nothing.
                fragment.viewJob?.cancel()
                viewModel.startClima()
            }
            else -> {
                fragment.viewJob?.cancel()
                viewModel.stopClima()
            }
        }
    }
}
