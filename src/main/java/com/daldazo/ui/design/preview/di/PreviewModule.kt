package com.daldazo.ui.design.preview.di

import app.lambdas3.SwitchLambda
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The design preview's navigation and display settings repositories, use cases and view models;
 * the definitions are those of [SwitchLambda] 14.
 */
fun createPreviewModule(): Module = module { SwitchLambda(14).invoke(this) }
