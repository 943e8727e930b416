package com.daldazo.cat.garteno.ui.routing

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.daldazo.cat.garteno.databinding.FragmentCatGarteNoBinding
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import kotlinx.coroutines.launch
import garteno.ui.RoutingLifecycleCollector

class CatGarteNoFragment : ViewFragment<CatGarteNoViewModel, FragmentCatGarteNoBinding, CatGarteNoFragmentArgs>(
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
        // Runs in the fragment's lifecycleScope, so this coroutine is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch {
            RoutingLifecycleCollector(
                lifecycleOwner = this@CatGarteNoFragment,
                viewModel = viewModel
            )
        }
        // The Column stacks the top overlays, the map area and the bottom controls from top to
        // bottom.
        binding.catGarteNoFragment.setContent {
             Column {
                 Box {
                     RoutingLogoTopContent(
                         modifier = Modifier
                             .statusBarsPadding()
                             .align(Alignment.TopCenter)
                     )
                     // In a Box, later children draw over earlier ones. The banner shares
                     // TopCenter with the logo, so it covers the logo wherever they overlap.
                     RouteBannerUI(modifier = Modifier
                         .statusBarsPadding()
                         .align(Alignment.TopCenter))

                     // Declared last in this Box, so the overview draws above both the logo and
                     // the banner.
                     RouteOverView(modifier = Modifier.align(Alignment.TopStart))

                 }
                 // weight(1f) gives this Box whatever height is left after the top and bottom
                 // Boxes are measured.
                 Box(modifier = Modifier.weight(1f)) {
                     PuckWithRoute(viewModel = viewModel)
                 }

                 Box {
                     RoutingBottomActionSheet(viewModel = viewModel, modifier = Modifier.navigationBarsPadding())
                     // Declared after the action sheet, so the FAB draws over it at the bottom-end
                     // corner.
                     BottomFab(viewModel = viewModel, modifier = Modifier
                         .padding(RoutingTheme.dimens.Horizontal_Space)
                         .navigationBarsPadding()
                         .align(Alignment.BottomEnd))
                 }
             }
        }
    }

}
