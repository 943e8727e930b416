package com.daldazo.cat.garteno

import org.koin.dsl.module

/**
 * Registers no definitions, so loading it adds nothing to resolve.
 */
val catGarteNoModule = module { }
