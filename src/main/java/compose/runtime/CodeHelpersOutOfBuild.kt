package compose.runtime

import app.xml.XmlAttributeName
import org.xml.sax.Attributes

// Kept out of the build: this helper reads the ordinal of an XML attribute enum, XmlAttributeName,
// that no first-commit file declares, and nothing calls it. Moved here unchanged from
// CodeHelpers.kt so that the rest of that object compiles.
object CodeHelpersOutOfBuild {

    @JvmStatic
    fun localNameOrdinal(
        attributes: Attributes,
        index: Int,
    ): Int {
        return XmlAttributeName.classInit( attributes.getLocalName( index ) ).ordinal
    }
}
