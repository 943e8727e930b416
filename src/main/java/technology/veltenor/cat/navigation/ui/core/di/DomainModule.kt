/*
 * Provides the formatters, navigator and event dispatcher as singletons, so all consumers in a
 * component share one instance of each. A single UnitsFormatter, created from the configuration's
 * getUserLocale, is reused by the charging power, distance and duration formatters. The price and
 * date-time formatters take getUserLocale directly instead.
 */
package technology.veltenor.cat.navigation.ui.core.di

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration
import technology.veltenor.cat.navigation.ui.core.navigation.Navigator
import technology.veltenor.cat.navigation.ui.core.navigation.NavigatorImpl
import technology.veltenor.cat.navigation.ui.core.utils.EventDispatcher
import technology.veltenor.cat.navigation.ui.core.utils.formatters.ChargingPowerFormatter
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DateTimeFormatter
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DistanceFormatter
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DurationFormatter
import technology.veltenor.cat.navigation.ui.core.utils.formatters.PriceFormatter
import technology.veltenor.cat.navigation.ui.core.utils.formatters.base.UnitsFormatter

@Module
internal object DomainModule {
    @Provides
    @Singleton
    fun provideChargingPowerFormatter(unitsFormatter: UnitsFormatter): ChargingPowerFormatter =
        ChargingPowerFormatter(unitsFormatter)

    @Provides
    @Singleton
    fun provideDateTimeFormatter(
        context: Context,
        configuration: NavigationTabConfiguration,
    ): DateTimeFormatter {
        // The lambda reads the device's 24-hour setting each time it runs. This singleton
        // therefore sees setting changes made after it was created.
        return DateTimeFormatter(
            getUserLocale = configuration.getUserLocale,
            use24HourFormat = { android.text.format.DateFormat.is24HourFormat(context) },
        )
    }

    /**
     * The unit system comes from the configuration's getSystemOfUnit, alongside the shared
     * UnitsFormatter.
     */
    @Provides
    @Singleton
    fun provideDistanceFormatter(
        unitsFormatter: UnitsFormatter,
        configuration: NavigationTabConfiguration,
    ): DistanceFormatter {
        return DistanceFormatter(
            unitsFormatter = unitsFormatter,
            getSystemOfUnit = configuration.getSystemOfUnit,
        )
    }

    @Provides
    @Singleton
    fun provideDurationFormatter(
        unitsFormatter: UnitsFormatter,
    ): DurationFormatter {
        return DurationFormatter(
            unitsFormatter = unitsFormatter,
        )
    }

    @Provides
    @Singleton
    fun providePriceFormatter(configuration: NavigationTabConfiguration): PriceFormatter =
        PriceFormatter(getCurrentLocale = configuration.getUserLocale)

    /**
     * Obtained through the static getInstance factory rather than a constructor. As a singleton,
     * it is the one instance that the other formatters in this module receive.
     */
    @Provides
    @Singleton
    fun provideUnitsFormatter(configuration: NavigationTabConfiguration): UnitsFormatter =
        UnitsFormatter.getInstance(configuration.getUserLocale)

    /**
     * A singleton, so every consumer that injects the Navigator works with the same instance
     * within the component; the EventDispatcher below is scoped the same way.
     */
    @Provides
    @Singleton
    fun provideNavigator(): Navigator {
        return NavigatorImpl()
    }

    @Provides
    @Singleton
    fun provideEventDispatcher(): EventDispatcher {
        return EventDispatcher()
    }

}
