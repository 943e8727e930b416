package technology.cariad.cat.electricdrivingshareui

import androidx.compose.runtime.Composable

import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.veltenor.cat.electricdrivingshareui.detail.DetailData

/**
 * Provides composables for the detail screens.
 *
 * This interface allows the host application to customize the detail screens by implementing it.
 *
 * Feature code in this module uses the provided implementation of this interface to create the
 * respective screens based on the loading state.
 */
@CatInternalApi
interface ScreenProvider {
    /**
     * Provides the detail screen for when the data has been loaded.
     *
     * @param detailData The data used to populate the detail screen.
     */
    @Composable
    fun DetailScreenLoaded(detailData: DetailData)

    /**
     * Provides the detail screen for while the data is loading.
     *
     * @param message A human-readable message describing the loading state.
     */
    @Composable
    fun DetailScreenLoading(message: String)

    /**
     * Provides the detail screen for when loading the data failed.
     *
     * @param message A message describing the failure.
     */
    @Composable
    fun DetailScreenFailure(message: String)
}
