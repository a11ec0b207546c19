package priverix.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.buildJsonString
import com.apollographql.apollo.api.json.jsonReader
import okio.Buffer

/** Reads [json] with this adapter, then writes the model back: the model and the JSON text written. */
fun <T> Adapter<T>.roundTrip(json: String): Pair<T, String> {
    val value = fromJson(Buffer().writeUtf8(json).jsonReader(), CustomScalarAdapters.Empty)
    return value to buildJsonString { toJson(this, CustomScalarAdapters.Empty, value) }
}
