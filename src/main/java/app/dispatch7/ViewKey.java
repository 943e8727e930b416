/*
 * Abstract base type with no members; ViewContentLambda holds one as its key.
 */
package app.dispatch7;

public abstract class ViewKey {
}
