// Stand-in for androidx.room.RoomRawQuery as the app's code uses it: id 16 is webkit's message port
// wrapper, holding the boundary port in bindingFunction; id 25 is Apollo's ListAdapter over an item adapter.
package androidx.room

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

class RoomRawQuery(@JvmField val classId: Byte, @JvmField val flag: Boolean) : Adapter<Any?> {
    @JvmField var bindingFunction: Any? = null
    private var list: ListAdapter<Any?>? = null

    constructor(item: Adapter<*>, classId: Byte) : this(classId, false) {
        list = ListAdapter(item as Adapter<Any?>)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = list!!.fromJson(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) =
        list!!.toJson(writer, customScalarAdapters, value as List<Any?>)
}
