/*
 * Builds request paths for the sound service. Each endpoint's path nests under the Service root.
 * ActiveVolume also adds a zone and group pair under the active volumes path.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.edisound

sealed interface EDISoundEndpoints {
    val path: String

    data object Service : EDISoundEndpoints {
        override val path = "/ediSound"
    }

    data object ActiveProfile : EDISoundEndpoints {
        override val path = Service.path + "/activeProfile"
    }

    data object Profiles : EDISoundEndpoints {
        override val path = Service.path + "/profiles"
    }

    data object ActiveVolumes : EDISoundEndpoints {
        override val path = Service.path + "/activevolumes"
    }

    data object Settings : EDISoundEndpoints {
        override val path = Service.path + "/settings"
    }

    /**
     * For example, zoneId "a" and groupId "b" give "/ediSound/activevolumes/a-b". Both ids are
     * joined exactly as passed, with a hyphen between them.
     */
    data class ActiveVolume(val zoneId: String, val groupId: String) : EDISoundEndpoints {
        override val path = ActiveVolumes.path + "/" + zoneId + "-" + groupId
    }
}
