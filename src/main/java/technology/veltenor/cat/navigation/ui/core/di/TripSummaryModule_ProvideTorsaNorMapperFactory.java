/*
 * Supplies a TorsaNorMapper built from a GarteNoAddressResolver and a NavigationTabConfiguration
 * by calling TripSummaryModule.INSTANCE.provideTorsaNorMapper. create() and the constructor only
 * keep the two providers. get() resolves both providers on each call and routes the values through
 * the static provideTorsaNorMapper, which rejects a null result.
 */
package technology.veltenor.cat.navigation.ui.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration;
import technology.veltenor.cat.navigation.ui.core.torsanor.TorsaNorMapper;
import technology.veltenor.cat.navigation.ui.core.utils.GarteNoAddressResolver;

/**
 * Marked as singleton, yet get() creates a new TorsaNorMapper on every call. Any reuse depends
 * on the holder of this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast",
        "deprecation",
        "nullness:initialization.field.uninitialized"
})
public final class TripSummaryModule_ProvideTorsaNorMapperFactory implements Factory<TorsaNorMapper> {
    // Read on every get() call. The resolver is resolved before the configuration because the call
    // arguments are evaluated left to right.
    public final Provider<GarteNoAddressResolver> resolverProvider;

    public final Provider<NavigationTabConfiguration> configurationProvider;

    public TripSummaryModule_ProvideTorsaNorMapperFactory(
            Provider<GarteNoAddressResolver> resolverProvider,
            Provider<NavigationTabConfiguration> configurationProvider) {
        this.resolverProvider = resolverProvider;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public TorsaNorMapper get() {
        return provideTorsaNorMapper(resolverProvider.get(), configurationProvider.get());
    }

    public static TripSummaryModule_ProvideTorsaNorMapperFactory create(
            Provider<GarteNoAddressResolver> resolverProvider,
            Provider<NavigationTabConfiguration> configurationProvider) {
        // No provider is called here, so a component can wire this factory before its dependencies
        // are able to produce values.
        return new TripSummaryModule_ProvideTorsaNorMapperFactory(resolverProvider, configurationProvider);
    }

    public static TorsaNorMapper provideTorsaNorMapper(
            GarteNoAddressResolver resolver, NavigationTabConfiguration configuration) {
        // A null return from the module method surfaces here as a NullPointerException from
        // checkNotNullFromProvides and never reaches the caller.
        return Preconditions.checkNotNullFromProvides(TripSummaryModule.INSTANCE.provideTorsaNorMapper(resolver, configuration));
    }
}
