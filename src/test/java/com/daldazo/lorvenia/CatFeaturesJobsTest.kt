package com.daldazo.lorvenia

import com.daldazo.common.navgraph.MainNavigationDirections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The CAT vehicle and customer features, each opened signed in with the Directions its caller
 * uses, showing its texts.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class CatFeaturesJobsTest {

    /** The development menu's electric drive share entry opens its detail over the tabs, loading. */
    @Test
    fun electricDriveShare() {
        val activity = SignedIn.start()
        assertEquals(
            "catEvleTecFragment" to listOf("Item electric driveshare", "Progress loading"),
            Jobs.show(activity, MainNavigationDirections.toCatEvleTec()),
        )
    }
}
