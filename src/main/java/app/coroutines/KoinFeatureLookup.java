/*
 * Resolves one value from a Koin scope, chosen by an integer selector, and hands it back through
 * Kotlin's zero-argument function interface so it can be passed where a `() -> Any` is expected.
 * Most selectors fetch the ConfigRepository and read one remote feature flag, either as a plain
 * boolean or as a flow. The rest return the Environment, the account context, identity-kit
 * endpoints or a typed config object. No state exists beyond the two constructor arguments, so
 * every invoke performs a fresh lookup and a fresh flag read.
 */
package app.coroutines;

import com.daldazo.appwidget.domain.di.AppWidgetDomainModuleKt;
import com.daldazo.cat.loyalty.products.di.SelriRioModuleKt;
import com.daldazo.cat.recommendation.cards.CatRecommendationCardsModuleKt;
import com.daldazo.daemons.di.DaemonsModuleKt;
import com.daldazo.di.AuthenticationModuleKt;
import com.daldazo.di.RepositoryModuleKt;
import com.daldazo.domain.models.remoteconfig.AttestationItem;
import com.daldazo.domain.models.remoteconfig.RemoteFeatureConfig;
import com.daldazo.domain.repository.OpenIdConfigRepository;
import com.daldazo.domain.repository.config.ConfigRepository;
import com.daldazo.lib.ui.KoinContextKt;
import com.daldazo.lib.ui.MapHelperModuleKt;
import com.daldazo.service.storage.stores.Environment;
import com.daldazo.ui.di.EntryPointModuleKt;
import com.daldazo.ui.map.di.MapModuleKt;
import com.daldazo.ui.vehicle.main.vehicle.di.UIModulesKt;
import com.daldazo.vehiclehealth.VehicleHealthModuleKt;
import com.daldazo.lorvenia.charging.di.ChargingModuleKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.module.Module;
import org.koin.core.scope.Scope;

/**
 * Immutable after construction; the same instance can be invoked repeatedly, and each call
 * re-resolves against the scope rather than caching the first result.
 */
public final class KoinFeatureLookup implements Function0 {
    /**
     * Picks the switch branch in invoke; values 0 to 28 have their own case, and any other value,
     * including negatives and anything above 28, falls to the default branch.
     */
    public final int selector;
    /**
     * Koin scope that every branch resolves from; it must contain the definitions that branch asks
     * for when invoke runs, not when this object is built.
     */
    public final Scope scope;

    /**
     * Takes the scope first and the selector second, the reverse of the field order, so callers
     * must not swap the two.
     */
    public KoinFeatureLookup(Scope scope, int selector) {
        this.selector = selector;
        this.scope = scope;
    }

