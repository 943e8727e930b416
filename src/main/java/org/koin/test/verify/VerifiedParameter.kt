package org.koin.test.verify

import kotlin.reflect.KClass

/**
 * Type & Field name of a verified parameter, with its verification status
 */
data class VerifiedParameter(val name: String, val type: KClass<*>, val status : VerificationStatus) {
    /**
     * Only name and qualified type are printed; status is left out. qualifiedName is null for
     * local or anonymous classes, which prints as 'null'.
     */
    override fun toString(): String = "[field:'$name' - type:'${type.qualifiedName}']"
}
