/*
 * Holds the request paths of the hvac service; ValueControls builds its path from Service, giving
 * "/hvac/valueControls", so changing Service.path moves both.
 */
package technology.cariad.cat.unifiedvehicleinterface.edi.app.services.hvac

sealed interface HvacEndpoints {
    val path: String

    data object Service : HvacEndpoints {
        override val path: String = "/hvac"
    }

    data object ValueControls : HvacEndpoints {
        private val valueControlsPath = Service.path + "/valueControls"
        override val path: String = valueControlsPath
    }
}
