/*
 * Drives the locale picker. At creation it publishes a loading state, then fetches the markets in
 * viewModelScope. It then publishes either the list mapped with the locale from the navigation
 * arguments, or an error state. A tap returns the chosen item to the previous screen under a fixed
 * result key, and back pops without a result.
 */
package com.daldazo.ui.legals.consents.locales

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.domain.models.marketconfig.Market
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import kotlinx.coroutines.launch

internal class SelectLocaleViewModel(
  private val args: SelectLocaleFragmentArgs,
  private val getMarketLocaleList: suspend () -> Result<List<Market>>,
  private val localeMapper: LocaleMapper,
) : ViewModel(), NavigatorOwner {

  override val navigator: Navigator = Navigator.create()

  private val stateData = MediatorLiveData<SelectLocaleState>()
  val viewState: LiveData<SelectLocaleState> = stateData

  // Falls back to a loading state while no value has been published yet.
  private val currentState: SelectLocaleState
    get() = stateData.value ?: SelectLocaleState(isLoading = true)

  init {
    // This is set before launching, so observers see a loading state before the fetch resumes.
    stateData.value = SelectLocaleState(isLoading = true)
    viewModelScope.launch {
      getMarketLocaleList().fold(
        onSuccess = { markets ->
          stateData.value = currentState.copy(
            isLoading = false,
            isListVisible = true,
            listItems = localeMapper.fromMarketToLocaleItemList(markets, args.locale),
          )
        },
        onFailure = { showError() },
      )
    }
  }

  private fun showError() {
    stateData.value = currentState.copy(isLoading = false, isListVisible = false, isErrorVisible = true)
  }

  fun onBackPressed() {
    navigator.back()
  }

  fun onItemTap(selectedItem: LocaleItem) {
    // The previous screen must read the result under this same key string.
    navigator.backWithResult("SELECTED_LOCALE_RESULT", selectedItem)
  }
}
