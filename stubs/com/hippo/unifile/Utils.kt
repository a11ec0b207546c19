// Stand-in for com.hippo.unifile.Utils (UniFile) as the app's code uses it: the GraphQL adapters'
// missing-field error and any-value writer, handed on to Apollo's Assertions.missingField and writeAny.
@file:OptIn(com.apollographql.apollo.annotations.ApolloInternal::class)

package com.hippo.unifile

import com.apollographql.apollo.api.missingField as apolloMissingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.writeAny

object Utils {
    @JvmStatic fun missingField(reader: JsonReader, name: String): Nothing = apolloMissingField(reader, name)

    @JvmStatic fun writeAny(writer: JsonWriter, value: Any?) = writer.writeAny(value)
}
