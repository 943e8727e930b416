package com.daldazo.dky.plugin.vas

/**
 * Retrofit service of the roles-and-rights host (built on mbbFalUrl with the MBB-authenticated
 * client); the plugin calls none of its endpoints yet.
 */
interface RolesService
