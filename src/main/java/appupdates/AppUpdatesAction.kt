/*
 * Serves either as a factory for the shared update-settings flow or as an action that opens the
 * store page, depending on the kind.
 */
package appupdates

import androidx.lifecycle.viewModelScope
import com.daldazo.lib.navigation.IntentAction
import com.daldazo.ui.profile.settings.appupdates.AppUpdatesViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.shareIn

// Kind 0 builds the shared update settings flow; any other kind opens the store page.
class AppUpdatesAction(private val viewModel: AppUpdatesViewModel, private val _kind: Int) : Function0<Any?> {
  override fun invoke(): Any? = when (_kind) {
  
    // Emits true only while both sources' latest values are true. With replay 1, a new subscriber
    // immediately receives the last result.
    0 -> viewModel.isUpdateCentreEnabledUseCase
      .asFlow()
      .combine(viewModel.isKnowAboutUpdatesEnabledUseCaseFlow()) { updateCentreEnabled, knowAboutUpdatesEnabled ->
          updateCentreEnabled && knowAboutUpdatesEnabled
      }
      .shareIn(viewModel.viewModelScope, SharingStarted.WhileSubscribed(), replay = 1)
  
    else -> {
      viewModel.navigator.intent(
        IntentAction.View("https://play.google.com/store/apps/details?id=com.example.vehicleapp")
      )
      // Returns Unit so that both branches produce an Any? value.
      Unit
    }
  }
}
