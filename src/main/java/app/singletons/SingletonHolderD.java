/*
 * Holds one shared instance, created eagerly when the class initializes.
 */
package app.singletons;

public final class SingletonHolderD {
    public static final SingletonHolderD INSTANCE = new SingletonHolderD();
}
