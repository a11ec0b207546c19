// Stand-in for xmlutil's descriptor-building lambda (the one XmlDescriptor.from hands to the format
// cache), which the app's code names androidx.compose.material3.SheetDefaultsKt$$ExternalSyntheticLambda2;
// it runs that lambda's body in the xmlutil jar (the private XmlDescriptor.Companion.from$lambda$0).
package androidx.compose.material3

import kotlinx.serialization.KSerializer
import nl.adaptivity.xmlutil.serialization.XML
import nl.adaptivity.xmlutil.serialization.structure.SafeParentInfo
import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor

class `SheetDefaultsKt$$ExternalSyntheticLambda2`(
    val serializer: KSerializer<*>?,
    val serializerParent: SafeParentInfo,
    val tagParent: SafeParentInfo,
    val codecConfig: XML.XmlCodecConfig,
    val canBeAttribute: Boolean,
) : () -> XmlDescriptor {
    override fun invoke() = Class.forName("${XmlDescriptor::class.java.name}\$Companion").declaredMethods.single { it.name == "from\$lambda\$0" }
        .apply { isAccessible = true }
        .invoke(null, serializer, serializerParent, tagParent, codecConfig, canBeAttribute) as XmlDescriptor
}
