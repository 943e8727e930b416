/*
 * Builds FeatureConfigViewModel.State from three maps whose types are unknown at compile time,
 * casting each one to the key type the state expects. The casts are unchecked, so wrong key or
 * value types only show up later, when entries are read.
 */
package com.daldazo.ui.profile.development

import com.daldazo.domain.models.remoteconfig.LocalFeatureConfig
import com.daldazo.domain.models.remoteconfig.RemoteFeatureConfig

// Merges the three collected maps into the view model's state.
@Suppress("UNCHECKED_CAST")
internal object StateCombiner {
    /**
     * The order of the arguments matters: configValues, featureToggles and featureOverrides become
     * the first, second and third fields of State.
     */
    suspend fun combine(
        configValues: Map<*, *>,
        featureToggles: Map<*, *>,
        featureOverrides: Map<*, *>
    ): FeatureConfigViewModel.State = FeatureConfigViewModel.State(
        configValues as Map<RemoteFeatureConfig.BooleanRemoteFeatureConfig, Boolean>,
        featureToggles as Map<RemoteFeatureConfig.ComplexBooleanFeatureConfig, Boolean>,
        featureOverrides as Map<LocalFeatureConfig.BooleanLocalFeatureConfig, Boolean>
    )
}
