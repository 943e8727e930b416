/*
 * Hosts a full-screen Compose navigation graph that starts on a blank destination and lets the
 * injected entry point register its own destinations into it. Those destinations share this one
 * nav controller and one coroutine scope.
 */
package com.daldazo.ui.bottomnav.overlay

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.daldazo.cat.norsalia.ui.CatNorsaLiaUiEntryPoint

@Composable
fun Overlay(norsaLiaUiEntryPoint: CatNorsaLiaUiEntryPoint) {
    val navController = rememberNavController()
    val coroutineScope = rememberCoroutineScope()

    NavHost(
        navController = navController,
        startDestination = "empty_route",
        modifier = Modifier.fillMaxSize()
    ) {
        // Blank start destination
        composable("empty_route") {}
        // The entry point receives the graph builder, the controller and the scope, so its
        // destinations can navigate within this host and launch work that is cancelled when this
        // composable leaves composition.
        norsaLiaUiEntryPoint.addDestinations(this, navController, coroutineScope)
    }
}
