/*
 * Names the Shikimori schema's object, scalar and enum types as Apollo descriptors. It also
 * mirrors the three enums used for manga kind, manga status and user rate status, each entry's
 * rawValue being its own name.
 */
package priverix.graphql.shikimori.type

import com.apollographql.apollo.api.EnumType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.ScalarType

object IncompleteDate { @JvmField val type = ObjectType("IncompleteDate") }

object Manga { @JvmField val type = ObjectType("Manga") }

object Person { @JvmField val type = ObjectType("Person") }

object PersonRole { @JvmField val type = ObjectType("PersonRole") }

object Poster { @JvmField val type = ObjectType("Poster") }

object UserRate { @JvmField val type = ObjectType("UserRate") }

object ISO8601Date { @JvmField val type = ScalarType("ISO8601Date") }

object GraphQLFloat { @JvmField val type = ScalarType("Float") }

object GraphQLString { @JvmField val type = ScalarType("String") }

enum class MangaKindEnum {
    manga, manhwa, manhua, light_novel, novel, one_shot, doujin, UNKNOWN__;

    /**
     * Since rawValue is name, entries must be spelled exactly as the server writes them, lowercase
     * and underscores included; renaming one changes the text it stands for.
     */
    @JvmField val rawValue = name

    companion object { @JvmField val type = EnumType("MangaKindEnum") }
}

enum class MangaStatusEnum {
    anons, ongoing, released, paused, discontinued, UNKNOWN__;

    @JvmField val rawValue = name

    companion object { @JvmField val type = EnumType("MangaStatusEnum") }
}

enum class UserRateStatusEnum {
    planned, watching, rewatching, completed, on_hold, dropped, UNKNOWN__;

    @JvmField val rawValue = name

    companion object { @JvmField val type = EnumType("UserRateStatusEnum") }
}
