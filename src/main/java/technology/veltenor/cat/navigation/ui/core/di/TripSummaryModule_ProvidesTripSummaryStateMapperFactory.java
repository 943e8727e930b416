/*
 * Supplies a TripSummaryStateMapper by passing a NavigationTabConfiguration, a
 * SegmentStateMapperUtils and three formatters to
 * TripSummaryModule.INSTANCE.providesTripSummaryStateMapper. SegmentStateMapperUtils is the same
 * type that TripSummaryModule_ProvideSegmentStateMapperFactory produces, so this mapper consumes
 * that factory's kind of output through segmentStateMapperUtilsProvider. The constructor and
 * create() only store providers. get() reads all five providers on each call, and the static
 * helper turns a null module result into an exception.
 */
package technology.veltenor.cat.navigation.ui.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration;
import technology.veltenor.cat.navigation.ui.core.tripsummary.TripSummaryStateMapper;
import technology.veltenor.cat.navigation.ui.core.utils.SegmentStateMapperUtils;
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DateTimeFormatter;
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DistanceFormatter;
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DurationFormatter;

/**
 * Singleton is metadata for the component here. get() itself does not cache, so reuse of one
 * mapper depends on how the component holds this factory.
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
public final class TripSummaryModule_ProvidesTripSummaryStateMapperFactory implements Factory<TripSummaryStateMapper> {
    public final Provider<NavigationTabConfiguration> configurationProvider;

    // Whatever this provider returns is handed straight to the module method. If it is unscoped,
    // each get() call pulls a fresh SegmentStateMapperUtils along with its own resolver and
    // formatters.
    public final Provider<SegmentStateMapperUtils> segmentStateMapperUtilsProvider;

    public final Provider<DurationFormatter> durationFormatterProvider;

    public final Provider<DistanceFormatter> distanceFormatterProvider;

    public final Provider<DateTimeFormatter> dateTimeFormatterProvider;

    public TripSummaryModule_ProvidesTripSummaryStateMapperFactory(
            Provider<NavigationTabConfiguration> configurationProvider,
            Provider<SegmentStateMapperUtils> segmentStateMapperUtilsProvider,
            Provider<DurationFormatter> durationFormatterProvider,
            Provider<DistanceFormatter> distanceFormatterProvider,
            Provider<DateTimeFormatter> dateTimeFormatterProvider) {
        this.configurationProvider = configurationProvider;
        this.segmentStateMapperUtilsProvider = segmentStateMapperUtilsProvider;
        this.durationFormatterProvider = durationFormatterProvider;
        this.distanceFormatterProvider = distanceFormatterProvider;
        this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    }

    @Override
    public TripSummaryStateMapper get() {
        // Providers are resolved in declaration order, configuration first and the date-time
        // formatter last, matching the module method's parameters one to one.
        return providesTripSummaryStateMapper(configurationProvider.get(), segmentStateMapperUtilsProvider.get(), durationFormatterProvider.get(), distanceFormatterProvider.get(), dateTimeFormatterProvider.get());
    }

    public static TripSummaryModule_ProvidesTripSummaryStateMapperFactory create(
            Provider<NavigationTabConfiguration> configurationProvider,
            Provider<SegmentStateMapperUtils> segmentStateMapperUtilsProvider,
            Provider<DurationFormatter> durationFormatterProvider,
            Provider<DistanceFormatter> distanceFormatterProvider,
            Provider<DateTimeFormatter> dateTimeFormatterProvider) {
        // Only wraps the providers and resolves none of them, so constructing this factory cannot
        // fail because of a dependency.
        return new TripSummaryModule_ProvidesTripSummaryStateMapperFactory(configurationProvider, segmentStateMapperUtilsProvider, durationFormatterProvider, distanceFormatterProvider, dateTimeFormatterProvider);
    }

    public static TripSummaryStateMapper providesTripSummaryStateMapper(
            NavigationTabConfiguration configuration, SegmentStateMapperUtils segmentStateMapperUtils,
            DurationFormatter durationFormatter, DistanceFormatter distanceFormatter,
            DateTimeFormatter dateTimeFormatter) {
        // Throws NullPointerException via checkNotNullFromProvides if the module returns null.
        // Code that already holds plain instances can also call this helper to build the mapper
        // without providers.
        return Preconditions.checkNotNullFromProvides(TripSummaryModule.INSTANCE.providesTripSummaryStateMapper(configuration, segmentStateMapperUtils, durationFormatter, distanceFormatter, dateTimeFormatter));
    }
}
