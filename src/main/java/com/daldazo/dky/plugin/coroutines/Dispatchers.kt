/*
 * Exposes one shared DkyDispatchers value, taken from DefaultDkyDispatchers.instance, for
 * coroutines.
 */
package com.daldazo.dky.plugin.coroutines

import app.dispatchers.DefaultDkyDispatchers

val coroutineDispatchers: DkyDispatchers = DefaultDkyDispatchers.instance
