/*
 * Holds a single environment identifier as the value of one row in the environment list.
 */
package com.daldazo.debugtools.environment

import com.daldazo.domain.models.environment.EnvironmentIdentifier

data class EnvironmentItem(val id: EnvironmentIdentifier)
