/*
 * Pairs an integer width and height; SizeConfigurationProvider supplies instances of it as preview
 * parameters.
 */
package com.daldazo.ui.vehicle.main.composable.range

data class SizeConfiguration(val width: Int, val height: Int)
