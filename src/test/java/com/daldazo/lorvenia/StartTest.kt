package com.daldazo.lorvenia

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherReachesSplash() {
        val activity = StartApp.launch(null)
        assertEquals("splashFragment", StartApp.destinationOf(activity))
    }
}
