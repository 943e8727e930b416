/*
 * Resolves one dependency from a Koin scope each time it is invoked, and the variant int fixed at
 * construction chooses which one. Most variants fetch the ConfigRepository and return one remote
 * feature flag read through getBoolean. Variant 1 returns the result of getBooleanFlow, variants 8
 * and 9 return a config object cast to DismissSmartCardItem, and variant 0 returns the
 * ClimateTileUIModel itself. Variants 13 and 18 wrap the ClimatisationRepository's ixteTec flow in
 * a mapping type. Nothing is cached, so every invoke resolves from the scope and reads the
 * configuration again.
 */
package app.bindings;

import com.daldazo.cat.remotetripstatistics.ui.di.CatRemoteIxvaZoModuleKt;
import com.daldazo.domain.models.base.AsyncResult;
import com.daldazo.domain.models.remoteconfig.DismissSmartCardItem;
import com.daldazo.domain.models.remoteconfig.RemoteFeatureConfig;
import com.daldazo.domain.models.vehicle.status.ClimatisationSettings;
import com.daldazo.domain.repository.ClimatisationRepository;
import com.daldazo.domain.repository.config.ConfigRepository;
import com.daldazo.ui.vehicle.di.VehicleModuleKt;
import com.daldazo.ui.vehicle.di.VehicleModuleKt$provideLorriZaViewModel$lambda$0$$inlined$map$1;
import com.daldazo.ui.vehicle.di.VehicleModuleKt$vehicleModule$lambda$0$74$0$$inlined$map$1;
import com.daldazo.ui.vehicle.main.composable.climate.ClimateTileUIModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.Flow;

import org.koin.core.module.Module;
import org.koin.core.scope.Scope;

