/*
 * Declares an empty abstract base class with no members or behavior.
 */
package app.serialization.screens;

public abstract class AbstractSupplierBase {}
