/*
 * Groups a nullable Copyable, a ParserStructure and an Int position into one immutable value;
 * since it is not a data class, two instances are equal only when they are the same object.
 */
package format.parsing

import kotlinx.datetime.internal.format.parser.Copyable
import kotlinx.datetime.internal.format.parser.ParserStructure

class ParserBranch(
  val copyable: Copyable<*>?,
  val parserStructure: ParserStructure<*>,
  val position: Int,
)
