// Stand-in for navigation-compose-typed: the type of a serializable navigation target.
package com.kiwi.navigationcompose.typed

/** A navigation target; its serializable properties are its arguments. */
interface Destination
