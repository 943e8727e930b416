package app.di3;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

/**
 * A members injector that injects nothing; it only rejects null instances.
 */
public enum NoOpMembersInjector implements MembersInjector {
    INSTANCE;

    @Override
    public final void injectMembers(Object instance) {
        // A null instance throws NullPointerException with this message; non-null instances pass
        // through unchanged.
        Preconditions.checkNotNull(instance, "Cannot inject members into a null reference");
    }
}
