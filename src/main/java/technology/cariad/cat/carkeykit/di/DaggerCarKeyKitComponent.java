/*
 * Entry point for assembling the car key component: builder returns a new
 * CarKeyKitComponentBuilderImpl on each call.
 */
package technology.cariad.cat.carkeykit.di;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCarKeyKitComponent {
  public static CarKeyKitComponent.Builder builder() {
    return new CarKeyKitComponentBuilderImpl();
  }
}
