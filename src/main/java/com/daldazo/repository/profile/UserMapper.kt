package com.daldazo.repository.profile

import com.daldazo.domain.models.profile.User
import com.daldazo.service.http.profile.ProfileV2Response
import com.daldazo.service.http.smartcards.CalculateSmartCardsRequest

/**
 * Maps the profile service's user to the domain user and the domain user to the profile part of
 * a smart cards request.
 */
class UserMapper {

    /**
     * The e-mail from the id token wins; without it the first profile address is used. Without a
     * profile only id and e-mail are known.
     */
    fun toDomain(
        userId: String,
        email: String?,
        dateOfBirthMapper: DateOfBirthMapper,
        profileV2Response: ProfileV2Response?,
    ): User {
        val profile = profileV2Response?.profile?.value
        return User(
            id = userId,
            email = email ?: profile?.emailAddresses?.firstNotNullOfOrNull { it.email },
            firstName = profile?.firstName,
            lastName = profile?.lastName,
            nickname = profile?.nickName,
            dateOfBirth = dateOfBirthMapper.map(profile?.dateOfBirth),
            countryOfResidence = profile?.countryOfResidence,
        )
    }

    /**
     * Missing names become empty strings, a missing e-mail an empty address list.
     */
    fun toSmartCardProfileRequest(
        user: User,
        dateOfBirthMapper: DateOfBirthMapper,
        marketCountry: String,
    ) = CalculateSmartCardsRequest.Profile(
        userId = user.id,
        dateOfBirth = dateOfBirthMapper.map(user.dateOfBirth),
        emailAddresses = listOfNotNull(user.email),
        firstName = user.firstName.orEmpty(),
        lastName = user.lastName.orEmpty(),
        nickName = user.nickname.orEmpty(),
        marketCountryCode = marketCountry,
    )
}
