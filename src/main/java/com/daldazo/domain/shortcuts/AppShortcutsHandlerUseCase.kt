package com.daldazo.domain.shortcuts

class AppShortcutsHandlerUseCase(
    var action: AppShortcuts? = null,
    var destination: AppShortcutsDestination? = null,
) {

    // Returns the pending action and consumes it once the matching destination asks for it
    fun get(destination: AppShortcutsDestination): AppShortcuts? {
        // The action is returned to any caller. It is cleared only for the matching destination,
        // so a stored null destination never clears it.
        return action.also {
            if (destination == this.destination) action = null
        }
    }

    fun set(data: Pair<AppShortcuts, AppShortcutsDestination?>) {
        val (action, destination) = data
        this.action = action
        this.destination = destination
    }
}
