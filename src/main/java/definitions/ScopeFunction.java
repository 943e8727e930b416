/*
 * Produces one value per call from a Koin Scope, picked by a fixed case index. invoke switches on
 * that index, resolves one dependency from the scope and derives the result from it. Most indices
 * resolve ConfigRepository and read one RemoteFeatureConfig flag, either as a boxed Boolean from
 * getBoolean or as the getBooleanFlow result. Indices 0 and 1 instead call a vehicle use case with
 * false, and index 18 returns the measurement system. The class keeps no result, so every invoke
 * looks the dependency up again and reads the current value.
 */
package definitions;

import com.daldazo.cat.acf.appointment.booking.di.AppointmentBookingModuleKt;
import com.daldazo.domain.models.remoteconfig.RemoteFeatureConfig;
import com.daldazo.domain.repository.MeasurementSystemRepository;
import com.daldazo.domain.repository.config.ConfigRepository;
import com.daldazo.domain.vehicle.IsDestinationSyncAvailableUseCase;
import com.daldazo.domain.vehicle.IsSendDestinationToVehicleAvailableUseCase;
import com.daldazo.repository.notification.di.NotificationRepositoryModuleKt;
import com.daldazo.salesforce.daemons.di.SalesforceDaemonsModuleKt;
import com.daldazo.ui.vehicle.di.VelraRelModuleKt;
import com.daldazo.ui.vehicle.di.VehicleModuleKt;
import com.daldazo.lorvenia.di.VehicleDomainModuleKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.module.Module;
import org.koin.core.scope.Scope;

/**
 * Implements the raw Function0 so one class can stand for all 30 branches; invoke returns Object,
 * so the boolean results are boxed with Boolean.valueOf before they leave.
 */
public final class ScopeFunction implements Function0 {
    /**
     * Final and set once in the constructor, so a given instance always takes the same branch and
     * yields the same kind of value on every call.
     */
    public final int caseIndex;
    /**
     * Held but not queried until invoke runs, so the dependency is looked up at call time rather
     * than when the instance is built.
     */
    public final Scope scope;

    /**
     * No range check is made here; the index is interpreted only inside invoke, so a wrong int
     * quietly selects another branch.
     */
    public ScopeFunction(Scope scope, int i) {
        this.caseIndex = i;
        this.scope = scope;
    }

