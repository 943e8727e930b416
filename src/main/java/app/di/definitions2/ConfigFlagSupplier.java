/*
 * Supplies remote configuration values to dependency-injection definitions without reading them up
 * front. Each instance pairs a Koin scope with a case index. Every invoke resolves the
 * ConfigRepository from that scope and reads the one RemoteFeatureConfig key that the index
 * selects. Depending on the case, the result is a Boolean snapshot, a flow that keeps emitting
 * updates, or a parsed config object such as a list of survey links. Nothing is cached between
 * calls, so each run does a fresh lookup and read. The type T that the caller expects must match
 * the kind of value its case returns.
 */
package app.di.definitions2;

import com.daldazo.domain.models.remoteconfig.OutdatedSDKVersionItem;
import com.daldazo.domain.models.remoteconfig.RemoteFeatureConfig;
import com.daldazo.domain.models.remoteconfig.SurveyUrlItem;
import com.daldazo.domain.repository.config.ConfigRepository;
import com.daldazo.lorvenia.di.AppDomainModuleKt;
import com.daldazo.lorvenia.di.AppModuleKt;
import com.daldazo.lorvenia.di.HomeDomainModuleKt;
import com.daldazo.lorvenia.di.MapDomainModuleKt;
import com.daldazo.lorvenia.di.MarketConfigDomainModuleKt;
import com.daldazo.lorvenia.di.ProfileDomainModuleKt;
import com.daldazo.lorvenia.di.RatingDomainModuleKt;
import com.daldazo.lorvenia.di.VehicleDomainModuleKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.module.Module;
import org.koin.core.scope.Scope;

/**
 * T is never checked against what read() returns for the chosen caseIndex. A mismatch surfaces as
 * a ClassCastException only where the caller first uses the value as T.
 */
public final class ConfigFlagSupplier<T> implements Function0<T> {
    /**
     * Selects the branch in read(). Values 0 to 28 pick specific keys, and any other value,
     * including negatives, falls to the default branch.
     */
    public final int caseIndex;
    /**
     * Held by reference and queried on every call, so the supplier always uses whatever
     * ConfigRepository this scope resolves at the moment of invoke.
     */
    public final Scope scope;

    public ConfigFlagSupplier(Scope scope, int i) {
        this.caseIndex = i;
        this.scope = scope;
    }

    /**
     * The value's type is the one the caller's function type names (Boolean, a flow or a config
     * object, by caseIndex).
     */
    @Override // kotlin.jvm.functions.Function0
    @SuppressWarnings("unchecked")
    public final T invoke() {
        // Generic casts are erased at runtime, so this line never throws; a wrong T fails later,
        // at the caller's use site.
        return (T) read();
    }

