/*
 * Supplies ActiveSearchQueryInMemoryDataSource objects with no dependencies; get and newInstance
 * both end in the no-argument constructor, so each call yields a new object.
 */
package technology.veltenor.cat.navigation.ui.core.data;

import app.continuations2.ActiveSearchQueryInMemoryDataSourceHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is recorded only as metadata; this class does not cache, so one shared
 * instance relies on whatever wraps the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ActiveSearchQueryInMemoryDataSource_Factory implements Factory<ActiveSearchQueryInMemoryDataSource> {

    @Override
    public ActiveSearchQueryInMemoryDataSource get() {
        return newInstance();
    }

    // Shared factory instance kept in a separate holder class.
    public static ActiveSearchQueryInMemoryDataSource_Factory create() {
        return ActiveSearchQueryInMemoryDataSourceHolder.INSTANCE;
    }

    public static ActiveSearchQueryInMemoryDataSource newInstance() {
        return new ActiveSearchQueryInMemoryDataSource();
    }
}
