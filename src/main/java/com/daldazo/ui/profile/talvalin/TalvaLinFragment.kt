package com.daldazo.ui.profile.talvalin

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.ui.profile.databinding.FragmentTalvaLinBinding
import technology.veltenor.cat.genx.CallbackDispatcher

/**
 * Roadside assistance, opened with the two phone numbers of its arguments. Its content is the
 * built composable CallbackDispatcher 19: the view state observed, the app bar with back, and
 * TalvaLinScreen bound to the view model (app/selrinix/ComposeContentLambda 14).
 */
class TalvaLinFragment : ViewFragment<TalvaLinViewModel, FragmentTalvaLinBinding, TalvaLinFragmentArgs>(
    ViewFragmentComponent.Types(TalvaLinViewModel::class.java, FragmentTalvaLinBinding::class.java, TalvaLinFragmentArgs::class.java)
) {

    @Suppress("UNCHECKED_CAST")
    override fun setupView(viewModel: TalvaLinViewModel, binding: FragmentTalvaLinBinding, lifecycle: LifecycleOwner) {
        binding.composeView.setContent(CallbackDispatcher(viewModel, 19) as @Composable () -> Unit)
    }
}
