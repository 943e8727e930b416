/*
 * Runs a Verification over a Koin module, timing the run and printing a start line and a success
 * line. It also keeps a shared whitelist of types, seeded with String, Int, Long and Double, that
 * addExtraTypes enlarges.
 */
package org.koin.test.verify

import kotlin.reflect.KClass
import kotlin.time.measureTime
import org.koin.core.module.Module

/**
 * Koin - Verify Declaration
 */
object Verify {

    internal val primitiveTypes = listOf(String::class, Int::class, Long::class, Double::class)
    /**
     * A separate mutable list filled from primitiveTypes, so addExtraTypes grows it while
     * primitiveTypes stays unchanged.
     */
    internal val whiteList = arrayListOf<KClass<*>>().apply { addAll(primitiveTypes) }

    /** Verify Module
     * Verify class parameters are injectable from a module
     */
    @Throws(CircularInjectionException::class, MissingKoinDefinitionException::class)
    fun verify(
        module: Module,
        extraTypes: List<KClass<*>> = emptyList(),
        injections: List<ParameterTypeInjection>? = null,
    ): Verification {

        val verified = Verification(module, extraTypes, injections)
        println("Verifying module '$module' ...")

        // If verify() throws, the exception escapes here, so the success line is printed only
        // after a completed run.
        val elapsed = measureTime { verified.verify() }
        println("\n[SUCCESS] module '$module' has been verified in $elapsed.")
        return verified
    }

    /**
     * Enlarge whitelist of accepted types
     */
    @Suppress("UnusedPrivateMember")
    fun addExtraTypes(vararg kClass: KClass<*>) {
        whiteList.addAll(kClass)
    }

    /**
     * Enlarge whitelist of accepted types
     */
    @Suppress("UnusedPrivateMember")
    fun addExtraTypes(kClassList: List<KClass<*>>) {
        whiteList.addAll(kClassList)
    }
}
