package com.daldazo.lorvenia.di

import app.di2.KoinModuleLambda
import coil.ImageLoader
import com.daldazo.service.http.di.imagesServiceQualifier
import com.daldazo.service.image.AppWidgetVehicleImageLoader
import com.daldazo.service.image.VehicleImageLoader
import com.daldazo.service.image.di.createAppWidgetVehicleImageLoader
import com.daldazo.service.image.di.createDefaultImageLoader
import com.daldazo.service.image.di.createVehicleImageLoader
import com.daldazo.service.image.imagesCacheQualifier
import com.daldazo.service.image.vehicleImagesCacheQualifier
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * The image loaders and their disk caches; the definitions are those of [KoinModuleLambda] 28.
 */
val imageLoaderModule: Module = module { KoinModuleLambda(28).invoke(this) }

// The loaders load over the "images" OkHttpClient; the default loader uses the images cache, the
// vehicle and app widget loaders the vehicle images cache (definitions 27 to 29 of the module).

fun provideDefaultImageLoader(scope: Scope): ImageLoader =
    createDefaultImageLoader(scope.androidContext(), scope.get(imagesServiceQualifier), scope.get(imagesCacheQualifier))

fun provideVehicleImageLoader(scope: Scope): VehicleImageLoader =
    createVehicleImageLoader(scope.androidContext(), scope.get(imagesServiceQualifier), scope.get(vehicleImagesCacheQualifier))

fun provideAppWidgetVehicleImageLoader(scope: Scope): AppWidgetVehicleImageLoader =
    createAppWidgetVehicleImageLoader(scope.androidContext(), scope.get(imagesServiceQualifier), scope.get(vehicleImagesCacheQualifier))
