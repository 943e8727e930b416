/*
 * Intent extra key shared by contract, activity and fragment for both request and result.
 */
@file:JvmName("SecureOperationsActivityKt")

package com.daldazo.ui.secureoperations.pluginsecureoperations

const val SPIN_FLOW_KEY = "pluginKit.spin.flow.key"
