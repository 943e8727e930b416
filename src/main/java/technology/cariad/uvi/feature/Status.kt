/*
 * Defines a status as a Function that can also be refreshed on demand.
 */
package technology.cariad.uvi.feature

import technology.cariad.uvi.annotations.InternalForInheritanceUviApi

@SubclassOptInRequired(InternalForInheritanceUviApi::class)
public interface Status : Function, Refreshable
