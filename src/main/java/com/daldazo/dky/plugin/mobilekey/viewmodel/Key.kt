/*
 * Pairs a permission id with a vin to group history activities per key.
 */
package com.daldazo.dky.plugin.mobilekey.viewmodel

data class Key(val permissionId: String, val vin: String)
