/*
 * Holds one shared instance, created eagerly when the class initializes.
 */
package app.singletons;

public final class SingletonHolderI {
    public static final SingletonHolderI INSTANCE = new SingletonHolderI();
}