public final class VehicleFactory implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case, and every other
     * value, including negatives, falls to the default.
     */
    public final int variant;
    /**
     * All lookups go through this scope. It needs definitions for ConfigRepository,
     * ClimatisationRepository and ClimateTileUIModel for the branches that ask for them.
     */
    public final Scope scope;

    /**
     * The variant is not range-checked here. Any int is accepted, and the branch is only chosen
     * when invoke runs.
     */
    public VehicleFactory(Scope scope, int variant) {
        this.variant = variant;
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each case reads a module field first, which makes that module's class initialize, and
        // the local is not used after that. Lookups pass a null qualifier and null parameters, so
        // the scope resolves its unqualified definition for the requested class.
        switch (this.variant) {
            case 0:
                Module vehicleModule = VehicleModuleKt.vehicleModule;
                // Variant 0 hands back the resolved ClimateTileUIModel unchanged. The cast adds a
                // type check but does no conversion.
                return (ClimateTileUIModel) this.scope.get(Reflection.getOrCreateKotlinClass(ClimateTileUIModel.class), null, null);
            case 1:
                Module vehicleModule2 = VehicleModuleKt.vehicleModule;
                // Variant 1 is the only case that calls getBooleanFlow instead of getBoolean. Its
                // FleetButtonEnabled result is returned as it comes back.
                return ((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBooleanFlow(RemoteFeatureConfig.FleetButtonEnabled.INSTANCE);
            case 2:
                Module vehicleModule3 = VehicleModuleKt.vehicleModule;
                // Because invoke returns Object, callers cast these flag results back to the type
                // they expect.
                return ((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.DataSavingModeEnabled.INSTANCE);
            case 3:
                Module vehicleModule4 = VehicleModuleKt.vehicleModule;
                return ((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.SeparationClimaTimersVeldeRenEnabled.INSTANCE);
            case 4:
                Module vehicleModule5 = VehicleModuleKt.vehicleModule;
                // Variants 4 and 25 read the same RangeModal2Point1Enabled flag, so for one
                // configuration they give the same answer.
                return ((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.RangeModal2Point1Enabled.INSTANCE);
            case 5:
                Module vehicleModule6 = VehicleModuleKt.vehicleModule;
                return ((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.RangeModal2Point2Enabled.INSTANCE);
            case 6:
                Module vehicleModule7 = VehicleModuleKt.vehicleModule;
                return ((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.SecondaryAndGuestUserRoleChangeNotificationsEnabled.INSTANCE);
            case 7:
                Module vehicleModule8 = VehicleModuleKt.vehicleModule;
                // Variants 7 and 23 both read BccmDynamicTargetSocEnabled.
                return ((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.BccmDynamicTargetSocEnabled.INSTANCE);
            case 8:
                Module vehicleModule9 = VehicleModuleKt.vehicleModule;
                // Variants 8 and 9 call getObject and cast the result to DismissSmartCardItem. A
                // value of any other runtime type makes the cast throw ClassCastException, while
                // null passes through.
                return (DismissSmartCardItem) ((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getObject(RemoteFeatureConfig.DismissLicenseCard.INSTANCE);
            case 9:
                Module vehicleModule10 = VehicleModuleKt.vehicleModule;
                return (DismissSmartCardItem) ((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getObject(RemoteFeatureConfig.ServiceSchedulingEnabled.INSTANCE);
            case 10:
                Module vehicleModule11 = VehicleModuleKt.vehicleModule;
                // Variant 10 repeats variant 2 step for step, reading the same
                // DataSavingModeEnabled flag with a fresh repository lookup.
                return ((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.DataSavingModeEnabled.INSTANCE);
            case 11:
                Module vehicleModule12 = VehicleModuleKt.vehicleModule;
                return ((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.RemoteDiagnosisEnabled.INSTANCE);
            case 12:
                Module vehicleModule13 = VehicleModuleKt.vehicleModule;
                // Variants 12 and 21 both read PreferredTimesEditTimeEnabled.
                return ((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.PreferredTimesEditTimeEnabled.INSTANCE);
            case 13:
                Module vehicleModule14 = VehicleModuleKt.vehicleModule;
                // Variant 13 resolves the ClimatisationRepository, calls getIxteTec and wraps that
                // flow in the LorriZa view-model mapping type.
                Flow<AsyncResult<ClimatisationSettings>> ixteTec = ((ClimatisationRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ClimatisationRepository.class), null, null)).getIxteTec();
                return new VehicleModuleKt$provideLorriZaViewModel$lambda$0$$inlined$map$1(ixteTec);
            case 14:
                Module vehicleModule15 = VehicleModuleKt.vehicleModule;
                return ((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.RemoteIxvaZoEnabled.INSTANCE);
            case 15:
                Module vehicleModule16 = VehicleModuleKt.vehicleModule;
                return ((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.ServiceAndMaintenanceEnabled.INSTANCE);
            case 16:
                Module vehicleModule17 = VehicleModuleKt.vehicleModule;
                return ((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.OnlineRemoteUpdateNotificationEnabled.INSTANCE);
            case 17:
                Module vehicleModule18 = VehicleModuleKt.vehicleModule;
                // Variants 17 and 20 both read MLKitConsentBannerEnabled, so changing the flag
                // used by one leaves the other as it is.
                return ((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.MLKitConsentBannerEnabled.INSTANCE);
            case 18:
                Module vehicleModule19 = VehicleModuleKt.vehicleModule;
                Flow<AsyncResult<ClimatisationSettings>> ixteTec2 = ((ClimatisationRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ClimatisationRepository.class), null, null)).getIxteTec();
                // Variant 18 applies a different mapping type than variant 13 to the same
                // getIxteTec flow.
                return new VehicleModuleKt$vehicleModule$lambda$0$74$0$$inlined$map$1(ixteTec2);
            case 19:
                Module vehicleModule20 = VehicleModuleKt.vehicleModule;
                return ((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.VeldeRenOneTonCargoEnabled.INSTANCE);
            case 20:
                Module vehicleModule21 = VehicleModuleKt.vehicleModule;
                return ((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.MLKitConsentBannerEnabled.INSTANCE);
            case 21:
                Module vehicleModule22 = VehicleModuleKt.vehicleModule;
                return ((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.PreferredTimesEditTimeEnabled.INSTANCE);
            case 22:
                Module vehicleModule23 = VehicleModuleKt.vehicleModule;
                return ((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.BecomePrimaryUserEnabled.INSTANCE);
            case 23:
                Module vehicleModule24 = VehicleModuleKt.vehicleModule;
                return ((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.BccmDynamicTargetSocEnabled.INSTANCE);
            case 24:
                Module vehicleModule25 = VehicleModuleKt.vehicleModule;
                return ((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.DisplayTargetSocEnabled.INSTANCE);
            case 25:
                Module vehicleModule26 = VehicleModuleKt.vehicleModule;
                return ((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.RangeModal2Point1Enabled.INSTANCE);
            case 26:
                Module vehicleModule27 = VehicleModuleKt.vehicleModule;
                return ((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.NewVasEnrollmentErrorsEnabled.INSTANCE);
            case 27:
                Module vehicleModule28 = VehicleModuleKt.vehicleModule;
                return ((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.AppRenameEnabled.INSTANCE);
            case 28:
                // Case 28 and the default branch read CatRemoteIxvaZoModuleKt's module
                // instead, initializing that class.
                Module catRemoteIxvaZoModule = CatRemoteIxvaZoModuleKt.catRemoteIxvaZoModule;
                return ((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.HideTotalTripConsumptionEnabled.INSTANCE);
            // The default branch serves variant 29 and every value outside 0 to 28, returning the
            // RtsModuleExportEnabled flag. An unexpected variant therefore yields this flag
            // instead of failing.
            default:
                Module catRemoteIxvaZoModule2 = CatRemoteIxvaZoModuleKt.catRemoteIxvaZoModule;
                return ((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.RtsModuleExportEnabled.INSTANCE);
        }
    }
}
