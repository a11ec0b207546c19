/*
 * Declares Kitsu schema type descriptors: singleton objects wrapping an Apollo ObjectType or
 * ScalarType for each type name the operations touch, and four enums each carrying an EnumType in
 * its companion. ISO8601DateTime is the scalar the update mutation declares for its startedAt and
 * finishedAt variables, while Date is a separate scalar. Each enum's rawValue is its constant
 * name.
 */
package priverix.graphql.kitsu.type

import com.apollographql.apollo.api.EnumType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.ScalarType

object Account { @JvmField val type = ObjectType("Account") }

/**
 * Declarations in a package take priority over Kotlin's default imports, so inside this package
 * Error refers to this object and kotlin.Error must be written out in full.
 */
object Error { @JvmField val type = ObjectType("Error") }

object GenericDelete { @JvmField val type = ObjectType("GenericDelete") }

object Image { @JvmField val type = ObjectType("Image") }

object ImageView { @JvmField val type = ObjectType("ImageView") }

object LibraryEntry { @JvmField val type = ObjectType("LibraryEntry") }

object LibraryEntryCreatePayload { @JvmField val type = ObjectType("LibraryEntryCreatePayload") }

object LibraryEntryDeletePayload { @JvmField val type = ObjectType("LibraryEntryDeletePayload") }

object LibraryEntryMutations { @JvmField val type = ObjectType("LibraryEntryMutations") }

object LibraryEntryUpdatePayload { @JvmField val type = ObjectType("LibraryEntryUpdatePayload") }

object Manga { @JvmField val type = ObjectType("Manga") }

object MangaConnection { @JvmField val type = ObjectType("MangaConnection") }

object MediaStaff { @JvmField val type = ObjectType("MediaStaff") }

object MediaStaffConnection { @JvmField val type = ObjectType("MediaStaffConnection") }

object Person { @JvmField val type = ObjectType("Person") }

object Profile { @JvmField val type = ObjectType("Profile") }

object TitlesList { @JvmField val type = ObjectType("TitlesList") }

object Date { @JvmField val type = ScalarType("Date") }

object GraphQLFloat { @JvmField val type = ScalarType("Float") }

object GraphQLInt { @JvmField val type = ScalarType("Int") }

object ISO8601DateTime { @JvmField val type = ScalarType("ISO8601DateTime") }

/**
 * The status values used by the library mutations and by myLibraryEntry; because rawValue is the
 * name, PLANNED is sent as "PLANNED" in the add and update variables.
 */
enum class LibraryEntryStatusEnum {
    CURRENT, PLANNED, COMPLETED, ON_HOLD, DROPPED, UNKNOWN__;

    @JvmField val rawValue = name

    companion object { @JvmField val type = EnumType("LibraryEntryStatusEnum") }
}

/**
 * The type of the current account's ratingSystem field.
 */
enum class RatingSystemEnum {
    SIMPLE, ADVANCED, REGULAR, UNKNOWN__;

    @JvmField val rawValue = name

    companion object { @JvmField val type = EnumType("RatingSystemEnum") }
}

enum class ReleaseStatusEnum {
    TBA, FINISHED, CURRENT, UPCOMING, UNRELEASED, UNKNOWN__;

    @JvmField val rawValue = name

    companion object { @JvmField val type = EnumType("ReleaseStatusEnum") }
}

/**
 * The type of the fragment's subtype field; as with the other enums, UNKNOWN__ reports its own
 * name as rawValue.
 */
enum class MangaSubtypeEnum {
    MANGA, NOVEL, MANHUA, ONESHOT, DOUJIN, MANHWA, OEL, UNKNOWN__;

    @JvmField val rawValue = name

    companion object { @JvmField val type = EnumType("MangaSubtypeEnum") }
}
