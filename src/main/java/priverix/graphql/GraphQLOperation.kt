@file:OptIn(com.apollographql.apollo.annotations.ApolloInternal::class)

package priverix.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.writeAny
import com.apollographql.apollo.api.obj

/** One operation of a tracker's GraphQL API: its document, its variables and the adapter of its data object. */
abstract class GraphQLOperation<D : Operation.Data>(
    private val name: String,
    private val document: String,
    private val variables: Map<String, Any?>,
    private val data: Adapter<D>,
    private val root: List<CompiledSelection>,
) : Operation<D> {
    override fun name() = name

    override fun id() = name

    override fun document() = document

    override fun adapter() = data.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) =
        variables.forEach { (key, value) -> writer.name(key).writeAny(value) }

    override fun rootField() =
        CompiledField("data", ObjectType(if (this is Mutation<*>) "Mutation" else "Query"), emptyList<Any>(), emptyList<Any>(), root)
}

/**
 * The fields of one JSON object, each read and written by its adapter in [fields] order; [build]
 * makes the model from the values read (null where absent) and [values] gives them back.
 */
class FieldsAdapter<T>(
    vararg fields: Pair<String, Adapter<*>>,
    private val values: (T) -> List<Any?>,
    private val build: (List<Any?>) -> T,
) : Adapter<T> {
    private val names = fields.map { it.first }
    private val adapters = fields.map { it.second as Adapter<Any?> }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T {
        val read = arrayOfNulls<Any?>(names.size)
        while (true) {
            val index = reader.selectName(names)
            if (index < 0) return build(read.asList())
            read[index] = adapters[index].fromJson(reader, customScalarAdapters)
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) =
        values(value).forEachIndexed { index, field -> adapters[index].toJson(writer.name(names[index]), customScalarAdapters, field) }
}

/** A GraphQL enum by its raw value; a value the app doesn't know reads as [entries]' last, UNKNOWN__. */
open class EnumAdapter(private val entries: List<Enum<*>>) : Adapter<Any?> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? =
        reader.nextString().let { raw -> entries.find { it.name == raw } ?: entries.last() }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        writer.value((value as Enum<*>).name)
    }
}

/** [this] object adapter around a nullable value, buffered when it rewinds. */
fun Adapter<*>.nullableObject(buffered: Boolean = false): Adapter<Any?> = NullableAdapter((this as Adapter<Any>).obj(buffered)) as Adapter<Any?>
