/*
 * Entry point for the Google OEM component: builder() hands out a new GoogleOemComponentBuilder on
 * every call.
 */
package technology.cariad.cat.carkeykit.oem.google.di;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerGoogleOemComponent {
  public static GoogleOemComponent.Builder builder() {
    return new GoogleOemComponentBuilder();
  }
}
