/*
 * Lists the request paths of the clustermedia service as singletons that share one path property.
 * Every endpoint except Service builds its path by appending a segment to Service.path.
 */
package technology.cariad.cat.unifiedvehicleinterface.edi.app.services.clustermedia

sealed interface ClusterMediaEndpoints {
    val path: String

    /**
     * This is the root of all paths here, so changing it moves every other endpoint as well.
     */
    data object Service : ClusterMediaEndpoints {
        override val path: String
            get() = "/clustermedia"
    }

    /**
     * The getter rebuilds the string on each access, so NowPlayings.path gives
     * /clustermedia/nowplayings.
     */
    data object NowPlayings : ClusterMediaEndpoints {
        override val path: String
            get() = "${Service.path}/nowplayings"
    }

    data object PlaybackStates : ClusterMediaEndpoints {
        override val path: String
            get() = "${Service.path}/playbackstates"
    }

    data object Apps : ClusterMediaEndpoints {
        override val path: String
            get() = "${Service.path}/apps"
    }

    data object Tracks : ClusterMediaEndpoints {
        override val path: String
            get() = "${Service.path}/tracks"
    }

    data object ConnectionStates : ClusterMediaEndpoints {
        override val path: String
            get() = "${Service.path}/connectionstates"
    }
}
