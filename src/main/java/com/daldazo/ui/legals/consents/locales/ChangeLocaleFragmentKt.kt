package com.daldazo.ui.legals.consents.locales

import com.daldazo.ui.legals.databinding.FragmentChangeLocaleBinding

// Hosts the Compose content of the change-locale screen inside the fragment's ComposeView.
internal fun setupContent(
  binding: FragmentChangeLocaleBinding,
  viewModel: ChangeLocaleViewModel,
  country: String,
  language: String
) {
  // Country and language are fixed per call, and a later call replaces this composition.
  binding.composeView.setContent {
    ChangeLocaleScreen(viewModel, country, language)
  }
}
