package com.daldazo.domain.shortcuts

import app.dispatch7.SwitchFunction7
import org.koin.dsl.module

/**
 * The shortcuts' definitions are those of [SwitchFunction7] 18: one pending-action handler for the
 * whole app (the bottom navigation sets the shortcut, the tab it names reads it), the shortcut
 * builder and the use cases that publish the shortcuts.
 */
@JvmField
val shortcutsDomainModule = module {
    factory { SetShortcutsConnectionStateUseCase() }
    SwitchFunction7(18).invoke(this)
}
