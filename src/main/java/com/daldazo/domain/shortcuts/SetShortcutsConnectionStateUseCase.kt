package com.daldazo.domain.shortcuts

/**
 * Registered by shortcutsDomainModule; nothing in the app injects it, so it has no members.
 */
class SetShortcutsConnectionStateUseCase