    /**
     * Every branch repeats the same lookup, scope.get with the ConfigRepository class and no
     * qualifier or parameters, followed by one repository call. That call is getBoolean boxed
     * through Boolean.valueOf for snapshots, getBooleanFlow, getIntFlow or getObjectFlow for
     * streams, or getObject cast to a model type.
     */
    private Object read() {
        Scope scope = this.scope;
        switch (this.caseIndex) {
            // Cases 0, 3, 5, 7, 8 and 9 all read MultipleAccountsEnabled as a one-off Boolean, so
            // these indices give the same value at any given moment. Case 10 reads the same key as
            // a flow.
            case 0:
                Module module = AppDomainModuleKt.appDomainModule;
                return Boolean.valueOf(((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.MultipleAccountsEnabled.INSTANCE));
            case 1:
                Module module2 = AppDomainModuleKt.appDomainModule;
                return Boolean.valueOf(((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.VehicleOfflineStateEnabled.INSTANCE));
            case 2:
                Module module3 = AppDomainModuleKt.appDomainModule;
                return Boolean.valueOf(((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.DataSavingModeEnabled.INSTANCE));
            case 3:
                Module module4 = AppDomainModuleKt.appDomainModule;
                return Boolean.valueOf(((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.MultipleAccountsEnabled.INSTANCE));
            // Cases 4 and 6 read the same key, Hg3TelvaTiaCountriesRollout.
            case 4:
                Module module5 = AppDomainModuleKt.appDomainModule;
                return Boolean.valueOf(((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.Hg3TelvaTiaCountriesRollout.INSTANCE));
            case 5:
                Module module6 = AppDomainModuleKt.appDomainModule;
                return Boolean.valueOf(((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.MultipleAccountsEnabled.INSTANCE));
            case 6:
                Module module7 = AppDomainModuleKt.appDomainModule;
                return Boolean.valueOf(((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.Hg3TelvaTiaCountriesRollout.INSTANCE));
            case 7:
                Module module8 = AppDomainModuleKt.appDomainModule;
                return Boolean.valueOf(((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.MultipleAccountsEnabled.INSTANCE));
            case 8:
                Module module9 = AppDomainModuleKt.appDomainModule;
                return Boolean.valueOf(((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.MultipleAccountsEnabled.INSTANCE));
            case 9:
                Module module10 = AppDomainModuleKt.appDomainModule;
                return Boolean.valueOf(((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.MultipleAccountsEnabled.INSTANCE));
            case 10:
                Module module11 = AppModuleKt.appModule;
                // Returns the flow itself rather than its current value, so collectors see later
                // changes to MultipleAccountsEnabled, unlike the snapshot cases above.
                return ((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBooleanFlow(RemoteFeatureConfig.MultipleAccountsEnabled.INSTANCE);
            case 11:
                Module module12 = HomeDomainModuleKt.homeDomainModule;
                // This cast is checked at runtime, so a stored object of another type throws
                // ClassCastException here; a null result passes the cast unchanged.
                return (OutdatedSDKVersionItem) ((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getObject(RemoteFeatureConfig.MinimumSupportedSDKVersion.INSTANCE);
            case 12:
                Module module13 = MapDomainModuleKt.mapDomainModule;
                // Consent banner state is exposed as a flow, so collectors react to remote changes
                // without calling invoke again.
                return ((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBooleanFlow(RemoteFeatureConfig.GoogleMapsConsentBannerEnabled.INSTANCE);
            case 13:
                Module module14 = MapDomainModuleKt.mapDomainModule;
                return Boolean.valueOf(((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.DestinationSyncCompassEnabled.INSTANCE));
            case 14:
                Module module15 = MarketConfigDomainModuleKt.marketConfigDomainModule;
                return Boolean.valueOf(((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.SubPageDeepLinkEnabled.INSTANCE));
            case 15:
                Module module16 = ProfileDomainModuleKt.profileDomainModule;
                return Boolean.valueOf(((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.UpdateCentreEnabled.INSTANCE));
            case 16:
                Module module17 = RatingDomainModuleKt.ratingDomainModule;
                // AutomatedAppRatingEnabled is offered both as a flow here and as a snapshot in
                // case 18. ClimaTimersAppRatingEnabled (cases 19 and 25) and
                // ChargingTimersAppRatingEnabled (cases 20 and 26) follow the same pairing.
                return ((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBooleanFlow(RemoteFeatureConfig.AutomatedAppRatingEnabled.INSTANCE);
            case 17:
                Module module18 = RatingDomainModuleKt.ratingDomainModule;
                // No cast is applied to the object flow, so its element type is whatever the
                // caller's function type declares.
                return ((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getObjectFlow(RemoteFeatureConfig.AppRatingLocales.INSTANCE);
            case 18:
                Module module19 = RatingDomainModuleKt.ratingDomainModule;
                return Boolean.valueOf(((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.AutomatedAppRatingEnabled.INSTANCE));
            case 19:
                Module module20 = RatingDomainModuleKt.ratingDomainModule;
                return Boolean.valueOf(((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.ClimaTimersAppRatingEnabled.INSTANCE));
            case 20:
                Module module21 = RatingDomainModuleKt.ratingDomainModule;
                return Boolean.valueOf(((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.ChargingTimersAppRatingEnabled.INSTANCE));
            case 21:
                Module module22 = RatingDomainModuleKt.ratingDomainModule;
                return Boolean.valueOf(((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.AppRatingMod13Enabled.INSTANCE));
            case 22:
                Module module23 = RatingDomainModuleKt.ratingDomainModule;
                // At runtime the cast checks only that the object is a List. The SurveyUrlItem
                // element type is erased, so a wrong element type fails only when an item is read.
                return (List<? extends SurveyUrlItem>) ((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getObject(RemoteFeatureConfig.AppRatingSurveyLinks.INSTANCE);
            case 23:
                Module module24 = RatingDomainModuleKt.ratingDomainModule;
                // Same erased element check as case 22, reading the AppRatingSurveyLinksMod13 key
                // instead.
                return (List<? extends SurveyUrlItem>) ((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getObject(RemoteFeatureConfig.AppRatingSurveyLinksMod13.INSTANCE);
            case 24:
                Module module25 = RatingDomainModuleKt.ratingDomainModule;
                // The threshold is available only as an int flow, so a changed threshold reaches
                // collectors without a new invoke.
                return ((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getIntFlow(RemoteFeatureConfig.AutomatedAppRatingThreshold.INSTANCE);
            case 25:
                Module module26 = RatingDomainModuleKt.ratingDomainModule;
                return ((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBooleanFlow(RemoteFeatureConfig.ClimaTimersAppRatingEnabled.INSTANCE);
            case 26:
                Module module27 = RatingDomainModuleKt.ratingDomainModule;
                return ((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBooleanFlow(RemoteFeatureConfig.ChargingTimersAppRatingEnabled.INSTANCE);
            case 27:
                Module module28 = VehicleDomainModuleKt.vehicleDomainModule;
                return Boolean.valueOf(((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.MobileDeviceKeyEnabled.INSTANCE));
            case 28:
                Module module29 = VehicleDomainModuleKt.vehicleDomainModule;
                return Boolean.valueOf(((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.MLKitConsentBannerEnabled.INSTANCE));
            // Covers 29 and every index outside 0 to 28, so an out-of-range caseIndex reads
            // EngineTypeMappingEnabled instead of throwing.
            default:
                Module module30 = VehicleDomainModuleKt.vehicleDomainModule;
                return Boolean.valueOf(((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.EngineTypeMappingEnabled.INSTANCE));
        }
    }
}