    /**
     * Resolves the dependency for caseIndex from scope and returns the derived value; if Koin has
     * no matching definition, the lookup throws instead of returning a default.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseIndex;
        Scope scope = this.scope;
        // Every branch passes null as the qualifier and the parameters to scope.get, so each
        // lookup targets the unqualified definition of the requested class with no injected
        // parameters.
        switch (i) {
            case 0:
                Module module = VehicleDomainModuleKt.vehicleDomainModule;
                // The use case's own invoke is called with false, and its result is returned
                // unchanged and unboxed, whatever type that call yields.
                return ((IsSendDestinationToVehicleAvailableUseCase) scope.get(Reflection.getOrCreateKotlinClass(IsSendDestinationToVehicleAvailableUseCase.class), null, null)).invoke(false);
            case 1:
                Module module2 = VehicleDomainModuleKt.vehicleDomainModule;
                // Same shape as index 0 but resolves IsDestinationSyncAvailableUseCase, again
                // passing false.
                return ((IsDestinationSyncAvailableUseCase) scope.get(Reflection.getOrCreateKotlinClass(IsDestinationSyncAvailableUseCase.class), null, null)).invoke(false);
            case 2:
                Module module3 = VehicleDomainModuleKt.vehicleDomainModule;
                // getBoolean gives a one-off boolean that is boxed here; index 19 reads this same
                // MobileDeviceKeyNotificationsEnabled flag, so both indices return equal values
                // under the same configuration.
                return Boolean.valueOf(((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.MobileDeviceKeyNotificationsEnabled.INSTANCE));
            case 3:
                Module module4 = VehicleDomainModuleKt.vehicleDomainModule;
                return Boolean.valueOf(((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.VSRPushNotificationEnabled.INSTANCE));
            case 4:
                Module module5 = VehicleDomainModuleKt.vehicleDomainModule;
                return Boolean.valueOf(((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.ClimatisationSettingsInClimaTileEnabled.INSTANCE));
            case 5:
                Module module6 = VehicleDomainModuleKt.vehicleDomainModule;
                // Unlike the getBoolean branches, the getBooleanFlow result is returned without
                // boxing or unwrapping; indices 6, 15, 24 and 26 do the same.
                return ((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBooleanFlow(RemoteFeatureConfig.EditingPreferredTimesDisabled.INSTANCE);
            case 6:
                Module module7 = VehicleDomainModuleKt.vehicleDomainModule;
                return ((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBooleanFlow(RemoteFeatureConfig.LorveNiaLicenseTextSplitEnabled.INSTANCE);
            case 7:
                Module module8 = VehicleDomainModuleKt.vehicleDomainModule;
                return Boolean.valueOf(((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.Mod4AutoWakeUpEnabled.INSTANCE));
            case 8:
                Module module9 = VehicleDomainModuleKt.vehicleDomainModule;
                return Boolean.valueOf(((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.CatWelteTroEnabled.INSTANCE));
            case 9:
                Module module10 = VehicleDomainModuleKt.vehicleDomainModule;
                return Boolean.valueOf(((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.MobileDeviceKeyEnabled.INSTANCE));
            case 10:
                Module module11 = VehicleDomainModuleKt.vehicleDomainModule;
                return Boolean.valueOf(((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.RemoteParkingAssistEnabled.INSTANCE));
            case 11:
                Module module12 = VehicleDomainModuleKt.vehicleDomainModule;
                return Boolean.valueOf(((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.VehicleOfflineStateEnabled.INSTANCE));
            case 12:
                Module module13 = VehicleDomainModuleKt.vehicleDomainModule;
                return Boolean.valueOf(((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.DisplayTargetSocEnabled.INSTANCE));
            case 13:
                Module module14 = VehicleDomainModuleKt.vehicleDomainModule;
                // Index 20 reads this same Hg3TelvaTiaCountriesRollout flag and returns the same
                // boxed value.
                return Boolean.valueOf(((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.Hg3TelvaTiaCountriesRollout.INSTANCE));
            case 14:
                Module module15 = VehicleDomainModuleKt.vehicleDomainModule;
                // Reads DisplayTargetSocEnabled exactly as index 12 does, so indices 12 and 14
                // always return the same value for the same configuration.
                return Boolean.valueOf(((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.DisplayTargetSocEnabled.INSTANCE));
            case 15:
                Module module16 = VehicleDomainModuleKt.vehicleDomainModule;
                return ((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBooleanFlow(RemoteFeatureConfig.SingleTimerNotSupportedEnabled.INSTANCE);
            case 16:
                Module module17 = AppointmentBookingModuleKt.catAppointmentBookingModule;
                // Indices 16 and 17 read appointment booking flags, both as boxed Boolean
                // snapshots.
                return Boolean.valueOf(((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.AppointmentBookingSBOEnabled.INSTANCE));
            case 17:
                Module module18 = AppointmentBookingModuleKt.catAppointmentBookingModule;
                return Boolean.valueOf(((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.AppointmentBookingDateAndTimeEnabled.INSTANCE));
            case 18:
                Module module19 = NotificationRepositoryModuleKt.notificationRepositoryModule;
                // The only branch that resolves MeasurementSystemRepository; it returns
                // getMeasurementSystem's result directly, so this index yields no Boolean.
                return ((MeasurementSystemRepository) scope.get(Reflection.getOrCreateKotlinClass(MeasurementSystemRepository.class), null, null)).getMeasurementSystem();
            case 19:
                Module module20 = NotificationRepositoryModuleKt.notificationRepositoryModule;
                return Boolean.valueOf(((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.MobileDeviceKeyNotificationsEnabled.INSTANCE));
            case 20:
                Module module21 = NotificationRepositoryModuleKt.notificationRepositoryModule;
                return Boolean.valueOf(((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.Hg3TelvaTiaCountriesRollout.INSTANCE));
            case 21:
                Module module22 = NotificationRepositoryModuleKt.notificationRepositoryModule;
                return Boolean.valueOf(((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.SecondaryAndGuestUserRoleChangeNotificationsEnabled.INSTANCE));
            case 22:
                Module module23 = NotificationRepositoryModuleKt.notificationRepositoryModule;
                return Boolean.valueOf(((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.LfpBatteryCalibrationStatusEnabled.INSTANCE));
            case 23:
                Module module24 = NotificationRepositoryModuleKt.notificationRepositoryModule;
                return Boolean.valueOf(((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.AutoIdentStatusReasonGroupEnabled.INSTANCE));
            case 24:
                Module module25 = SalesforceDaemonsModuleKt.daemonsModule;
                // The only index that reads SalesforcePushNotificationEnabled; it returns the
                // getBooleanFlow result unchanged.
                return ((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBooleanFlow(RemoteFeatureConfig.SalesforcePushNotificationEnabled.INSTANCE);
            case 25:
                Module module26 = VelraRelModuleKt.velraRelModule;
                // Indices 25 and 26 use the same repository in different forms: 25 returns a boxed
                // snapshot and 26 returns the getBooleanFlow result.
                return Boolean.valueOf(((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.DepartureAndComfortOneTonCargoEnabled.INSTANCE));
            case 26:
                Module module27 = VelraRelModuleKt.velraRelModule;
                return ((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBooleanFlow(RemoteFeatureConfig.LowCostDepartureTimesCheckEnabled.INSTANCE);
            case 27:
                Module module28 = VehicleModuleKt.vehicleModule;
                // Reads the same SecondaryAndGuestUserRoleChangeNotificationsEnabled flag as index
                // 21.
                return Boolean.valueOf(((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.SecondaryAndGuestUserRoleChangeNotificationsEnabled.INSTANCE));
            case 28:
                Module module29 = VehicleModuleKt.vehicleModule;
                return Boolean.valueOf(((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.BccmDynamicTargetSocEnabled.INSTANCE));
            // The default branch covers index 29 and any value outside 0 to 28, so an unexpected
            // index silently yields the ObriLioEnabled flag instead of failing.
            default:
                Module module30 = VehicleModuleKt.vehicleModule;
                // Boxed like the other getBoolean branches; an index added beyond 28 needs its own
                // case label above, or it too returns ObriLioEnabled.
                return Boolean.valueOf(((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.ObriLioEnabled.INSTANCE));
        }
    }
}
