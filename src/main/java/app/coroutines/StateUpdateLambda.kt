/*
 * Casts subject to the receiver type chosen by kind and applies flag to it. Kinds 0 to 7 each have
 * a fixed type, and any other kind treats subject as a RemoteStartViewModel. Some branches act for
 * only one flag value: kind 0 acts only on true, and kinds 1 and 7 act only on false. Because
 * subject and flag are vars, both can be reassigned before each call to run.
 */
package app.coroutines

import android.content.Context
import androidx.compose.foundation.text.SecureTextFieldController
import androidx.compose.material3.TooltipState
import androidx.media3.ui.compose.state.PresentationState
import androidx.work.impl.background.systemalarm.RescheduleReceiver
import androidx.work.impl.utils.PackageManagerHelper
import app.data.LogMessageSupplier
import backhandler.ToggleableBackCallback
import veltenor.charging.evrovex.kitten.elmerex.presentation.start.RemoteStartViewModel
import veltenor.charging.evrovex.kitten.elmerex.presentation.start.RemoteStartViewModelState
import veltenor.charging.evrovex.sdk.common.provider.presentation.ChargingServiceProviderViewModel
import com.daldazo.lib.ui.MapBehaviorViewModel
import io.ktor.client.plugins.ExpectSuccessAttributeKey
import io.ktor.client.request.HttpRequestBuilder
import kotlinx.coroutines.flow.update

// Applies a boolean flag to the subject; kind selects the subject type and the action.
class StateUpdateLambda(
  var subject: Any?,
  var flag: Boolean,
  val kind: Int,
) {
  fun run() {
    // A subject whose type does not match its kind makes the cast throw a ClassCastException.
    when (kind) {
      0 -> {
        val model = subject as MapBehaviorViewModel
        if (flag) model.triggerLocationPermissionCheck()
      }
      1 -> {
        val controller = subject as SecureTextFieldController
        if (!flag) controller.passwordInputTransformation.hide()
      }
      2 -> {
        val context = subject as Context
        PackageManagerHelper.setComponentEnabled(context, RescheduleReceiver::class.java, flag)
      }
      3 -> {
        val g = subject as ToggleableBackCallback
        // isEnabled is read before the next line overwrites it. So the back action runs only when
        // the callback goes from enabled to disabled and the event is not yet handled.
        if (!flag && !g.isHandled && g.isEnabled) g.backAction?.onBack()
        g.isEnabled = flag
      }
      4 -> (subject as ChargingServiceProviderViewModel).setDarkMode(flag)
      5 -> {
        val state = subject as PresentationState
        state.setKeepContentOnReset(flag)
      }
      6 -> {
        val request = subject as HttpRequestBuilder
        // computeIfAbsent stores a value only when the key is missing, so an ExpectSuccess value
        // already on the request is kept.
        request.attributes.computeIfAbsent(ExpectSuccessAttributeKey, LogMessageSupplier(flag, 5))
      }
      7 -> {
        val tooltipState = subject as TooltipState
        if (!flag) tooltipState.dismiss()
      }
      else -> {
        val g = subject as RemoteStartViewModel
        // update retries its lambda until the compare-and-set succeeds, so the copy may be built
        // more than once.
        if (flag) {
          // sets only the third state value to true
          g.stateFlow.update { state: RemoteStartViewModelState ->
            state.copy(
              state.component1(), state.component2(), true, state.component4(), state.component5(),
              state.component6(), state.component7(), state.component8(), state.component9(), state.component10(),
            )
          }
        } else {
          // sets only the first state value to false
          g.stateFlow.update { state: RemoteStartViewModelState ->
            state.copy(
              false, state.component2(), state.component3(), state.component4(), state.component5(),
              state.component6(), state.component7(), state.component8(), state.component9(), state.component10(),
            )
          }
        }
      }
    }
  }
}
