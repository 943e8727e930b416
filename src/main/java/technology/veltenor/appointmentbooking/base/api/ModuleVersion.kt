package technology.veltenor.appointmentbooking.base.api

/**
 * Which appointment booking flow the module runs; AUTOMATIC lets the module version router
 * choose. key is the form the version takes in navigation arguments.
 */
enum class ModuleVersion(val key: String) {
    MSL("msl"),
    MSL_1_5("msl_1_5"),
    SBO("sbo"),
    AUTOMATIC("automatic");

    companion object {
        /**
         * The version with this [key], or null for a missing or unknown key.
         */
        fun getByKey(key: String?): ModuleVersion? = entries.firstOrNull { it.key == key }
    }
}
