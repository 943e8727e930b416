/*
 * Derives "module: SimpleClassName" log tags from a receiver's runtime class.
 */
package technology.cariad.cat.rcc.common.log

import technology.cariad.cat.rcc.common.annotations.InternalApi

@InternalApi
fun createTagForLogger(moduleName: String, fileName: String) = "$moduleName: $fileName"

@InternalApi
val Any.createModuleNameForLogger: String
    get() = this::class
        .java
        .name
        .removePrefix("technology.cariad.cat.")
        .substringBefore('.')

@InternalApi
val Any.TAG: String
    get() = createTagForLogger(
        createModuleNameForLogger,
        this::class.java.simpleName
    )
