package com.daldazo.ui.web.di

import app.ui2.UiCallbackDispatcher
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The web view model and its data URL and file chooser handlers; the definitions are those of
 * [UiCallbackDispatcher] 25.
 */
@JvmField
val webModule: Module = module { UiCallbackDispatcher(25).invoke(this) }
