/*
 * Supplies PendingPairingResult objects, which need no dependencies. The factory therefore holds
 * no providers, and one shared factory instance serves every request.
 */
package technology.cariad.cat.carkeykit.evreza.pairing.carpair;

import daggerholders.PendingPairingResultFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PendingPairingResult_Factory implements Factory<PendingPairingResult> {
  @Override
  public PendingPairingResult get() {
    // get builds a new object on each call. The Singleton scope in the metadata only takes effect
    // if the component caches what this factory returns.
    return newInstance();
  }

  // Shared factory instance kept in a separate holder class
  public static PendingPairingResult_Factory create() {
    return PendingPairingResultFactoryHolder.INSTANCE;
  }

  public static PendingPairingResult newInstance() {
    return new PendingPairingResult();
  }
}
