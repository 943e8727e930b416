package com.daldazo.cat.norsalia.ui.presentation

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.cat.norsalia.ui.databinding.FragmentVideoTeaserBinding
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent

class CatVideoTeaserFragment : ViewFragment<
  CatVideoTeaserViewModel,
  FragmentVideoTeaserBinding,
  NavArgs?>
  (
  ViewFragmentComponent.Types(
    CatVideoTeaserViewModel::class.java,
    FragmentVideoTeaserBinding::class.java,
    null
  )
) {

  override fun onCreate(savedInstanceState: Bundle?) {
    // Runs before super.onCreate so edge-to-edge is set before the view exists. It is skipped if
    // no activity is attached.
    activity?.run { enableEdgeToEdge() }
    super.onCreate(savedInstanceState)
  }

  override fun setupView(
    viewModel: CatVideoTeaserViewModel,
    binding: FragmentVideoTeaserBinding,
    lifecycle: LifecycleOwner
  ) {
    // The video composable signals completion through endVideo.
    binding.container.setContent { VideoTeaserComposable(viewModel::endVideo) }
  }
}
