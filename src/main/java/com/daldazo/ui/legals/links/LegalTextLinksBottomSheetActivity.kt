/*
 * Shows the legal text links in a bottom sheet dialog over a plain activity. On first creation
 * only, the activity shows a LinksBottomSheetDialog. The dialog's base class is given the view
 * model and binding classes, with no navigation arguments, and setupView wires the views. The
 * compose content passes the view model's state items and its onLinkClicked handler to
 * LegalTextLinks.
 */
package com.daldazo.ui.legals.links

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.lib.ui.fragment.ViewBottomSheetDialogFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.ui.legals.composable.LegalTextLinks
import com.daldazo.ui.legals.databinding.FragmentLinksBottomSheetBinding
import com.daldazo.ui.s40
import com.daldazo.ui.spacer.VWSpacer
import com.daldazo.ui.legals.databinding.ActivityLegalTextLinksBottomSheetBinding

class LegalTextLinksBottomSheetActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityLegalTextLinksBottomSheetBinding.inflate(layoutInflater)
        // Only on a fresh start: after recreation the fragment manager restores the existing
        // dialog, so showing it again would stack a second sheet.
        if (savedInstanceState == null) LinksBottomSheetDialog().show(supportFragmentManager, "LINKS_BOTTOM_SHEET_TAG")
        setContentView(binding.root)
    }

}

/**
 * The legal text links as a bottom sheet: the links list of [LegalTextLinksViewModel] with a
 * bottom spacer, and a close button.
 */
class LinksBottomSheetDialog : ViewBottomSheetDialogFragment<LegalTextLinksViewModel, FragmentLinksBottomSheetBinding, NavArgs>(
    ViewFragmentComponent.Types(LegalTextLinksViewModel::class.java, FragmentLinksBottomSheetBinding::class.java, null),
) {
    override fun setupView(viewModel: LegalTextLinksViewModel, binding: FragmentLinksBottomSheetBinding, lifecycle: LifecycleOwner) {
        binding.ctaClose.setOnClickListener { dismiss() }
        binding.legalTextLinksComposeView.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, not when
            // the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val state by viewModel.state.collectAsState()
                Column {
                    LegalTextLinks(state.items, viewModel::onLinkClicked)
                    VWSpacer(s40)
                }
            }
        }
    }
}
