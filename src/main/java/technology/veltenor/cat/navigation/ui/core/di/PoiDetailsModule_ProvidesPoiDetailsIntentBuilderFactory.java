/*
 * Builds the PoiDetailsIntentBuilder binding for the dependency graph by pulling a Context and a
 * RouteOptionsRepository from their providers and handing them to PoiDetailsModule.INSTANCE. The
 * component creates the factory through create(), and each get() resolves both dependencies afresh
 * and calls the static providesPoiDetailsIntentBuilder, which rejects a null result. The singleton
 * scope is only recorded as metadata, so caching the built object is left to the component.
 */
package technology.veltenor.cat.navigation.ui.core.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.data.repository.RouteOptionsRepository;
import technology.veltenor.cat.navigation.ui.core.poidetails.intent.PoiDetailsIntentBuilder;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PoiDetailsModule_ProvidesPoiDetailsIntentBuilderFactory implements Factory<PoiDetailsIntentBuilder> {
  public final Provider<Context> contextProvider;

  public final Provider<RouteOptionsRepository> routeOptionsRepositoryProvider;

  public PoiDetailsModule_ProvidesPoiDetailsIntentBuilderFactory(Provider<Context> contextProvider,
      Provider<RouteOptionsRepository> routeOptionsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.routeOptionsRepositoryProvider = routeOptionsRepositoryProvider;
  }

  @Override
  public PoiDetailsIntentBuilder get() {
    // Dependencies are fetched in parameter order on every call, so a provider that throws stops
    // construction before the module method runs.
    return providesPoiDetailsIntentBuilder(contextProvider.get(), routeOptionsRepositoryProvider.get());
  }

  public static PoiDetailsModule_ProvidesPoiDetailsIntentBuilderFactory create(
      Provider<Context> contextProvider,
      Provider<RouteOptionsRepository> routeOptionsRepositoryProvider) {
    return new PoiDetailsModule_ProvidesPoiDetailsIntentBuilderFactory(contextProvider, routeOptionsRepositoryProvider);
  }

  public static PoiDetailsIntentBuilder providesPoiDetailsIntentBuilder(Context context,
      RouteOptionsRepository routeOptionsRepository) {
    return Preconditions.checkNotNullFromProvides(PoiDetailsModule.INSTANCE.providesPoiDetailsIntentBuilder(context, routeOptionsRepository));
  }
}
