/*
 * Fetches the market list and, on success, opens the locale picker from the change-locale screen
 * with the selected locale; the fetched list itself is not passed on. A failed fetch or a missing
 * selection state sets the error flag and disables the change button.
 */
package com.daldazo.ui.legals.consents.locales

import com.daldazo.common.navgraph.R

/**
 * Loads the market list and opens the locale selection, or switches the state to the error state.
 */
internal suspend fun loadLocaleList(viewModel: ChangeLocaleViewModel) {
  viewModel.getMarketLocaleList().fold({ _ ->
    viewModel.selectedLocaleState.value?.let { state ->
      if (state.localeItem != null) {
        viewModel.navigator.action(ChangeLocaleFragmentDirections.toSelectLocale(state.localeItem.locale),
            R.id.changeLocaleFragment)
      } else {
        // An empty string is passed when no locale item is selected.
        viewModel.navigator.action(ChangeLocaleFragmentDirections.toSelectLocale(""),
            R.id.changeLocaleFragment)
      }
    } ?: run {
      viewModel._selectedLocaleState.value = viewModel._selectedLocaleState.value?.copy(changeButtonEnabled = false, isError = true)
    }
  }, {
    viewModel._selectedLocaleState.value = viewModel._selectedLocaleState.value?.copy(changeButtonEnabled = false, isError = true)
  })
}
