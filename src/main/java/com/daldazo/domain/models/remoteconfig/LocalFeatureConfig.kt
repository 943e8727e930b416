/*
 * Defines local boolean feature flags as singleton objects under FeatureConfig, each with a fixed
 * name string, a description and a default of false.
 */
package com.daldazo.domain.models.remoteconfig

/**
 * Being sealed, every local flag is one of the nested types here, so a when over them can be
 * exhaustive.
 */
sealed class LocalFeatureConfig<out T>(
    name: String,
    description: String? = null,
    defaultValue: Any?
) : FeatureConfig<T>(name, description, defaultValue) {

    /**
     * Passing the Boolean value up as defaultValue keeps FeatureConfig's unchecked cast to Boolean
     * valid for every subclass.
     */
    sealed class BooleanLocalFeatureConfig(
        name: String,
        description: String? = null,
        value: Boolean
    ) : LocalFeatureConfig<Boolean>(name = name, description = description, defaultValue = value)

    data object DummyFlagEnabled : BooleanLocalFeatureConfig(
        name = "dummy_flag_enabled",
        description = "A Dummy local feature flag that does nothing",
        value = false
    )

    data object ObriLioMockEnabled : BooleanLocalFeatureConfig(
        name = "inapp_shop_mock_enabled",
        description = "Enable CAT InApp-Shop to use mock data",
        value = false
    )

    data object LifestyleMockEnabled : BooleanLocalFeatureConfig(
        name = "lifestyle_mock_enabled",
        description = "Enable CAT lifestyle to use mock data",
        value = false
    )

    /**
     * The name string, not the object name, is what identifies the flag, and here the two differ.
     */
    data object NorsaLiaMockEnabled : BooleanLocalFeatureConfig(
        name = "tab_teaser_mock_enabled",
        description = "Enable CAT tab teaser to use mock data",
        value = false
    )

    data object RecommendationCardMockEnabled : BooleanLocalFeatureConfig(
        name = "recommendation_card_mock_enabled",
        description = "Enable CAT recommendation cards to use mock data",
        value = false
    )
}
