/*
 * Builds the content of a bottom sheet from a push type and VIN, and handles its two interactions.
 * At construction, the title and body are looked up once from args and stored in a single
 * BottomSheetConfigs that the UI reads through configs. The got-it button navigates back.
 * onModalShown passes the VIN to the injected update function.
 */
package com.daldazo.ui.bottomnav.secondaryguestuser

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.common.translations.putArgument
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import com.daldazo.ui.bottomnav.R
import com.daldazo.common.translations.R as TranslationsR

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Both text builders log with this prefix. They add "title:" or "text:" and the raw push type, so
 * each log line shows which lookup failed.
 */
private const val NO_PUSH_TYPE_ERROR_MESSAGE = "Wrong push type for role change modal"

/**
 * updateVehicleRoleChangeUseCase is a suspend function that takes the VIN. It is only invoked
 * inside viewModelScope.
 */
class SecondaryAndGuestUserModalViewModel(
  private val args: SecondaryAndGuestUserModalFragmentArgs,
  internal val updateVehicleRoleChangeUseCase: suspend (String) -> Unit,
  private val stringProvider: StringProvider,
) : ViewModel(), NavigatorOwner {

  override val navigator: Navigator = Navigator.create()

  /**
   * These initializers call getTitleText and getBodyText, which read only args and stringProvider,
   * so they can run during construction. The strings are computed once here and this code never
   * emits a new value.
   */
  private val mutableConfigs =
    MutableStateFlow(BottomSheetConfigs(ctaPrimary =
        BottomSheetConfigs.Cta(text = stringProvider.string(TranslationsR.string.common_button_got_it),
            ::onGotItPressed),
        title = getTitleText(), body = getBodyText(),
        image = R.drawable.img_general_user_and_vehicle))

  val configs: StateFlow<BottomSheetConfigs> = mutableConfigs

  fun onGotItPressed() {
    navigator.back()
  }

  fun onModalShown() {
    // If args.vin is null, no coroutine is launched and the update is skipped.
    val vin = args.vin ?: return
    // The launch is tied to viewModelScope, so it is cancelled when the view model is cleared.
    // Each call starts another update, so calling this twice invokes the use case twice.
    viewModelScope.launch {
      updateVehicleRoleChangeUseCase(vin)
    }
  }

  /**
   * Four push type strings map to titles; any other value, or null, logs an error and returns an
   * empty string. For example, "GUEST_USER_SET" gives modal_nowguestuser_title.
   */
  fun getTitleText(): String =
    args.pushType?.let {
      stringProvider.run {
        when (it) {
          "SECONDARY_USER_SET" -> string(TranslationsR.string.modal_nowsecondaryuser_title)
          "GUEST_USER_SET" -> string(TranslationsR.string.modal_nowguestuser_title)
          "SECONDARY_USER_REVOKED" -> string(TranslationsR.string.modal_nolongersecondaryuser_title)
          "GUEST_USER_REVOKED" -> string(TranslationsR.string.modal_nolongerguestuser_title)
          else -> {
            Timber.e(Error("$NO_PUSH_TYPE_ERROR_MESSAGE title: ${args.pushType}"))
            ""
          }
        }
      }
    } ?: run {
      // This branch runs when pushType is null, so the logged message ends in "null".
      Timber.e(Error("$NO_PUSH_TYPE_ERROR_MESSAGE title: ${args.pushType}"))
      ""
    }

  /**
   * Uses the same four push types as getTitleText. Each body string has args.vin passed for its
   * "%{vin}" placeholder, with an empty string used when vin is null. Unknown or null types log an
   * error and return an empty string.
   */
  fun getBodyText(): String =
    args.pushType?.let {
      stringProvider.run {
        when (it) {
          "SECONDARY_USER_SET" -> {
            string(TranslationsR.string.modal_nowsecondaryuser_text).putArgument("%{vin}",
                args.vin.orEmpty())
          }
          "GUEST_USER_SET" -> {
            string(TranslationsR.string.modal_nowguestuser_text).putArgument("%{vin}",
                args.vin.orEmpty())
          }
          "SECONDARY_USER_REVOKED" -> {
            string(TranslationsR.string.modal_nolongersecondaryuser_text).putArgument("%{vin}",
                args.vin.orEmpty())
          }
          "GUEST_USER_REVOKED" -> {
            string(TranslationsR.string.modal_nolongerguestuser_text).putArgument("%{vin}",
                args.vin.orEmpty())
          }
          else -> {
            Timber.e(Error("$NO_PUSH_TYPE_ERROR_MESSAGE text: ${args.pushType}"))
            ""
          }
        }
      }
    } ?: run {
      Timber.e(Error("$NO_PUSH_TYPE_ERROR_MESSAGE text: ${args.pushType}"))
      ""
    }
}
