package com.daldazo.domain.models.environment

/**
 * The backend environment the app talks to. [Default] stands for the build's default environment.
 */
enum class EnvironmentIdentifier {
    Production,
    QA,
    Sandbox,
    Wiremock,
    Default,
}
