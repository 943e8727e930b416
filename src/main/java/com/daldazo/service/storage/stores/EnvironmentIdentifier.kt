package com.daldazo.service.storage.stores

/**
 * Names the backend stages; [key] is the value stored for the selected environment.
 */
enum class EnvironmentIdentifier(val key: String) {
    Production("production"),
    QA("qa"),
    Sandbox("sandbox"),
    Wiremock("wiremock"),
}
