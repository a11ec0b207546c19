/*
 * Declares AniList schema type descriptors: singleton objects holding an Apollo ObjectType or
 * ScalarType for each GraphQL type name the queries touch, and three enums with an EnumType in
 * their companion. Each enum's rawValue equals its constant name, so MediaStatus.NOT_YET_RELEASED
 * reports "NOT_YET_RELEASED".
 */
package priverix.graphql.anilist.type

import com.apollographql.apollo.api.EnumType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.ScalarType

object FuzzyDate { @JvmField val type = ObjectType("FuzzyDate") }

object Media { @JvmField val type = ObjectType("Media") }

object MediaCoverImage { @JvmField val type = ObjectType("MediaCoverImage") }

object MediaList { @JvmField val type = ObjectType("MediaList") }

object MediaTitle { @JvmField val type = ObjectType("MediaTitle") }

object Page { @JvmField val type = ObjectType("Page") }

object Staff { @JvmField val type = ObjectType("Staff") }

object StaffConnection { @JvmField val type = ObjectType("StaffConnection") }

object StaffEdge { @JvmField val type = ObjectType("StaffEdge") }

object StaffName { @JvmField val type = ObjectType("StaffName") }

/**
 * With the GraphQL prefix, these objects do not shadow Kotlin's built-in Int, Boolean, Float and
 * String for code in this package.
 */
object GraphQLInt { @JvmField val type = ScalarType("Int") }

object CountryCode { @JvmField val type = ScalarType("CountryCode") }

object GraphQLBoolean { @JvmField val type = ScalarType("Boolean") }

object GraphQLFloat { @JvmField val type = ScalarType("Float") }

object GraphQLString { @JvmField val type = ScalarType("String") }

enum class MediaFormat {
    /**
     * UNKNOWN__ is a constant like the others, so its rawValue is the text UNKNOWN__ too.
     */
    TV, TV_SHORT, MOVIE, SPECIAL, OVA, ONA, MUSIC, MANGA, NOVEL, ONE_SHOT, UNKNOWN__;

    /**
     * Taken from name once per constant, so renaming a constant changes the text rawValue reports.
     */
    @JvmField val rawValue = name

    companion object { @JvmField val type = EnumType("MediaFormat") }
}

enum class MediaListStatus {
    CURRENT, PLANNING, COMPLETED, DROPPED, PAUSED, REPEATING, UNKNOWN__;

    @JvmField val rawValue = name

    companion object { @JvmField val type = EnumType("MediaListStatus") }
}

enum class MediaStatus {
    FINISHED, RELEASING, NOT_YET_RELEASED, CANCELLED, HIATUS, UNKNOWN__;

    @JvmField val rawValue = name

    companion object { @JvmField val type = EnumType("MediaStatus") }
}
