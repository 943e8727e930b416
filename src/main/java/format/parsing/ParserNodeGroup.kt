/*
 * Mutable holder for an ArrayList of untyped children and a finished flag that starts as false.
 */
package format.parsing

import java.util.ArrayList

class ParserNodeGroup {
  val children = ArrayList<Any?>()
  var finished = false
}
