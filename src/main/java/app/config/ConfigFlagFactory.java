/*
 * Lazily supplies one value from a captured Koin scope, chosen by the integer fixed at
 * construction. Most kinds resolve ConfigRepository through scope.get on each call and read one
 * remote feature flag. The flag comes back as a boolean, as the result of getBooleanFlow, or as an
 * object cast to DismissSmartCardItem. Kind 10 instead closes the captured scope and returns Unit.
 * No repository is held in a field, so each invoke depends on the scope still being able to
 * resolve ConfigRepository.
 */
package app.config;

import com.daldazo.domain.models.remoteconfig.DismissSmartCardItem;
import com.daldazo.domain.models.remoteconfig.RemoteFeatureConfig;
import com.daldazo.domain.repository.config.ConfigRepository;

import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;
import org.koin.core.scope.ScopeCallback;

public final class ConfigFlagFactory implements Function0 {
    /**
     * Selects the branch in invoke: 0 to 9 read a flag, 10 closes the scope, and any other value,
     * negative included, falls to the default lifestyle flag.
     */
    public final int kind;
    /**
     * Used both to resolve ConfigRepository and, for kind 10, as the scope being torn down; after
     * kind 10 runs, other kinds on the same scope resolve from a closed scope.
     */
    public final Scope scope;

    public ConfigFlagFactory(Scope scope, int kind) {
        this.kind = kind;
        this.scope = scope;
    }

    public final Object invoke() {
        int kind = this.kind;
        Scope scope = this.scope;
        org.koin.core.module.Module module;
        switch (kind) {
            case 0: // ProfileModule: Boolean flow
                module = com.daldazo.ui.profile.di.ProfileModuleKt.profileModule;
                // The result of getBooleanFlow is returned as is, without a cast, so the caller
                // receives whatever type the repository produces for this flag.
                return ((ConfigRepository)scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBooleanFlow(RemoteFeatureConfig.RelocateChargingMenuItemsEnabled.INSTANCE);
            case 1: // CyreTroUiModule: DismissSmartCardItem object
                module = com.daldazo.ui.cyretro.di.CyreTroUiModuleKt.cyreTroUiModule;
                // The object read for the flag is cast to DismissSmartCardItem; if the stored
                // value has another type, a ClassCastException is thrown here rather than at the
                // caller.
                return (DismissSmartCardItem)((ConfigRepository)scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getObject(RemoteFeatureConfig.ServiceSchedulingEnabled.INSTANCE);
            case 2: // CyreTroUiModule: Boolean
                module = com.daldazo.ui.cyretro.di.CyreTroUiModuleKt.cyreTroUiModule;
                return ((ConfigRepository)scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.ServiceAndMaintenanceEnabled.INSTANCE);
            case 3: // CyreTroUiModule: Boolean
                module = com.daldazo.ui.cyretro.di.CyreTroUiModuleKt.cyreTroUiModule;
                // Cases 3 and 4 read the same flag, one through getBoolean and one through
                // getBooleanFlow.
                return ((ConfigRepository)scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.AppointmentBookingEnabled.INSTANCE);
            case 4: // CyreTroUiModule: Boolean flow
                module = com.daldazo.ui.cyretro.di.CyreTroUiModuleKt.cyreTroUiModule;
                return ((ConfigRepository)scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBooleanFlow(RemoteFeatureConfig.AppointmentBookingEnabled.INSTANCE);
            case 5: // CyreTroUiModule: Boolean flow
                module = com.daldazo.ui.cyretro.di.CyreTroUiModuleKt.cyreTroUiModule;
                return ((ConfigRepository)scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBooleanFlow(RemoteFeatureConfig.DigitalBoardBookEnabled.INSTANCE);
            case 6: // CyreTroUiModule: Boolean flow
                module = com.daldazo.ui.cyretro.di.CyreTroUiModuleKt.cyreTroUiModule;
                return ((ConfigRepository)scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBooleanFlow(RemoteFeatureConfig.GoogleMapsConsentBannerEnabled.INSTANCE);
            case 7: // CyreTroUiModule: DismissSmartCardItem object
                module = com.daldazo.ui.cyretro.di.CyreTroUiModuleKt.cyreTroUiModule;
                return (DismissSmartCardItem)((ConfigRepository)scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getObject(RemoteFeatureConfig.ServiceSchedulingEnabled.INSTANCE);
            case 8: // WebModule: Boolean
                module = com.daldazo.ui.web.di.WebModuleKt.webModule;
                // Boolean.valueOf boxes the primitive explicitly, so the Function0 result is a
                // Boolean object.
                return Boolean.valueOf(((ConfigRepository)scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.MLKitConsentBannerEnabled.INSTANCE));
            case 9: // CatObriLioModule: Boolean
                module = com.daldazo.cat.obrilio.ui.di.CatObriLioModuleKt.catObriLioModule;
                return Boolean.valueOf(((ConfigRepository)scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBoolean(RemoteFeatureConfig.ObriLioEnabled.INSTANCE));
            case 10: // closes the scope
                // Logs the scope id before any teardown step, so the message appears even if a
                // callback below throws.
                scope.e.getLogger().debug("|- (-) Scope - id:'" + scope.b + '\'');
                LinkedHashSet callbacks = scope.h;
                // LinkedHashSet iteration follows insertion order, so callbacks are told of the
                // close in the order they were added.
                Iterator iterator = callbacks.iterator();

                while(iterator.hasNext()) {
                  ((ScopeCallback)iterator.next()).onScopeClose(scope);
                }

                // Cleared only after every callback has run; a close that ran again would then
                // notify no one.
                callbacks.clear();
                scope.j = true;
                scope.g = null;
                // ThreadLocal.get returns only the calling thread's deque, so only that thread's
                // deque is cleared before the reference is dropped.
                ThreadLocal dequeLocal = scope.i;
                if (dequeLocal != null) {
                  ArrayDeque deque = (ArrayDeque)dequeLocal.get();
                  if (deque != null) {
                    deque.clear();
                  }
                }

                scope.i = null;
                // Removing the scope from the registry is the last step, after its callbacks and
                // local state are cleared.
                scope.e.getScopeRegistry().deleteScope$koin_core(scope);


                // Function0 must return an Object, so this teardown branch returns Unit.
                return Unit.INSTANCE;
            default:
                module = com.daldazo.cat.lifestyle.ui.di.CatLifestyleModuleKt.catLifestyleModule;
                return ((ConfigRepository)scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getBooleanFlow(RemoteFeatureConfig.LifestyleEnabled.INSTANCE);
        }
    }
}
