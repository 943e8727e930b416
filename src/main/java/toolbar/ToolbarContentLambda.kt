package toolbar

import app.ixdator.ui.ComposeScreenLambda

/**
 * The vehicle toolbar's content lambda: the same merged lambda class as [ComposeScreenLambda], whose
 * case 1 takes the seven captures in this order (loading, lock view state, access status icon,
 * title, toolbar model, garage bubble, events limiter) and draws the toolbar.
 */
typealias ToolbarContentLambda = ComposeScreenLambda
