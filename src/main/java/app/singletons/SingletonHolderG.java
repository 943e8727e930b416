/*
 * Holds one shared instance, created eagerly when the class initializes.
 */
package app.singletons;

public final class SingletonHolderG {
    public static final SingletonHolderG INSTANCE = new SingletonHolderG();
}
