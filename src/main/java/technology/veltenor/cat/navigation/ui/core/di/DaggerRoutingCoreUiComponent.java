/*
 * Entry point to the component: each builder() call returns a new RoutingCoreUiComponentBuilder.
 */
package technology.veltenor.cat.navigation.ui.core.di;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerRoutingCoreUiComponent {
  public static RoutingCoreUiComponent.Builder builder() {
    return new RoutingCoreUiComponentBuilder();
  }
}
