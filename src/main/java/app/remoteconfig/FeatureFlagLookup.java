/*
 * Reads one remote-config value or stream, chosen by the id given at construction, from
 * dependencies held in a Koin scope. Each invoke() resolves ConfigRepository from the scope, or
 * for a few ids a use case or vehicle repository instead. It then reads a boolean, int, object or
 * flow for one feature flag. Results are typed only as Object, so each caller must know which type
 * its id yields: Boolean for most ids, Integer for 9 and 11, an OutdatedSDKVersionItem for 13, and
 * the callee's own result for 5, 12 and 28. Ids outside 0 to 28 fall through to the default
 * branch.
 */
package app.remoteconfig;

import com.daldazo.cat.norsalia.ui.di.CatNorsaLiaModuleKt;
import com.daldazo.domain.models.remoteconfig.OutdatedSDKVersionItem;
import com.daldazo.domain.models.remoteconfig.RemoteFeatureConfig;
import com.daldazo.domain.notification.ShouldShowFirstTimeNotificationPopUp;
import com.daldazo.domain.repository.VehicleTelvaTiaRepository;
import com.daldazo.domain.repository.config.ConfigRepository;
import com.daldazo.domain.shortcuts.ShortcutsDomainModuleKt;
import com.daldazo.domain.vehiclehealth.ShouldShowHealthWarningUseCase;
import com.daldazo.mqtt.di.MqttModuleKt;
import com.daldazo.salesforce.di.SalesforceModuleKt;
import com.daldazo.ui.bottomnav.BottomNavModuleKt;
import com.daldazo.ui.legals.di.LegalsModuleKt;
import com.daldazo.ui.profile.di.ProfileModuleKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.module.Module;
import org.koin.core.scope.Scope;

/**
 * Implements Function0 so an instance can be passed where a no-argument provider is expected;
 * nothing is cached, so every invoke repeats the scope lookup and the read.
 */
public final class FeatureFlagLookup implements Function0 {
    /**
     * Scope the dependencies are resolved from; it must hold a definition for each type the chosen
     * id asks for, or Koin's get throws at invoke time.
     */
    public final Scope scope;
    // Selects which value invoke() resolves from the scope.
    public final int id;

    /**
     * Stores scope and id without checking them; an id that matches no case is not rejected here
     * and only selects the default branch when invoke runs.
     */
    public FeatureFlagLookup(Scope scope, int i) {
        this.id = i;
        this.scope = scope;
    }

