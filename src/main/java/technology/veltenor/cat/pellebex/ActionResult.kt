package technology.veltenor.cat.pellebex

/**
 * The result of a triggered action.
 *
 * @property value The request identifier of the action triggered.
 * @property remainingActionsCount The remaining amount of actions, that the user can trigger via the Connected Vehicle services.
 */
public data class ActionResult(
    val value: String,
    val remainingActionsCount: Int?
)
