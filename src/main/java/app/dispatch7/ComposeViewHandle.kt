/*
 * Pairs an InvalidatingComposeView with a DispatchFunction used on removal.
 */
package app.dispatch7

import app.lorriza.DispatchFunction

internal class ComposeViewHandle(val view: InvalidatingComposeView, val onRemove: DispatchFunction)
