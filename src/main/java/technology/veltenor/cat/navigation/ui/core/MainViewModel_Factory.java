/*
 * Builds MainViewModel objects that need a SavedStateHandle supplied at call time, alongside four
 * dependencies drawn from Dagger providers. The providers are stored at construction and only read
 * inside get, so each get pulls values from them at that moment. It then hands everything to
 * newInstance, which is the single place that calls the MainViewModel constructor.
 */
package technology.veltenor.cat.navigation.ui.core;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import technology.veltenor.cat.navigation.domain.usecase.UpdateMapSettingsValueUseCase;
import technology.veltenor.cat.navigation.domain.usecase.UpdateRoutingQueryUseCase;
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle;
import technology.veltenor.cat.navigation.ui.core.navigation.Navigator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_Factory {
    public final Provider<Navigator> navigatorProvider;
    public final Provider<UpdateMapSettingsValueUseCase> updateMapSettingsValueUseCaseProvider;
    public final Provider<UpdateRoutingQueryUseCase> updateRoutingQueryUseCaseProvider;
    public final Provider<StateFlow<? extends List<Vehicle>>> vehiclesFlowProvider;

    /**
     * Parameters arrive in constructor order (navigator, routing query use case, vehicles flow,
     * map settings use case), not in the field declaration order; create mirrors this order, so
     * callers must match it.
     */
    public MainViewModel_Factory(Provider<Navigator> navigatorProvider, Provider<UpdateRoutingQueryUseCase> updateRoutingQueryUseCaseProvider, Provider<StateFlow<? extends List<Vehicle>>> vehiclesFlowProvider, Provider<UpdateMapSettingsValueUseCase> updateMapSettingsValueUseCaseProvider) {
        this.navigatorProvider = navigatorProvider;
        this.updateRoutingQueryUseCaseProvider = updateRoutingQueryUseCaseProvider;
        this.vehiclesFlowProvider = vehiclesFlowProvider;
        this.updateMapSettingsValueUseCaseProvider = updateMapSettingsValueUseCaseProvider;
    }

    public static MainViewModel_Factory create(Provider<Navigator> navigatorProvider, Provider<UpdateRoutingQueryUseCase> updateRoutingQueryUseCaseProvider, Provider<StateFlow<? extends List<Vehicle>>> vehiclesFlowProvider, Provider<UpdateMapSettingsValueUseCase> updateMapSettingsValueUseCaseProvider) {
        return new MainViewModel_Factory(navigatorProvider, updateRoutingQueryUseCaseProvider, vehiclesFlowProvider, updateMapSettingsValueUseCaseProvider);
    }

    /**
     * Argument order here matches the MainViewModel constructor; the SavedStateHandle comes last
     * and is never taken from a provider.
     */
    public static MainViewModel newInstance(Navigator navigator, UpdateRoutingQueryUseCase updateRoutingQueryUseCase, StateFlow<? extends List<Vehicle>> vehiclesFlow, UpdateMapSettingsValueUseCase updateMapSettingsValueUseCase, SavedStateHandle savedStateHandle) {
        return new MainViewModel(navigator, updateRoutingQueryUseCase, vehiclesFlow, updateMapSettingsValueUseCase, savedStateHandle);
    }

    /**
     * The handle comes from the caller, for example MainViewModel_Factory_Impl.create, while the
     * other four are resolved on every call; whether they are shared instances depends on how each
     * provider is bound.
     */
    public MainViewModel get(SavedStateHandle savedStateHandle) {
        return newInstance(this.navigatorProvider.get(), this.updateRoutingQueryUseCaseProvider.get(), this.vehiclesFlowProvider.get(), this.updateMapSettingsValueUseCaseProvider.get(), savedStateHandle);
    }
}
