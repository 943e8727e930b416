package com.daldazo.lorvenia

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import android.view.View
import android.view.ViewGroup
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.findRootNavController
import com.daldazo.lorvenia.uvi.api.development.UviFragment
import com.daldazo.lorvenia.uvi.ui.development.UviViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.daldazo.service.storage.stores.SelectedVehicleVinStore
import kotlinx.coroutines.runBlocking
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import technology.cariad.uvi.feature.solveza.solveza

/**
 * The development screen's UVI entry: the root action that DevelopmentViewModel sends for it
 * opens the UVI demo with the view model the app registers (uviUiModule), and its start button
 * puts the screen into the running state.
 */
@RunWith(HostRunner::class)
class UviTest {

    @Test
    fun uviDemoOpensFromTheRootAndStarts() {
        val activity = StartApp.launch(null) as FragmentActivity
        // A selected vehicle, for which the screen's view model gets its UVI vehicle.
        val vinStore = GlobalContext.get().get<SelectedVehicleVinStore>()
        runBlocking { vinStore.update("WVWZZZE1ZSTANDIN1") }
        (activity as SingleActivity).findRootNavController().navigate(MainNavigationDirections.toUviFragment())
        StartApp.idle()
        assertEquals("uviFragment", StartApp.destinationOf(activity))
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val fragment = host.childFragmentManager.primaryNavigationFragment as UviFragment
        val texts = StartApp.textsOf(activity.window.decorView)
        assertTrue(texts.toString(), "Uvi Demo" in texts && "Start Clima" in texts)
        val viewModel = fragment.getViewModel<UviViewModel>()
        assertFalse(viewModel.uviState.value.isRunning)
        click(activity.window.decorView, "Start Clima")
        StartApp.idle()
        assertTrue(viewModel.uviState.value.isRunning)
        // Each function of the vehicle's solveza feature answers to its own key.
        val keys = viewModel.uviState.value.uviVehicle!!.solveza.functions.map { it.key }
        assertEquals(keys.toString(), keys.size, keys.toSet().size)
        runBlocking { vinStore.reset() }
    }

    /** Performs the click action of the node that holds [text]. */
    private fun click(view: View, text: String) {
        fun find(node: SemanticsNode): SemanticsNode? {
            val label = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
            if (node.config.getOrNull(SemanticsActions.OnClick) != null &&
                (label == text || node.children.any { child -> child.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true })
            ) return node
            return node.children.firstNotNullOfOrNull(::find)
        }
        fun roots(v: View): List<ViewRootForTest> = when (v) {
            is ViewRootForTest -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        val node = roots(view).firstNotNullOf { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
