package com.daldazo.cat.recommendation.cards

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * This module declares no bindings, and every read of the getter returns this one instance.
 */
private val module: Module = module {

}

internal val catRecommendationCardsModule: Module
    get() = module
