/*
 * Hands out a new PlaceholderDataSource on every call, so no two callers share an instance.
 */
package app.dispatch2;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.PlaceholderDataSource;

public final class PlaceholderDataSourceFactory implements DataSource.Factory {
  @Override // androidx.media3.datasource.DataSource.Factory
  public final DataSource createDataSource() {
    return new PlaceholderDataSource();
  }
}
