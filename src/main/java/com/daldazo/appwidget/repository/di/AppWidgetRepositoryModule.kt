/*
 * Registers the widget image repository with Koin as a factory, so each injection builds a new
 * instance. That instance points at the appwidget folder under internal files, and its Context and
 * loader come from the Koin graph.
 */
package com.daldazo.appwidget.repository.di

import android.content.Context
import com.daldazo.appwidget.domain.AppWidgetImageRepository
import com.daldazo.appwidget.repository.AppWidgetImageRepositoryImpl
import com.daldazo.appwidget.repository.AppWidgetImageRepositoryImpl.Companion.SUB_FOLDER
import java.io.File
import org.koin.core.module.Module
import org.koin.dsl.module

val appWidgetRepositoryModule: Module
    get() = module

private val module = module {
    factory<AppWidgetImageRepository> {
        AppWidgetImageRepositoryImpl(
            context = get(),
            appWidgetVehicleImageLoader = get(),
            filePath = File(get<Context>().filesDir, SUB_FOLDER)
        )
    }
}
