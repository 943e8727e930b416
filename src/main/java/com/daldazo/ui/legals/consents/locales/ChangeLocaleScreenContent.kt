package com.daldazo.ui.legals.consents.locales

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import com.daldazo.lorvenia.resources.theme.VwdTheme

/**
 * The change-locale screen bound to its view model (as app/ui/compose2/ComposeLambdaDispatcher's
 * locale branch draws it): the selected locale is observed as state, the three taps go to the view
 * model's handlers of the same names.
 */
@Composable
internal fun ChangeLocaleScreen(viewModel: ChangeLocaleViewModel, title: String, description: String) {
    val selectedLocale = viewModel.selectedLocaleState.observeAsState()
    VwdTheme {
        ChangeLocaleScreen(
            title,
            description,
            selectedLocale.value?.localeItem,
            selectedLocale.value?.changeButtonEnabled,
            selectedLocale.value?.isLoading,
            viewModel::onCurrentLocalePressed,
            viewModel::onChangePressed,
            viewModel::onCancelPressed,
        )
    }
}
