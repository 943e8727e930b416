/*
 * Holds one shared instance, created eagerly when the class initializes.
 */
package app.singletons;

public final class SingletonHolderB {
    public static final SingletonHolderB INSTANCE = new SingletonHolderB();
}
