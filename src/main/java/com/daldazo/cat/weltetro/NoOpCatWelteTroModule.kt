package com.daldazo.cat.weltetro

import org.koin.dsl.module

/**
 * Registers no definitions, so loading it adds nothing to resolve.
 */
val catWelteTroModule = module {
    // No-op
}
