/*
 * Supplies SegmentStateMapperUtils to Dagger by taking a GarteNoAddressResolver and four
 * formatters from their providers and handing them to
 * TripSummaryModule.INSTANCE.provideSegmentStateMapper. The constructor and create() only store
 * the five providers, so no dependency is resolved until get() runs. Each get() call resolves all
 * five providers and passes the values through the static provideSegmentStateMapper. That method
 * turns a null module result into an exception, so the mapper is built by the module, never by
 * this class.
 */
package technology.veltenor.cat.navigation.ui.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.ui.core.utils.GarteNoAddressResolver;
import technology.veltenor.cat.navigation.ui.core.utils.SegmentStateMapperUtils;
import technology.veltenor.cat.navigation.ui.core.utils.formatters.ChargingPowerFormatter;
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DateTimeFormatter;
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DistanceFormatter;
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DurationFormatter;

/**
 * The Singleton scope is only recorded as metadata. This class keeps no instance, so a single
 * shared mapper exists only if the component wraps this factory in a caching provider.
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
public final class TripSummaryModule_ProvideSegmentStateMapperFactory implements Factory<SegmentStateMapperUtils> {
    // Each of the five provider fields is read once per get() call. The order of the fields
    // matches the argument order of provideSegmentStateMapper, and the four formatter types are
    // distinct, so a swap would not compile.
    public final Provider<GarteNoAddressResolver> resolverProvider;

    public final Provider<DurationFormatter> durationFormatterProvider;

    public final Provider<DistanceFormatter> distanceFormatterProvider;

    public final Provider<DateTimeFormatter> dateTimeFormatterProvider;

    public final Provider<ChargingPowerFormatter> chargingPowerFormatterProvider;

    public TripSummaryModule_ProvideSegmentStateMapperFactory(
            Provider<GarteNoAddressResolver> resolverProvider,
            Provider<DurationFormatter> durationFormatterProvider,
            Provider<DistanceFormatter> distanceFormatterProvider,
            Provider<DateTimeFormatter> dateTimeFormatterProvider,
            Provider<ChargingPowerFormatter> chargingPowerFormatterProvider) {
        this.resolverProvider = resolverProvider;
        this.durationFormatterProvider = durationFormatterProvider;
        this.distanceFormatterProvider = distanceFormatterProvider;
        this.dateTimeFormatterProvider = dateTimeFormatterProvider;
        this.chargingPowerFormatterProvider = chargingPowerFormatterProvider;
    }

    @Override
    public SegmentStateMapperUtils get() {
        // Java evaluates the arguments left to right, so the resolver is obtained before the
        // formatters. A provider that throws stops the call before the module method runs.
        return provideSegmentStateMapper(resolverProvider.get(), durationFormatterProvider.get(), distanceFormatterProvider.get(), dateTimeFormatterProvider.get(), chargingPowerFormatterProvider.get());
    }

    public static TripSummaryModule_ProvideSegmentStateMapperFactory create(
            Provider<GarteNoAddressResolver> resolverProvider,
            Provider<DurationFormatter> durationFormatterProvider,
            Provider<DistanceFormatter> distanceFormatterProvider,
            Provider<DateTimeFormatter> dateTimeFormatterProvider,
            Provider<ChargingPowerFormatter> chargingPowerFormatterProvider) {
        return new TripSummaryModule_ProvideSegmentStateMapperFactory(resolverProvider, durationFormatterProvider, distanceFormatterProvider, dateTimeFormatterProvider, chargingPowerFormatterProvider);
    }

    public static SegmentStateMapperUtils provideSegmentStateMapper(
            GarteNoAddressResolver resolver, DurationFormatter durationFormatter,
            DistanceFormatter distanceFormatter, DateTimeFormatter dateTimeFormatter,
            ChargingPowerFormatter chargingPowerFormatter) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so callers of get() never receive a null mapper.
        return Preconditions.checkNotNullFromProvides(TripSummaryModule.INSTANCE.provideSegmentStateMapper(resolver, durationFormatter, distanceFormatter, dateTimeFormatter, chargingPowerFormatter));
    }
}
