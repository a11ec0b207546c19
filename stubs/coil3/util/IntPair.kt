// Stand-in for the R8-merged coil3.util.IntPair: the holder of Apollo's list() and notNull()
// (CompiledGraphQL.kt), which build the wrapping selection types.
package coil3.util

import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledType

object IntPair {
    @JvmStatic fun _list(type: CompiledType) = CompiledListType(type)

    @JvmStatic fun _notNull(type: CompiledType) = CompiledNotNullType(type)
}
