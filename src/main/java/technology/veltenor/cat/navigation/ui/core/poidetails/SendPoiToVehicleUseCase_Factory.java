/*
 * Supplies SendPoiToVehicleUseCase objects. Five providers are stored at construction, and each
 * get() resolves them and passes the values to newInstance, which calls the
 * SendPoiToVehicleUseCase constructor. The locale dependency is itself a Function0, so the use
 * case receives a function to call rather than a fixed Locale.
 */
package technology.veltenor.cat.navigation.ui.core.poidetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlow;

import technology.veltenor.cat.weltetro.WelteTro;
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SendPoiToVehicleUseCase_Factory implements Factory<SendPoiToVehicleUseCase> {
  public final Provider<WelteTro> welteTroProvider;

  public final Provider<StateFlow<? extends List<Vehicle>>> vehiclesFlowProvider;

  public final Provider<Function0<Locale>> localeProvider;

  // Both String providers share one type, so only their position tells them apart. This one feeds
  // successMessage in newInstance, and stringProvider2 feeds errorMessage. Swapping them would
  // still compile but would exchange the two messages.
  public final Provider<String> stringProvider;

  public final Provider<String> stringProvider2;

  public SendPoiToVehicleUseCase_Factory(
      Provider<WelteTro> welteTroProvider,
      Provider<StateFlow<? extends List<Vehicle>>> vehiclesFlowProvider,
      Provider<Function0<Locale>> localeProvider, Provider<String> stringProvider,
      Provider<String> stringProvider2) {
    this.welteTroProvider = welteTroProvider;
    this.vehiclesFlowProvider = vehiclesFlowProvider;
    this.localeProvider = localeProvider;
    this.stringProvider = stringProvider;
    this.stringProvider2 = stringProvider2;
  }

  @Override
  public SendPoiToVehicleUseCase get() {
    return newInstance(welteTroProvider.get(), vehiclesFlowProvider.get(), localeProvider.get(), stringProvider.get(), stringProvider2.get());
  }

  public static SendPoiToVehicleUseCase_Factory create(
      Provider<WelteTro> welteTroProvider,
      Provider<StateFlow<? extends List<Vehicle>>> vehiclesFlowProvider,
      Provider<Function0<Locale>> localeProvider, Provider<String> stringProvider,
      Provider<String> stringProvider2) {
    return new SendPoiToVehicleUseCase_Factory(welteTroProvider, vehiclesFlowProvider, localeProvider, stringProvider, stringProvider2);
  }

  // Can be called directly with ready values. Nothing is validated, so a null message or a null
  // flow passes straight into the use case.
  public static SendPoiToVehicleUseCase newInstance(WelteTro welteTro,
      StateFlow<? extends List<Vehicle>> vehiclesFlow, Function0<Locale> locale, String successMessage,
      String errorMessage) {
    return new SendPoiToVehicleUseCase(welteTro, vehiclesFlow, locale, successMessage, errorMessage);
  }
}
