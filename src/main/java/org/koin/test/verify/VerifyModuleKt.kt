/*
 * Extension entry points that pass one Koin module, or each module of a list, to Verify.verify
 * with the same extra types and injections.
 */
@file:JvmName("VerifyModuleKt")

package org.koin.test.verify

import kotlin.reflect.KClass
import org.koin.core.module.Module

@Throws(CircularInjectionException::class, MissingKoinDefinitionException::class)
fun Module.verify(extraTypes: List<KClass<*>> = emptyList(),
                  injections : List<ParameterTypeInjection>? = emptyList(),
                  ) : Verification {

    return Verify.verify(module = this, extraTypes = extraTypes, injections = injections)
}

@Throws(CircularInjectionException::class, MissingKoinDefinitionException::class)
fun List<Module>.verifyAll(extraTypes: List<KClass<*>> = emptyList(),
                           injections : List<ParameterTypeInjection>? = emptyList(),) {
    // Modules are verified in list order and the first one that throws stops the loop; the
    // returned Verification objects are not kept.
    this.forEach {
        it.verify(extraTypes = extraTypes, injections = injections)
    }
}
