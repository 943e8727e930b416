/*
 * Supplies GooglePairingResultParser instances, which need no dependencies, so the factory holds
 * no providers.
 */
package technology.cariad.cat.carkeykit.oem.google.data.dck;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import holders.SingletonHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("rawtypes")
public final class GooglePairingResultParser_Factory implements Factory<GooglePairingResultParser> {
    @Override
    public GooglePairingResultParser get() {
        return newInstance();
    }

    public static GooglePairingResultParser_Factory create() {
        // Returns the instance kept in SingletonHolder instead of allocating a factory, because a
        // factory without state can be shared.
        return SingletonHolder.INSTANCE;
    }

    public static GooglePairingResultParser newInstance() {
        return new GooglePairingResultParser();
    }
}
