package com.daldazo.ui.profile.development

// Merges the three collected maps into the view model's state.
internal object StateCombiner {
    /**
     * Maps go positionally into State, so their order must match its constructor.
     */
    suspend fun combine(
        configValues: Map<*, *>,
        featureToggles: Map<*, *>,
        featureOverrides: Map<*, *>
    ): FeatureConfigViewModel.State = FeatureConfigViewModel.State(
        configValues,
        featureToggles,
        featureOverrides
    )
}
