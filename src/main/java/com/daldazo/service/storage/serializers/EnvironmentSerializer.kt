/*
 * Maps an Environment to and from the key string of its identifier.
 */
package com.daldazo.service.storage.serializers

import com.daldazo.lib.storage.Serializer
import com.daldazo.service.storage.stores.Environment
import com.daldazo.service.storage.stores.EnvironmentIdentifier
import com.daldazo.service.storage.stores.ProductionEnvironment
import com.daldazo.service.storage.stores.QAEnvironment
import com.daldazo.service.storage.stores.SandboxEnvironment
import com.daldazo.service.storage.stores.WiremockEnvironment

internal object EnvironmentSerializer : Serializer<Environment?> {
    /**
     * Matches the string against every EnvironmentIdentifier key. An unknown string, and any
     * identifier not listed, yields SandboxEnvironment, so this never returns null.
     */
    override fun deserialize(string: String): Environment {
        return when (EnvironmentIdentifier.values().find { it.key == string }) {
            EnvironmentIdentifier.Production -> ProductionEnvironment
            EnvironmentIdentifier.QA -> QAEnvironment
            EnvironmentIdentifier.Wiremock -> WiremockEnvironment
            else -> SandboxEnvironment
        }
    }

    /**
     * A null environment serializes to null.
     */
    override fun serialize(t: Environment?): String? {
        return t?.identifier?.key
    }

}
