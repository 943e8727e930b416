@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ktor.json

import androidx.compose.ui.node.LayoutNode
import org.apache.http.impl.auth.h_2
import org.spongycastle.crypto.digests.MD4Digest
import org.spongycastle.crypto.digests.RIPEMD160Digest
import org.spongycastle.crypto.digests.RIPEMD320Digest

// Kept out of the build: these helpers reach library internals that other modules cannot see
// (Compose's internal LayoutNode, an R8-renamed Apache HTTP class h_2, and the private rotate
// functions of the Spongy Castle MD4/RIPEMD digests). Nothing calls them. Moved here unchanged
// from MiscHelpers.kt so that the rest of that file compiles.

val LayoutNode.aggregateChildKindSet: Int
    get() = nodes.head.aggregateChildKindSet

fun rotateLeftOfSum(a: Int, b: Int, c: Int, shift: Int): Int {
    return h_2.p(a + b + c, shift)
}

fun md4RotateSum(a: Int, b: Int, c: Int, shift: Int): Int {
    return MD4Digest.d(a + b + c, shift)
}

fun ripemdRotateSumPlus(a: Int, b: Int, c: Int, shift: Int, addend: Int): Int {
    return RIPEMD160Digest.a(a + b + c, shift) + addend
}

fun ripemdPairRotate(a: Int, b: Int, shift: Int, addend: Int): Int {
    return RIPEMD160Digest.a(a + b, shift) + addend
}

fun ripemd320RoundSum(a: Int, b: Int, c: Int, shift: Int, addend: Int): Int {
    return RIPEMD320Digest.a(a + b + c, shift) + addend
}

fun ripemd320PairRotate(a: Int, b: Int, shift: Int, addend: Int): Int {
    return RIPEMD320Digest.a(a + b, shift) + addend
}