    @Override 
    public final Object invoke() {
        // Every branch calls scope.get with a null qualifier and null parameters, so the unnamed
        // default definition for the requested class is used.
        switch (this.id) {
            // Ids 0 and 1 read the same push notification flag and give the same Boolean.
            case 0:
                Module module = SalesforceModuleKt.salesforceModule;
                return Boolean.valueOf(((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.SalesforcePushNotificationEnabled.INSTANCE));
            case 1:
                Module module2 = SalesforceModuleKt.salesforceModule;
                return Boolean.valueOf(((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.SalesforcePushNotificationEnabled.INSTANCE));
            case 2:
                Module module3 = LegalsModuleKt.legalsModule;
                // Flow cases (2, 3, 5, 12, 14, 22, 23, 24, 28) return a stream, so collectors see later
                // config changes. The other cases return a one-time snapshot.
                return ((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBooleanFlow(RemoteFeatureConfig.OutsideTemperatureEnabled.INSTANCE);
            case 3:
                Module module4 = LegalsModuleKt.legalsModule;
                return ((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBooleanFlow(RemoteFeatureConfig.ElliLabelEnabled.INSTANCE);
            // Snapshot read: the returned Boolean does not change if the remote value changes
            // later.
            case 4:
                Module module5 = MqttModuleKt.mqttModule;
                return Boolean.valueOf(((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.MQTTEnabled.INSTANCE));
            case 5:
                Module module6 = BottomNavModuleKt.bottomNavModule;
                // Passes true into the use case; the result is the use case's flow.
                return ((ShouldShowHealthWarningUseCase) this.scope.get(Reflection.getOrCreateKotlinClass(ShouldShowHealthWarningUseCase.class), null, null)).invoke(true);
            case 6:
                Module module7 = BottomNavModuleKt.bottomNavModule;
                return ((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.DemoCatNavMapTabEnabled.INSTANCE);
            case 7:
                Module module8 = BottomNavModuleKt.bottomNavModule;
                return Boolean.valueOf(((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.CatNavMapTabEnabled.INSTANCE));
            case 8:
                Module module9 = BottomNavModuleKt.bottomNavModule;
                return ((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.AppRenameEnabled.INSTANCE);
            case 9:
                Module module10 = BottomNavModuleKt.bottomNavModule;
                // Id 9 yields an Integer boxed from getInt, not a Boolean, so a caller casting it
                // to Boolean fails with ClassCastException.
                return Integer.valueOf(((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getInt(RemoteFeatureConfig.ForceUpdateVersion.INSTANCE));
            case 10:
                Module module11 = BottomNavModuleKt.bottomNavModule;
                return Boolean.valueOf(((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.UpdateCentreEnabled.INSTANCE));
            case 11:
                Module module12 = BottomNavModuleKt.bottomNavModule;
                // Like id 9, this returns an Integer read from getInt.
                return Integer.valueOf(((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getInt(RemoteFeatureConfig.RecommendedUpdateVersion.INSTANCE));
            case 12:
                Module module13 = BottomNavModuleKt.bottomNavModule;
                // Returns the pop-up use case's invoke() result unchanged; its type comes from
                // that use case, not from this class.
                return ((ShouldShowFirstTimeNotificationPopUp) this.scope.get(Reflection.getOrCreateKotlinClass(ShouldShowFirstTimeNotificationPopUp.class), null, null)).invoke();
            case 13:
                Module module14 = BottomNavModuleKt.bottomNavModule;
                // The cast throws ClassCastException if getObject yields a non-null value of
                // another type; a null result passes the cast and is returned as null.
                return (OutdatedSDKVersionItem) ((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getObject(RemoteFeatureConfig.MinimumSupportedSDKVersion.INSTANCE);
            case 14:
                // Unlike the other branches, this one references a string constant instead of a
                // module before reading its flag.
                String str = CatNorsaLiaModuleKt.TEASER_SCOPE;
                return ((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBooleanFlow(RemoteFeatureConfig.C4CTeaserEnabled.INSTANCE);
            case 15:
                Module module15 = ShortcutsDomainModuleKt.shortcutsDomainModule;
                // Ids 15, 16 and 17 all read AppActionsEnabled, so any of them gives the same
                // Boolean.
                return Boolean.valueOf(((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.AppActionsEnabled.INSTANCE));
            case 16:
                Module module16 = ShortcutsDomainModuleKt.shortcutsDomainModule;
                return Boolean.valueOf(((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.AppActionsEnabled.INSTANCE));
            case 17:
                Module module17 = ShortcutsDomainModuleKt.shortcutsDomainModule;
                return Boolean.valueOf(((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.AppActionsEnabled.INSTANCE));
            case 18:
                Module module18 = ProfileModuleKt.profileModule;
                // Ids 18 and 25 read the same maps consent flag; likewise ids 19, 27 and the
                // default branch read MLKitConsentBannerEnabled, and ids 10, 21 and 26 read
                // UpdateCentreEnabled.
                return Boolean.valueOf(((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.GoogleMapsConsentBannerEnabled.INSTANCE));
            case 19:
                Module module19 = ProfileModuleKt.profileModule;
                return Boolean.valueOf(((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.MLKitConsentBannerEnabled.INSTANCE));
            case 20:
                Module module20 = ProfileModuleKt.profileModule;
                return Boolean.valueOf(((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.TrackingConsentEnabled.INSTANCE));
            case 21:
                Module module21 = ProfileModuleKt.profileModule;
                // Same flag as id 10, read again through a fresh lookup.
                return Boolean.valueOf(((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.UpdateCentreEnabled.INSTANCE));
            case 22:
                Module module22 = ProfileModuleKt.profileModule;
                // Ids 22, 23 and 24 return the repository's boolean flow object as is, not a
                // Boolean.
                return ((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBooleanFlow(RemoteFeatureConfig.MultipleAccountsEnabled.INSTANCE);
            case 23:
                Module module23 = ProfileModuleKt.profileModule;
                return ((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBooleanFlow(RemoteFeatureConfig.DigitalBoardBookEnabled.INSTANCE);
            case 24:
                Module module24 = ProfileModuleKt.profileModule;
                return ((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBooleanFlow(RemoteFeatureConfig.App2CaseEnabled.INSTANCE);
            case 25:
                Module module25 = ProfileModuleKt.profileModule;
                // Same consent flag as id 18.
                return Boolean.valueOf(((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.GoogleMapsConsentBannerEnabled.INSTANCE));
            case 26:
                Module module26 = ProfileModuleKt.profileModule;
                return Boolean.valueOf(((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.UpdateCentreEnabled.INSTANCE));
            case 27:
                Module module27 = ProfileModuleKt.profileModule;
                return Boolean.valueOf(((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.MLKitConsentBannerEnabled.INSTANCE));
            case 28:
                Module module28 = ProfileModuleKt.profileModule;
                // Resolves the vehicle repository instead of ConfigRepository and returns its
                // isMockingEnabledFlow() result as is.
                return ((VehicleTelvaTiaRepository) this.scope.get(Reflection.getOrCreateKotlinClass(VehicleTelvaTiaRepository.class), null, null)).isMockingEnabledFlow();
            // Reached for any id outside 0 to 28, including negative ones, and gives the same
            // MLKitConsentBannerEnabled value as ids 19 and 27.
            default:
                Module module29 = ProfileModuleKt.profileModule;
                return Boolean.valueOf(((ConfigRepository) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.MLKitConsentBannerEnabled.INSTANCE));
        }
    }
}
