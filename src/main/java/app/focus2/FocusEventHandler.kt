package app.focus2

/**
 * The receiver that app.bottomsheet.UiEventBridge's no-argument constructor binds to its
 * focus-semantics selector (1); that branch never reads it.
 */
object FocusEventHandler
