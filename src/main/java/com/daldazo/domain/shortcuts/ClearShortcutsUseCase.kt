/*
 * Removes from the launcher the dynamic shortcuts whose ids are the values of the AppShortcuts
 * entries that isShortcutActive accepts, and leaves other shortcut ids untouched.
 */
package com.daldazo.domain.shortcuts

import android.content.Context
import androidx.core.content.pm.ShortcutManagerCompat
import com.daldazo.domain.shortcuts.AppShortcuts.Companion.isShortcutActive

class ClearShortcutsUseCase(private val context: Context) {
    operator fun invoke() {
        ShortcutManagerCompat.removeDynamicShortcuts(
            context,
            AppShortcuts.values()
                .filter { it.isShortcutActive() }
                .map { action -> action.value }
        )
    }
}
