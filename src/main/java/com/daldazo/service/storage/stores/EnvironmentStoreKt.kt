/*
 * Exposes defaultEnvironment as SandboxEnvironment; Java code sees it on class EnvironmentStoreKt.
 */
@file:JvmName("EnvironmentStoreKt")

package com.daldazo.service.storage.stores

private val sandboxEnvironment: Environment = SandboxEnvironment

val defaultEnvironment: Environment = sandboxEnvironment
