/*
 * Gives a one-argument callback whose case id picks its job. Case 0 takes a text layout result and
 * shrinks a font size step by step while the text overflows its height. Any other case copies a
 * byte buffer into a channel without going past a byte budget held in value.
 */
package app.htmltext

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel
import kotlin.jvm.internal.Ref

// Rebuilds a TextUnit from its packed representation.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal fun Long.toTextUnit(): TextUnit = TextUnit(this)

class CallbackLambda(
	private val value: Long,
	stateOrRef: Any,
	stateOrChannel: Any,
	private val caseId: Int,
) : (Any?) -> Unit
{
	private val stateOrRef: Any = stateOrRef
	private val stateOrChannel: Any = stateOrChannel
	
	@Suppress("UNCHECKED_CAST")
	override fun invoke(p1: Any?) {
		when (caseId) {
			0 -> {
				val ref1: MutableState<Boolean> = stateOrRef as MutableState<Boolean>
				val ref2: MutableState<TextUnit> = stateOrChannel as MutableState<TextUnit>
				val result = p1 as TextLayoutResult
				// Each overflowing layout lowers the size by 1 sp until the flag is set. For
				// example, 14 sp with a 12 sp minimum goes to 13, then to 12, which clamps to the
				// minimum and sets the flag; a layout that fits also sets the flag.
				if (result.didOverflowHeight && !ref1.value) {
					// The value carries the packed minimum font size here
					val fontSize = ref2.value.value - 1.sp.value
					val minFontSize = value.toTextUnit()
					if (fontSize <= minFontSize.value) {
						ref2.value = minFontSize
						ref1.value = true
					} else {
						ref2.value = fontSize.sp
					}
				} else {
					ref1.value = true
				}
			}
			else -> {
				val ref: Ref.LongRef = stateOrRef as Ref.LongRef
				val channel = stateOrChannel as WritableByteChannel
				val src = p1 as ByteBuffer
				// Here value is the budget and ref counts bytes already written. With a budget of
				// 100, 90 written and 30 remaining, the limit is cut to 10 bytes, those are
				// written, the limit is restored and ref reaches 100; the Int conversion fits
				// because the gap is below remaining().
				if (value - ref.element < src.remaining()) {
					
					val oldLimit = src.limit()
					src.limit(src.position() + (value - ref.element).toInt())
					
					while (src.hasRemaining()) {
						channel.write(src)
					}
					
					
					src.limit(oldLimit)
					ref.element += (value - ref.element)
				} else {
					var copied = 0L
					while (src.hasRemaining()) {
						copied += channel.write(src)
					}
					ref.element += copied
				}
			}
		}
	}
}
