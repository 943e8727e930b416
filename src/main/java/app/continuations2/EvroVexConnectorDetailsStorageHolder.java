package app.continuations2;

import technology.veltenor.cat.navigation.ui.core.data.EvroVexConnectorDetailsStorage_Factory;

public abstract class EvroVexConnectorDetailsStorageHolder {

    /**
     * One shared factory, created when this class is first loaded.
     */
    public static final EvroVexConnectorDetailsStorage_Factory INSTANCE = new EvroVexConnectorDetailsStorage_Factory();

}
