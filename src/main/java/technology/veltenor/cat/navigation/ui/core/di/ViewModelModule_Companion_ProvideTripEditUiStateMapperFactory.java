/*
 * Supplies a TripEditUiStateMapper by resolving a NavigationTabConfiguration, a
 * GarteNoAddressResolver and three formatters and passing them to
 * ViewModelModule.Companion.provideTripEditUiStateMapper. The module method is reached through
 * ViewModelModule.Companion, not through an INSTANCE field as in the trip-summary factories. The
 * constructor and create() only store the five providers. Each get() call resolves them in order,
 * and the static helper rejects a null result.
 */
package technology.veltenor.cat.navigation.ui.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration;
import technology.veltenor.cat.navigation.ui.core.tripedit.TripEditUiStateMapper;
import technology.veltenor.cat.navigation.ui.core.utils.GarteNoAddressResolver;
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DateTimeFormatter;
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DistanceFormatter;
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DurationFormatter;

/**
 * The scope is recorded for the component to apply. This class holds no cached mapper, so every
 * get() call runs the module method again.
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
public final class ViewModelModule_Companion_ProvideTripEditUiStateMapperFactory implements Factory<TripEditUiStateMapper> {
    // Unlike the segment-state factory, the configuration comes before the resolver here. Field
    // and parameter order must match the module method's signature.
    public final Provider<NavigationTabConfiguration> configurationProvider;

    public final Provider<GarteNoAddressResolver> resolverProvider;

    public final Provider<DurationFormatter> durationFormatterProvider;

    public final Provider<DistanceFormatter> distanceFormatterProvider;

    public final Provider<DateTimeFormatter> dateTimeFormatterProvider;

    public ViewModelModule_Companion_ProvideTripEditUiStateMapperFactory(
            Provider<NavigationTabConfiguration> configurationProvider,
            Provider<GarteNoAddressResolver> resolverProvider,
            Provider<DurationFormatter> durationFormatterProvider,
            Provider<DistanceFormatter> distanceFormatterProvider,
            Provider<DateTimeFormatter> dateTimeFormatterProvider) {
        this.configurationProvider = configurationProvider;
        this.resolverProvider = resolverProvider;
        this.durationFormatterProvider = durationFormatterProvider;
        this.distanceFormatterProvider = distanceFormatterProvider;
        this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    }

    @Override
    public TripEditUiStateMapper get() {
        // A provider that throws aborts the call before ViewModelModule.Companion is reached,
        // because all five arguments are computed first.
        return provideTripEditUiStateMapper(configurationProvider.get(), resolverProvider.get(), durationFormatterProvider.get(), distanceFormatterProvider.get(), dateTimeFormatterProvider.get());
    }

    public static ViewModelModule_Companion_ProvideTripEditUiStateMapperFactory create(
            Provider<NavigationTabConfiguration> configurationProvider,
            Provider<GarteNoAddressResolver> resolverProvider,
            Provider<DurationFormatter> durationFormatterProvider,
            Provider<DistanceFormatter> distanceFormatterProvider,
            Provider<DateTimeFormatter> dateTimeFormatterProvider) {
        // Stores the providers without calling them, so the component can build this factory
        // before any dependency is able to produce a value.
        return new ViewModelModule_Companion_ProvideTripEditUiStateMapperFactory(configurationProvider, resolverProvider, durationFormatterProvider, distanceFormatterProvider, dateTimeFormatterProvider);
    }

    public static TripEditUiStateMapper provideTripEditUiStateMapper(
            NavigationTabConfiguration configuration, GarteNoAddressResolver resolver,
            DurationFormatter durationFormatter, DistanceFormatter distanceFormatter,
            DateTimeFormatter dateTimeFormatter) {
        // checkNotNullFromProvides throws NullPointerException on a null module result, so a null
        // mapper never reaches any TripEditUiStateMapper consumer.
        return Preconditions.checkNotNullFromProvides(ViewModelModule.Companion.provideTripEditUiStateMapper(configuration, resolver, durationFormatter, distanceFormatter, dateTimeFormatter));
    }
}
