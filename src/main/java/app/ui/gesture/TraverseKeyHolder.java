package app.ui.gesture;

/**
 * Holds the traverse key that every TraverseKeyNode returns, so a traversal keyed on it finds
 * exactly the nodes of that class. The key is a plain object of its own, equal only to itself.
 */
final class TraverseKeyHolder {

    static final Object traverseKey = new Object();

    private TraverseKeyHolder() {
    }
}
