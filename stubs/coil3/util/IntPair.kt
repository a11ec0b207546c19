// Stand-in for coil3.util.IntPair as the app's code uses it: the holder of Apollo's list() and notNull()
// (CompiledGraphQL.kt), which build the wrapping selection types.
package coil3.util

import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledType

object IntPair {
    @JvmStatic fun _list(type: CompiledType) = CompiledListType(type)

    @JvmStatic fun _notNull(type: CompiledType) = CompiledNotNullType(type)
}
