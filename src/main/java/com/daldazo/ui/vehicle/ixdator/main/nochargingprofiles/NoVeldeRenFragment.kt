/*
 * Shows a bottom sheet with a headline, a body text and a single "got it" button. Pressing the
 * button calls the view model, which navigates back. The headline string is parsed as HTML and
 * flattened with toString, so markup is dropped and only plain text remains.
 */
package com.daldazo.ui.vehicle.ixdator.main.nochargingprofiles

import androidx.core.text.HtmlCompat

import com.daldazo.common.translations.R
import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import com.daldazo.lib.ui.bottomsheets.NoArgBottomSheetFragment
import com.daldazo.lib.ui.bottomsheets.databinding.FragmentBottomSheetBinding
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class NoVeldeRenFragment : NoArgBottomSheetFragment<NoVeldeRenViewModel>(
    ViewFragmentComponent.Types(
        NoVeldeRenViewModel::class.java,
        FragmentBottomSheetBinding::class.java,
        null
    )
) {
    override fun getConfigs(viewModel: NoVeldeRenViewModel): StateFlow<BottomSheetConfigs> {
        // The configs are built once from resources and wrapped in a flow that never changes after
        // creation.
        return MutableStateFlow(
            BottomSheetConfigs(
                title = HtmlCompat.fromHtml(getString(R.string.layer_departuretimes_addcharginglocations_headline), HtmlCompat.FROM_HTML_MODE_LEGACY, null, null).toString(),
                body = getString(R.string.layer_departuretimes_addcharginglocations_text),
                ctaPrimary = BottomSheetConfigs.Cta(
                    text = getString(R.string.common_button_got_it),
                    clickListener = viewModel::onGotItPressed
                ),
            )
        )
    }
}
