/*
 * Holds the Kitsu manga fields selected by the shared fragment, nested as in the response. Titles,
 * staff, status, subtype and slug are non-null, while chapterCount, posterImage, startDate and
 * averageRating may be null. The staff nodes list and its entries may be null, but each node's
 * role and person are not.
 */
package priverix.graphql.kitsu.fragment

import priverix.graphql.kitsu.type.MangaSubtypeEnum
import priverix.graphql.kitsu.type.ReleaseStatusEnum

/** A Kitsu manga as the search, details and library queries select it; [description] is by locale. */
class MangaFragment(
    @JvmField val id: String,
    @JvmField val titles: `MangaFragment$Titles`,
    @JvmField val chapterCount: Int?,
    @JvmField val staff: `MangaFragment$Staff`,
    @JvmField val posterImage: `MangaFragment$PosterImage`?,
    @JvmField val description: Map<String, Any?>,
    @JvmField val status: ReleaseStatusEnum,
    @JvmField val subtype: MangaSubtypeEnum,
    @JvmField val startDate: String?,
    @JvmField val slug: String,
    @JvmField val averageRating: Double?,
)

class `MangaFragment$Titles`(@JvmField val preferred: String)

class `MangaFragment$Staff`(@JvmField val nodes: List<`MangaFragment$Node`?>?)

class `MangaFragment$Node`(@JvmField val role: String, @JvmField val person: `MangaFragment$Person`)

class `MangaFragment$Person`(@JvmField val name: String)

/**
 * views holds what the fragment's views(names: ["small"]) selection returns; original is non-null
 * whenever posterImage is present.
 */
class `MangaFragment$PosterImage`(@JvmField val views: List<`MangaFragment$View`>, @JvmField val original: `MangaFragment$Original`)

class `MangaFragment$View`(@JvmField val name: String, @JvmField val url: String)

class `MangaFragment$Original`(@JvmField val name: String, @JvmField val url: String)
