/*
 * Supplies the IR class symbol for kotlin.native.HiddenFromObjC on each call, looked up through
 * the given lowering's getTopLevelClass.
 */
package compose.hiddenobjc

import androidx.compose.compiler.plugins.kotlin.lower.hiddenfromobjc.AddHiddenFromObjCLowering

import org.jetbrains.kotlin.ir.symbols.IrClassSymbol
import org.jetbrains.kotlin.name.ClassId

class HiddenFromObjCSymbolProvider(private val lowering: AddHiddenFromObjCLowering) :
    () -> IrClassSymbol {
    override fun invoke() = lowering.getTopLevelClass(ClassId.fromString("kotlin/native/HiddenFromObjC"))
}
