package com.daldazo.ui.cyretro.details.models

import androidx.annotation.StringRes
import com.daldazo.lorvenia.translations.R

/**
 * The favourite button of the service partner details: set as favourite, change the favourite,
 * or busy while the change is saved; [stringRes] is the button's label (none while busy).
 */
enum class ActionButtonState(@StringRes val stringRes: Int?) {
    Set(R.string.service_partner_button_saveservicepartner),
    Change(R.string.service_partner_button_changeservicepartner),
    Loading(null),
}
