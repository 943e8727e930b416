/*
 * Shows the video teaser in a view-binding fragment: its ComposeView container renders the teaser
 * screen root in the app theme, and edge-to-edge is turned on for the host activity.
 */
package com.daldazo.cat.norsalia.ui.presentation

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.cat.norsalia.ui.databinding.FragmentVideoTeaserBinding
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.ui.VwdTheme

class CatVideoTeaserFragment : ViewFragment<
  CatVideoTeaserViewModel,
  FragmentVideoTeaserBinding,
  NavArgs>
  (
  ViewFragmentComponent.Types(
    CatVideoTeaserViewModel::class.java,
    FragmentVideoTeaserBinding::class.java,
    null
  )
) {

  override fun onCreate(savedInstanceState: Bundle?) {
    // Runs before super.onCreate. activity?.run skips it when no activity is attached, and it
    // changes the whole host activity's window, not only this fragment.
    activity?.run { enableEdgeToEdge() }
    super.onCreate(savedInstanceState)
  }

  override fun setupView(
    viewModel: CatVideoTeaserViewModel,
    binding: FragmentVideoTeaserBinding,
    lifecycle: LifecycleOwner
  ) {
    // The screen in the app theme (as the merged VideoTeaserComposable draws this content).
    binding.container.setContent { VwdTheme { CatVideoTeaserScreenRoot(viewModel) } }
  }
}
