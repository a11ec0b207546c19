/*
 * Names the Suwayomi schema's object and scalar types as Apollo descriptors and mirrors its manga
 * status enum, whose rawValue is each entry's name, so UNKNOWN and UNKNOWN__ stay distinct values.
 */
package priverix.graphql.suwayomi.type

import com.apollographql.apollo.api.EnumType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.ScalarType

object ChapterNodeList { @JvmField val type = ObjectType("ChapterNodeList") }

object ChapterType { @JvmField val type = ObjectType("ChapterType") }

object MangaType { @JvmField val type = ObjectType("MangaType") }

object GraphQLString { @JvmField val type = ScalarType("String") }

enum class MangaStatus {
    UNKNOWN, ONGOING, COMPLETED, LICENSED, PUBLISHING_FINISHED, CANCELLED, ON_HIATUS, UNKNOWN__;

    @JvmField val rawValue = name

    companion object { @JvmField val type = EnumType("MangaStatus") }
}
