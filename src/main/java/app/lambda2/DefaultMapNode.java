/*
 * Stateless MapNode with no members of its own, reachable through the static instance field.
 */
package app.lambda2;

import com.google.maps.android.compose.MapNode;

public final class DefaultMapNode implements MapNode {
    public static final DefaultMapNode instance = new DefaultMapNode();


}
