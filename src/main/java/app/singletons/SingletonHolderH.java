/*
 * Holds one shared instance, created eagerly when the class initializes.
 */
package app.singletons;

public final class SingletonHolderH {
    public static final SingletonHolderH INSTANCE = new SingletonHolderH();
}
