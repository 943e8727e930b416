/*
 * Supplies SaveStartSoCUseCase instances built from two Kotlin function values taken from
 * providers. get() reads both providers on every call and passes the results straight to
 * newInstance. Each call therefore yields a new use case, and this factory keeps no instance.
 */
package technology.veltenor.cat.navigation.ui.core.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import technology.veltenor.cat.navigation.domain.model.RouteOptions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveStartSoCUseCase_Factory implements Factory<SaveStartSoCUseCase> {
  /**
   * Yields a no-argument function whose result is a Flow of RouteOptions. It is stored as a raw
   * Provider and is cast only in get().
   */
  public final Provider flowSupplierProvider;

  /**
   * Yields a two-argument function taking RouteOptions and a Continuation. This is the shape a
   * Kotlin suspend function of one RouteOptions has when seen from Java.
   */
  public final Provider saveActionProvider;

  public SaveStartSoCUseCase_Factory(
      Provider flowSupplierProvider,
      Provider saveActionProvider) {
    this.flowSupplierProvider = flowSupplierProvider;
    this.saveActionProvider = saveActionProvider;
  }

  @Override
  public SaveStartSoCUseCase get() {
    // The casts are unchecked when the factory is built. A provider of the wrong type fails here
    // with ClassCastException, not in the constructor.
    return newInstance((Function0) flowSupplierProvider.get(), (Function2) saveActionProvider.get());
  }

  public static SaveStartSoCUseCase_Factory create(
      Provider<Function0<? extends Flow<RouteOptions>>> flowSupplierProvider,
      Provider<Function2<? super RouteOptions, ? super Continuation<? super Unit>, ?>> saveActionProvider) {
    return new SaveStartSoCUseCase_Factory(flowSupplierProvider, saveActionProvider);
  }

  public static SaveStartSoCUseCase newInstance(Function0<? extends Flow<RouteOptions>> flowSupplier,
      Function2<? super RouteOptions, ? super Continuation<? super Unit>, ?> saveAction) {
    return new SaveStartSoCUseCase(flowSupplier, saveAction);
  }
}
