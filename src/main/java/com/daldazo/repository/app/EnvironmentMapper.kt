/*
 * Converts in both directions between the storage-layer Environment objects and the domain
 * EnvironmentIdentifier values. Production, QA, Sandbox and Wiremock map one to one. The
 * identifier Default resolves to whatever defaultEnvironment is, and the reverse mapping never
 * returns Default.
 */
package com.daldazo.repository.app

import com.daldazo.domain.models.environment.EnvironmentIdentifier
import com.daldazo.service.storage.stores.Environment
import com.daldazo.service.storage.stores.ProductionEnvironment
import com.daldazo.service.storage.stores.QAEnvironment
import com.daldazo.service.storage.stores.SandboxEnvironment
import com.daldazo.service.storage.stores.WiremockEnvironment
import com.daldazo.service.storage.stores.defaultEnvironment

class EnvironmentMapper {
    fun map(source: Environment): EnvironmentIdentifier {
        // The when expression has no else branch, so its four object cases must cover every
        // Environment for this to compile.
        return when (source) {
            ProductionEnvironment -> EnvironmentIdentifier.Production
            QAEnvironment -> EnvironmentIdentifier.QA
            SandboxEnvironment -> EnvironmentIdentifier.Sandbox
            WiremockEnvironment -> EnvironmentIdentifier.Wiremock
        }
    }

    fun map(identifier: EnvironmentIdentifier): Environment {
        return when (identifier) {
            EnvironmentIdentifier.Production -> ProductionEnvironment
            EnvironmentIdentifier.QA -> QAEnvironment
            EnvironmentIdentifier.Sandbox -> SandboxEnvironment
            EnvironmentIdentifier.Wiremock -> WiremockEnvironment
            // For example, if defaultEnvironment is QAEnvironment, mapping Default and then
            // mapping back yields QA, not Default.
            EnvironmentIdentifier.Default -> defaultEnvironment
        }
    }
}
