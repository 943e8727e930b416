package technology.veltenor.cat.carkeykitui

import com.kiwi.navigationcompose.typed.Destination
import kotlinx.serialization.Serializable

/**
 * The typed navigation destinations of the car key kit UI; Empty stands for no navigation.
 */
@Serializable
sealed interface Screen : Destination {

    @Serializable
    data object Empty : Screen

    @Serializable
    data object Entry : Screen

    @Serializable
    data object Setup : Screen

    @Serializable
    data object PairedKey : Screen

    @Serializable
    data object ServiceCard : Screen

    @Serializable
    data object HowToUse : Screen

    @Serializable
    data object LostOrBrokenPhone : Screen
}
