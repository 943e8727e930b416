package app.continuations2;

import technology.veltenor.cat.navigation.ui.core.data.ActiveSearchQueryInMemoryDataSource_Factory;

public abstract class ActiveSearchQueryInMemoryDataSourceHolder {

    /**
     * One shared factory, created when this class is first loaded.
     */
    public static final ActiveSearchQueryInMemoryDataSource_Factory INSTANCE = new ActiveSearchQueryInMemoryDataSource_Factory();

}
