package app.di.definitions4

import com.daldazo.identitykit.IdentityKit
import com.daldazo.identitykit.parseRawAuthToken

// Reference to parseRawAuthToken bound to the given IdentityKit.
fun authTokenParser(identityKit: IdentityKit) = identityKit::parseRawAuthToken
