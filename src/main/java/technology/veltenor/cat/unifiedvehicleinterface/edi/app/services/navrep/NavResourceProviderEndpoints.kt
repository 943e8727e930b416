/*
 * Gives the NavResourceProvider service endpoint paths as a closed set of singletons, each child
 * path built on the service root.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.navrep

public sealed interface NavResourceProviderEndpoints {
    public val path: String

    public data object Service : NavResourceProviderEndpoints {
        override val path: String
            get() = "/NavResourceProvider"
    }

    public data object DisplayResource : NavResourceProviderEndpoints {
        /**
         * Resolves to "/NavResourceProvider/displayResource"; it reads Service.path, so changing
         * the root moves this path too.
         */
        override val path: String
            get() = Service.path + "/displayResource"
    }
}
