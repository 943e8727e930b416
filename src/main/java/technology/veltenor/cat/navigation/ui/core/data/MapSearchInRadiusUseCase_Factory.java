/*
 * Builds MapSearchInRadiusUseCase from a SearchUseCase and a StateFlow of vehicle lists, both
 * resolved from providers each time get runs; with no scope recorded, each call returns a new use
 * case.
 */
package technology.veltenor.cat.navigation.ui.core.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle;

/**
 * A javax.inject.Named qualifier is recorded, so at least one of the two providers must come from
 * a named binding.
 */
@ScopeMetadata
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
public final class MapSearchInRadiusUseCase_Factory implements Factory<MapSearchInRadiusUseCase> {
    public final Provider<SearchUseCase> searchUseCaseProvider;
    // The use case receives the StateFlow object itself, not a snapshot list, so it can read later
    // vehicle lists; MainViewModel_Factory takes a provider of the same StateFlow type.
    public final Provider<StateFlow<? extends List<Vehicle>>> vehiclesFlowProvider;

    public MapSearchInRadiusUseCase_Factory(Provider<SearchUseCase> searchUseCaseProvider, Provider<StateFlow<? extends List<Vehicle>>> vehiclesFlowProvider) {
        this.searchUseCaseProvider = searchUseCaseProvider;
        this.vehiclesFlowProvider = vehiclesFlowProvider;
    }

    @Override
    public MapSearchInRadiusUseCase get() {
        return newInstance(this.searchUseCaseProvider.get(), this.vehiclesFlowProvider.get());
    }

    public static MapSearchInRadiusUseCase_Factory create(Provider<SearchUseCase> searchUseCaseProvider, Provider<StateFlow<? extends List<Vehicle>>> vehiclesFlowProvider) {
        return new MapSearchInRadiusUseCase_Factory(searchUseCaseProvider, vehiclesFlowProvider);
    }

    public static MapSearchInRadiusUseCase newInstance(SearchUseCase search, StateFlow<? extends List<Vehicle>> vehiclesFlow) {
        return new MapSearchInRadiusUseCase(search, vehiclesFlow);
    }
}
