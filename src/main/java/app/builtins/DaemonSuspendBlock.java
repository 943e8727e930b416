/*
 * Declares an empty final class with no fields or methods of its own.
 */
package app.builtins;

public final class DaemonSuspendBlock {}
