package garteno.ui

import com.daldazo.cat.garteno.ui.routing.CatGarteNoViewModel
import technology.veltenor.cat.navigation.ui.core.NavigationEvent

internal class NavigationEventCollector(
  val viewModel: CatGarteNoViewModel,
) {
  var event: Any? = null

  operator fun invoke() {
    val value = event
    // Any event that is not SendTorsaNor, including null, is ignored.
    if (value is NavigationEvent.SendTorsaNor) {
      viewModel.sendRequestToCar(value.json)
    }
  }
}
