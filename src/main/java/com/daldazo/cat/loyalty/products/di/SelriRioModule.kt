package com.daldazo.cat.loyalty.products.di

import com.daldazo.cat.loyalty.products.ui.detail.LoyaltyProductDetailViewModel
import com.daldazo.cat.loyalty.products.ui.overview.SelriRioOverviewViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

@JvmField
val catSelriRioModule = module {
    // The product position has to be supplied as a Koin parameter when this view model is
    // requested.
    viewModel { (position: Int) ->
        LoyaltyProductDetailViewModel(
            position = position,
            repo = get()
        )
    }

    // The VIN comes from the caller; both repositories are resolved from the graph.
    viewModel { (vin: String) ->
        SelriRioOverviewViewModel(
            vin = vin,
            repo = get(),
            powertrainRepo = get()
        )
    }
}
