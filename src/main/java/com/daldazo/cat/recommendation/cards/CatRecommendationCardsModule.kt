package com.daldazo.cat.recommendation.cards

import app.di2.KoinModuleLambda
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The recommendation card delegate, entry points, feature and daemon; the definitions are those of
 * [KoinModuleLambda] 0. Every read of the getter returns this one instance.
 */
private val module: Module = module { KoinModuleLambda(0).invoke(this) }

internal val catRecommendationCardsModule: Module
    get() = module
