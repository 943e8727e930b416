/*
 * Builds a DateAndTimeEditViewModel.Factory from three providers. get() resolves the routing-time
 * getter use case, the routing-time update use case and the UI state mapper in that order, then
 * passes them to newInstance, which calls the nested Factory constructor. The providers are fixed
 * in final fields at construction, and no built Factory is kept, so each get() yields a new one.
 */
package technology.veltenor.cat.navigation.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.domain.usecase.GetRoutingTimeUseCase;
import technology.veltenor.cat.navigation.domain.usecase.UpdateRoutingTimeUseCase;
import technology.veltenor.cat.navigation.presentation.mapper.DateAndTimeEditUiStateMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DateAndTimeEditViewModel_Factory_Factory implements Factory<DateAndTimeEditViewModel.Factory> {
  public final Provider<GetRoutingTimeUseCase> getRoutingTimeUseCaseProvider;

  public final Provider<UpdateRoutingTimeUseCase> updateRoutingTimeUseCaseProvider;

  public final Provider<DateAndTimeEditUiStateMapper> uiStateMapperProvider;

  /**
   * Keeps the providers as given, without null checks. A missing provider only fails once get()
   * calls it.
   */
  public DateAndTimeEditViewModel_Factory_Factory(
      Provider<GetRoutingTimeUseCase> getRoutingTimeUseCaseProvider,
      Provider<UpdateRoutingTimeUseCase> updateRoutingTimeUseCaseProvider,
      Provider<DateAndTimeEditUiStateMapper> uiStateMapperProvider) {
    this.getRoutingTimeUseCaseProvider = getRoutingTimeUseCaseProvider;
    this.updateRoutingTimeUseCaseProvider = updateRoutingTimeUseCaseProvider;
    this.uiStateMapperProvider = uiStateMapperProvider;
  }

  @Override
  public DateAndTimeEditViewModel.Factory get() {
    // The calls are evaluated left to right, so a provider that throws stops the later ones from
    // being queried.
    return newInstance(getRoutingTimeUseCaseProvider.get(), updateRoutingTimeUseCaseProvider.get(), uiStateMapperProvider.get());
  }

  public static DateAndTimeEditViewModel_Factory_Factory create(
      Provider<GetRoutingTimeUseCase> getRoutingTimeUseCaseProvider,
      Provider<UpdateRoutingTimeUseCase> updateRoutingTimeUseCaseProvider,
      Provider<DateAndTimeEditUiStateMapper> uiStateMapperProvider) {
    return new DateAndTimeEditViewModel_Factory_Factory(getRoutingTimeUseCaseProvider, updateRoutingTimeUseCaseProvider, uiStateMapperProvider);
  }

  /**
   * Can be used directly with resolved instances. Its parameter order matches the nested Factory
   * constructor.
   */
  public static DateAndTimeEditViewModel.Factory newInstance(
      GetRoutingTimeUseCase getRoutingTimeUseCase,
      UpdateRoutingTimeUseCase updateRoutingTimeUseCase, DateAndTimeEditUiStateMapper uiStateMapper) {
    return new DateAndTimeEditViewModel.Factory(getRoutingTimeUseCase, updateRoutingTimeUseCase, uiStateMapper);
  }
}
