/*
 * Calls MainActivityExternalSyntheticLambda3 with two arguments and a byte case id, then checks
 * what each case returns against internals of kotlinx-datetime and kotlinx-serialization. The
 * file-level suppression lets the test reach those libraries' internal members, and the opt-in
 * covers the internal serialization API they need.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package eu.kanade.tachiyomi.ui.main

import kotlinx.datetime.internal.format.parser.ConstantNumberConsumer
import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.elementNames
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.jvm.internal.Ref

class LibraryHelpersTest {
    /**
     * Builds the lambda and invokes it at once, returning the untyped result of whichever case the
     * id selects.
     */
    private fun call(field: Any?, field1: Any?, id: Byte) = MainActivityExternalSyntheticLambda3(field, field1, id)()

    @Test
    fun digitCountErrorSaysWhatTheOperationExpects() {
        // The one consumer is the constant "12", so the operation needs exactly 2 digits.
        val operation = NumberSpanParserOperation(listOf(ConstantNumberConsumer<Any?>("12")))
        assertEquals(
            "Only found 1 digits in a row, but need to parse a number with exactly 2 digits: [2 digits for the predefined string 12]",
            call(Ref.IntRef().apply { element = 1 }, operation, 22),
        )
    }

    @Test
    fun serializerHelpersGiveTheLibrarysDescriptorsAndNames() {
        // Case 23 takes the serial name first and the sealed serializer second, and returns a
        // descriptor of kind SEALED.
        val sealed = call("Shape", SealedClassSerializer("Shape", Any::class, arrayOf(String::class), arrayOf(String.serializer())), 23) as SerialDescriptor
        assertEquals("Shape" to PolymorphicKind.SEALED, sealed.serialName to sealed.kind)
        // Case 24 takes its arguments the other way round, serializer first and name second, and
        // returns the enum descriptor.
        val enum = call(EnumSerializer("Level", DeprecationLevel.entries.toTypedArray()), "Level", 24) as SerialDescriptor
        assertEquals(listOf("WARNING", "ERROR", "HIDDEN"), enum.elementNames.toList())
        val person = buildClassSerialDescriptor("Person") { element("firstName", String.serializer().descriptor) }
        // Case 25 maps each element's snake_case name to its index, so firstName becomes
        // first_name at index 0. Case 26 returns just the converted names.
        assertEquals(mapOf("first_name" to 0), call(person, Json { namingStrategy = JsonNamingStrategy.SnakeCase }, 25))
        assertEquals(listOf("first_name"), (call(person, JsonNamingStrategy.SnakeCase, 26) as Array<*>).toList())
    }
}
