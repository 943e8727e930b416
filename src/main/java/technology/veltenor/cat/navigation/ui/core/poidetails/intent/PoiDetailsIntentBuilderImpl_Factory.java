/*
 * Supplies PoiDetailsIntentBuilderImpl objects. Each get() resolves an Android Context and a Flow
 * of RouteOptions from their providers and passes them to newInstance, which calls the
 * constructor, so every get() yields a new builder.
 */
package technology.veltenor.cat.navigation.ui.core.poidetails.intent;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.flow.Flow;

import technology.veltenor.cat.navigation.domain.model.RouteOptions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PoiDetailsIntentBuilderImpl_Factory implements Factory<PoiDetailsIntentBuilderImpl> {
  public final Provider<Context> contextProvider;

  // The provider yields the Flow itself, so the builder receives the stream rather than a snapshot
  // of route options taken at get() time.
  public final Provider<Flow<RouteOptions>> routeOptionsFlowProvider;

  public PoiDetailsIntentBuilderImpl_Factory(Provider<Context> contextProvider,
      Provider<Flow<RouteOptions>> routeOptionsFlowProvider) {
    this.contextProvider = contextProvider;
    this.routeOptionsFlowProvider = routeOptionsFlowProvider;
  }

  @Override
  public PoiDetailsIntentBuilderImpl get() {
    // The Context is fetched first, then the flow. If the context provider fails, the flow
    // provider is never asked.
    return newInstance(contextProvider.get(), routeOptionsFlowProvider.get());
  }

  public static PoiDetailsIntentBuilderImpl_Factory create(Provider<Context> contextProvider,
      Provider<Flow<RouteOptions>> routeOptionsFlowProvider) {
    return new PoiDetailsIntentBuilderImpl_Factory(contextProvider, routeOptionsFlowProvider);
  }

  public static PoiDetailsIntentBuilderImpl newInstance(Context context,
      Flow<RouteOptions> routeOptionsFlow) {
    return new PoiDetailsIntentBuilderImpl(context, routeOptionsFlow);
  }
}
