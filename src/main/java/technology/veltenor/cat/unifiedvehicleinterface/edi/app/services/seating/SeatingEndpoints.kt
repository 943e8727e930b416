/*
 * Seating service URL paths; Seats builds on the service root, giving "/seating/seats".
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.seating

internal sealed interface SeatingEndpoints {
    val path: String

    data object Service : SeatingEndpoints {
        override val path = "/seating"
    }

    data object Seats : SeatingEndpoints {
        override val path = "${Service.path}/seats"
    }
}
