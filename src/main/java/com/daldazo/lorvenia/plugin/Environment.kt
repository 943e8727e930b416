/*
 * Lists the three environments that DependencyProvider reports through its environment property.
 */
package com.daldazo.lorvenia.plugin

enum class Environment {
    PRODUCTION,
    QA,
    SANDBOX
}
