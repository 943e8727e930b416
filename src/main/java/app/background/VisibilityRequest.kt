package app.background

/**
 * The request a suspended caller leaves while it waits for content to become visible: the same
 * holder as [app.visibility.VisibilityHolder] (a visibility flag plus the caller's continuation),
 * named here for the callers that import it from this package.
 */
typealias VisibilityRequest = app.visibility.VisibilityHolder
