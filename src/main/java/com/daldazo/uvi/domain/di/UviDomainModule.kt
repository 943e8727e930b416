package com.daldazo.uvi.domain.di

import app.dispatch9.BranchLambda
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The uvi vehicle use case; the definition is that of [BranchLambda] 10.
 */
val uviDomainModule: Module = module { BranchLambda(10).invoke(this) }
