/*
 * Holds one shared instance, created eagerly when the class initializes.
 */
package app.singletons;

public final class SingletonHolderC {
    public static final SingletonHolderC INSTANCE = new SingletonHolderC();
}
