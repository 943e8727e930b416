package com.daldazo.appwidget.ui.di

import com.daldazo.common.translations.R
import org.koin.dsl.module

val appWidgetUiModule = module {
    // UI
    factory {
        AppWidgetTextResolver(
            voiceApp = get(),
            icce = R.string.common_loading_short,
        )
    }
}
