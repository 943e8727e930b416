/*
 * Holds one instance of each mapper, created on the object's first use, so every repository that
 * reads these properties shares the same instances.
 */
package com.daldazo.repository.profile

import com.daldazo.repository.legals.bravovio.LegalTextEnumsMapper
import com.daldazo.repository.legals.bravovio.LegalTextMapper
import com.daldazo.repository.legals.bravovio.LegalTextUrlMapper
import com.daldazo.repository.legals.usersettings.UserLegalSettingsMapper

/**
 * The mappers the profile and smart cards repositories share.
 */
object UserProfileMappers {
    val userMapper = UserMapper()
    val dateOfBirthMapper = DateOfBirthMapper()
    internal val legalTextMapper = LegalTextMapper(LegalTextUrlMapper(), LegalTextEnumsMapper)
    val legalSettingsMapper = UserLegalSettingsMapper()
}
