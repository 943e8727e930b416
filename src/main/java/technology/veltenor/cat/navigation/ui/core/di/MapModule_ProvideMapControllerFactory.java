/*
 * Builds the MapController from a StateFlow of vehicle lists, taken from flowProvider and handed
 * to MapModule.INSTANCE.provideMapController with a non-null check on the result.
 */
package technology.veltenor.cat.navigation.ui.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle;
import technology.veltenor.cat.navigation.ui.core.map.MapController;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MapModule_ProvideMapControllerFactory implements Factory<MapController> {
  /**
   * The wildcard accepts a StateFlow of any subtype of List<Vehicle>, so the bound flow need not
   * declare exactly List<Vehicle>.
   */
  public final Provider<StateFlow<? extends List<Vehicle>>> flowProvider;

  public MapModule_ProvideMapControllerFactory(
      Provider<StateFlow<? extends List<Vehicle>>> flowProvider) {
    this.flowProvider = flowProvider;
  }

  @Override
  public MapController get() {
    // The flow object itself is passed on; reading its current value is left to the module method.
    return provideMapController(flowProvider.get());
  }

  public static MapModule_ProvideMapControllerFactory create(
      Provider<StateFlow<? extends List<Vehicle>>> flowProvider) {
    return new MapModule_ProvideMapControllerFactory(flowProvider);
  }

  public static MapController provideMapController(StateFlow<? extends List<Vehicle>> flow) {
    return Preconditions.checkNotNullFromProvides(MapModule.INSTANCE.provideMapController(flow));
  }
}
