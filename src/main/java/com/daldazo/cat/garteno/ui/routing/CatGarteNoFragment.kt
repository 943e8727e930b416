/*
 * Shows the routing screen: setupView launches a RoutingLifecycleCollector for this fragment and
 * its view model, then sets the binding's compose content, so the collector and the UI share one
 * view model.
 */
package com.daldazo.cat.garteno.ui.routing

import android.annotation.SuppressLint
import androidx.compose.runtime.currentComposer
import app.charging.navigation.LambdaDispatcher
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.daldazo.cat.garteno.databinding.FragmentCatGarteNoBinding
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import kotlinx.coroutines.launch
import garteno.ui.RoutingLifecycleCollector

/**
 * The class order given to the base constructor matches the generic parameters: view model,
 * binding, args.
 */
internal class CatGarteNoFragment : ViewFragment<CatGarteNoViewModel, FragmentCatGarteNoBinding, CatGarteNoFragmentArgs>(
    ViewFragmentComponent.Types(
        CatGarteNoViewModel::class.java,
        FragmentCatGarteNoBinding::class.java,
        CatGarteNoFragmentArgs::class.java
    )
) {

    @SuppressLint("MissingPermission")
    override fun setupView(
        viewModel: CatGarteNoViewModel,
        binding: FragmentCatGarteNoBinding,
        lifecycle: LifecycleOwner
    ) {
        // This is the fragment's own lifecycleScope, so the collector is cancelled when the
        // fragment is destroyed, not when only its view is.
        lifecycleScope.launch {
            RoutingLifecycleCollector(
                fragment = this@CatGarteNoFragment,
                viewModel = viewModel
            ).invokeSuspend()
        }
        // The screen's content is the merged lambda's kind 7: the navigation SDK's route once the
        // SDK is ready, with its navigation events handed to the view model.
        binding.catGarteNoFragment.setContent {
            LambdaDispatcher(viewModel, 7).invoke(currentComposer, 0)
        }
    }

}
