/*
 * Holds one shared instance, created eagerly when the class initializes.
 */
package app.singletons;

public final class SingletonHolderF {
    public static final SingletonHolderF INSTANCE = new SingletonHolderF();
}
