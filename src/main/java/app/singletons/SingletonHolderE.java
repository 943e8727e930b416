/*
 * Holds one shared instance, created eagerly when the class initializes.
 */
package app.singletons;

public final class SingletonHolderE {
    public static final SingletonHolderE INSTANCE = new SingletonHolderE();
}
