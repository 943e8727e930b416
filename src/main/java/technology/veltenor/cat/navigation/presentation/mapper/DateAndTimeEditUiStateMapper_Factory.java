/*
 * Builds DateAndTimeEditUiStateMapper objects for Dagger, each given a DateTimeFormatter. create()
 * stores the formatter provider. get() asks it for a formatter on every call and passes it to
 * newInstance(), the single place the mapper constructor is called, which direct callers can also
 * use.
 */
package technology.veltenor.cat.navigation.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.ui.core.utils.formatters.DateTimeFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DateAndTimeEditUiStateMapper_Factory implements Factory<DateAndTimeEditUiStateMapper> {
  public final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  public DateAndTimeEditUiStateMapper_Factory(
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  @Override
  public DateAndTimeEditUiStateMapper get() {
    // No scope and no caching here: every call returns a new mapper paired with whatever formatter
    // the provider returns.
    return newInstance(dateTimeFormatterProvider.get());
  }

  public static DateAndTimeEditUiStateMapper_Factory create(
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return new DateAndTimeEditUiStateMapper_Factory(dateTimeFormatterProvider);
  }

  public static DateAndTimeEditUiStateMapper newInstance(DateTimeFormatter dateTimeFormatter) {
    return new DateAndTimeEditUiStateMapper(dateTimeFormatter);
  }
}
