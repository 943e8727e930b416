/*
 * Bottom sheet that asks the user to turn on location data, with a title, a body text and one
 * confirm button. The fragment builds a fixed config from string resources, and the button hands
 * control to the view model, which navigates back.
 */
package com.daldazo.ui.vehicle.ixdator.main.nolocationdata

import androidx.core.text.HtmlCompat
import androidx.navigation.NavArgs

import com.daldazo.common.translations.R
import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import com.daldazo.lib.ui.bottomsheets.NoArgBottomSheetFragment
import com.daldazo.lib.ui.bottomsheets.databinding.FragmentBottomSheetBinding
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class NoLocationDataFragment : NoArgBottomSheetFragment<NoLocationDataViewModel>(
    // No nav args class: this sheet takes no arguments
    ViewFragmentComponent.Types<NoLocationDataViewModel, FragmentBottomSheetBinding, NavArgs>(
        NoLocationDataViewModel::class.java,
        FragmentBottomSheetBinding::class.java,
        null
    )
) {

    /**
     * The flow is created holding one config and nothing in this class emits again, so the sheet
     * content stays the same while shown. The title string is parsed as HTML in legacy mode and
     * turned back into plain text, so any markup in it is removed.
     */
    override fun getConfigs(viewModel: NoLocationDataViewModel): StateFlow<BottomSheetConfigs> = MutableStateFlow(
        BottomSheetConfigs(
            title = HtmlCompat.fromHtml(
                getString(R.string.layer_departuretimes_activatelocationdata_headline),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ).toString(),
            body = getString(R.string.layer_departuretimes_activatelocationdata_text),
            ctaPrimary = BottomSheetConfigs.Cta(
                text = getString(R.string.common_button_got_it),
                clickListener = viewModel::onGotItPressed
            )
        )
    )
}
