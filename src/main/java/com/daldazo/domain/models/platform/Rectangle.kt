package com.daldazo.domain.models.platform

/**
 * The platform's rectangle model. PoisRepositoryImpl names it by a local alias and reads none of
 * its members.
 */
class Rectangle
