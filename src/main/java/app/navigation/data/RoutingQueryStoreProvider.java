/*
 * Holds one shared RoutingQueryStore_Factory, created when this class is initialised.
 */
package app.navigation.data;

import technology.veltenor.cat.navigation.data.datasource.RoutingQueryStore_Factory;

public abstract class RoutingQueryStoreProvider {

    public static final RoutingQueryStore_Factory INSTANCE = new RoutingQueryStore_Factory();

}