    // Each selector resolves one dependency or remote feature flag from the Koin scope;
    // the module read beforehand references the module that declares the definition.
    @Override
    public final Object invoke() {
        // Copies both fields into locals before the switch; the fields are final, so the copies
        // read the same values.
        int selector = this.selector;
        Scope scope = this.scope;
        // Return types differ by branch: getBoolean results come back as boxed Booleans,
        // getBooleanFlow results as flow objects, and the caller must cast to what the chosen
        // selector yields.
        switch (selector) {
            case 0:
                Module module = MapHelperModuleKt.mapBehaviorModule;
                // Uses the flow variant, so a consumer sees later changes to this flag instead of
                // a single snapshot. Selectors 0, 6, 8, 17 and 18 take this path.
                return ((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBooleanFlow(RemoteFeatureConfig.StandardizingLocationEnabled.INSTANCE);
            case 1:
                Module module2 = VehicleHealthModuleKt.vehicleHealthModule;
                // Passing null for both qualifier and parameters asks Koin for the unqualified
                // ConfigRepository definition; if none is registered in this scope, the get call
                // fails instead of returning null.
                return ((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.VehicleHealthScreenWarningDetailsEnabled.INSTANCE);
            case 2:
                Module module3 = VehicleHealthModuleKt.vehicleHealthModule;
                return ((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.RemoteDiagnosisEnabled.INSTANCE);
            case 3:
                Module module4 = MapModuleKt.mapModule;
                return ((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.CatRoutingEnabled.INSTANCE);
            case 4:
                Module module5 = MapModuleKt.mapModule;
                return ((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.IsRangeEggEnabled.INSTANCE);
            case 5:
                Module module6 = UIModulesKt.uiModelsModule;
                // Selector 19 reads the same RecommendationCardsModuleEnabled flag, so both
                // selectors give the same answer for the same config state.
                return ((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.RecommendationCardsModuleEnabled.INSTANCE);
            case 6:
                Module module7 = UIModulesKt.uiModelsModule;
                return ((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBooleanFlow(RemoteFeatureConfig.AccessStatusIconEnabled.INSTANCE);
            case 7:
                Module module8 = UIModulesKt.uiModelsModule;
                return ((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.SecondaryAndGuestUserRoleChangeNotificationsEnabled.INSTANCE);
            case 8:
                Module module9 = DaemonsModuleKt.daemonsModule;
                return ((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBooleanFlow(RemoteFeatureConfig.MultipleAccountsEnabled.INSTANCE);
            case 9:
                Module module10 = DaemonsModuleKt.daemonsModule;
                return ((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.MobileDeviceKeyNotificationsEnabled.INSTANCE);
            case 10:
                Module module11 = DaemonsModuleKt.daemonsModule;
                return ((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.VSRPushNotificationEnabled.INSTANCE);
            case 11:
                Module module12 = SelriRioModuleKt.catSelriRioModule;
                return ((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.SelriRioEnabled.INSTANCE);
            case 12:
                Module module13 = SelriRioModuleKt.catSelriRioModule;
                return ((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.SelriRioPRSEnabled.INSTANCE);
            case 13:
                Module module14 = AppWidgetDomainModuleKt.appWidgetDomainModule;
                return ((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.DataSavingModeEnabled.INSTANCE);
            case 14:
                Module module15 = AppWidgetDomainModuleKt.appWidgetDomainModule;
                // Selector 28 reads EngineTypeMappingEnabled as well; the two selectors exist side
                // by side and return equal values.
                return ((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.EngineTypeMappingEnabled.INSTANCE);
            case 15:
                Module module16 = EntryPointModuleKt.entryPointModule;
                // The only branch that neither calls scope.get directly nor reads a flag; the
                // account context is derived from the scope by a helper.
                return KoinContextKt.accountContext(scope);
            case 16:
                Module module17 = EntryPointModuleKt.entryPointModule;
                return ((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.TrackingConsentEnabled.INSTANCE);
            case 17:
                Module module18 = ChargingModuleKt.chargingModule;
                return ((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBooleanFlow(RemoteFeatureConfig.RelocateChargingMenuItemsEnabled.INSTANCE);
            case 18:
                Module module19 = ChargingModuleKt.chargingModule;
                // A flow like the one for selector 17, and unlike selectors 9 through 16, which
                // return a single boolean read at call time.
                return ((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBooleanFlow(RemoteFeatureConfig.ElliLabelEnabled.INSTANCE);
            case 19:
                Module module20 = CatRecommendationCardsModuleKt.getCatRecommendationCardsModule();
                return ((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.RecommendationCardsModuleEnabled.INSTANCE);
            case 20:
                Module module21 = AuthenticationModuleKt.authenticationModule;
                // Selectors 20, 24 and 25 all return the unqualified Environment from the scope;
                // the cast only narrows the static type, since the method returns Object anyway.
                return (Environment) scope.get(Reflection.getOrCreateKotlinClass(Environment.class), null, null);
            case 21:
                Module module22 = AuthenticationModuleKt.authenticationModule;
                // Resolves the OpenIdConfigRepository rather than ConfigRepository and returns
                // whatever getIdKitEndpoints gives, with no further processing here.
                return ((OpenIdConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(OpenIdConfigRepository.class), null, null)).getIdKitEndpoints();
            case 22:
                Module module23 = AuthenticationModuleKt.authenticationModule;
                // getObject is read through a cast, so if the stored config value is not an
                // AttestationItem this line throws ClassCastException at call time; a null value
                // passes the cast unchanged.
                return (AttestationItem) ((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getObject(RemoteFeatureConfig.AttestationCheckEnabled.INSTANCE);
            case 23:
                Module module24 = AuthenticationModuleKt.authenticationModule;
                // The cast is to the raw List type, so the element types are not checked here; a
                // wrong element type surfaces only when a consumer reads the list.
                return (List) ((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getObject(RemoteFeatureConfig.DeviceNameFeatureOverrides.INSTANCE);
            case 24:
                Module module25 = AuthenticationModuleKt.authenticationModule;
                return (Environment) scope.get(Reflection.getOrCreateKotlinClass(Environment.class), null, null);
            case 25:
                Module module26 = RepositoryModuleKt.repositoryModule;
                return (Environment) scope.get(Reflection.getOrCreateKotlinClass(Environment.class), null, null);
            case 26:
                Module module27 = RepositoryModuleKt.repositoryModule;
                return ((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.NewRelicSuccessRateReporting.INSTANCE);
            case 27:
                Module module28 = RepositoryModuleKt.repositoryModule;
                return ((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.NewVasEnrollmentErrorsEnabled.INSTANCE);
            case 28:
                Module module29 = RepositoryModuleKt.repositoryModule;
                return ((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.EngineTypeMappingEnabled.INSTANCE);
            // Catch-all for every selector outside 0 to 28; for example, selector 29 or -1 both
            // return the RateLimitEnabled boolean, so an out-of-range selector yields a value
            // instead of an error.
            default:
                Module module30 = RepositoryModuleKt.repositoryModule;
                return ((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.RateLimitEnabled.INSTANCE);
        }
    }
}
