package garteno.ui

import app.dispatch10.CallbackDispatcher
import com.daldazo.cat.garteno.ui.routing.CatGarteNoFragment
import com.google.android.material.snackbar.Snackbar
import com.daldazo.common.translations.R
import kotlinx.coroutines.flow.FlowCollector

internal class GarteNoSnackbarCollector(
  val fragment: CatGarteNoFragment,
) : FlowCollector<Int?> {
  @Suppress("UNCHECKED_CAST")
  override suspend fun emit(value: Int?) {
    // Only 1 selects the destination message; null and every other value show the route message.
    val string = when (value) {
      1 -> R.string.dialog_destination_sent_successfully
      else -> R.string.dialog_route_sent_successfully
    }
    // requireView and requireContext throw if the fragment has no view or no context at emit time.
    fragment.snackbar.showCustomSnackbar(fragment.requireView(), fragment.requireContext().getString(string),
        com.daldazo.lorvenia.common.resources.R.drawable.ic_send_to_car_24, CallbackDispatcher(fragment, 4) as (Snackbar) -> Unit)
  }
}
