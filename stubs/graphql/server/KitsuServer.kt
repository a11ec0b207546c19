// Stand-in for Kitsu's GraphQL service (kitsu.app/api/graphql): three manga and each user's library.
package graphql.server

class KitsuServer : GraphQLServer() {
    /**
     * Unlike Kitsu, which serves its whole catalogue, every search and lookup here sees only these
     * three manga.
     */
    private val mangas = listOf(
        manga("25", "berserk", "Berserk", 380, "CURRENT", "Kentarou Miura", "1989-08-25"),
        manga("1136", "vagabond", "Vagabond", 327, "FINISHED", "Takehiko Inoue", "1998-09-03"),
        manga("38", "one-piece", "One Piece", null, "CURRENT", "Eiichirou Oda", "1997-07-22"),
    )

    /** The users' library entries by id; each holds its userId, its mangaId and the values last saved. */
    val entries = mutableMapOf<String, MutableMap<String, Any?>>()
    private var nextId = 1

    private fun manga(id: String, slug: String, title: String, chapters: Int?, status: String, author: String, start: String) = mapOf(
        "__typename" to "Manga", "id" to id, "titles" to mapOf("preferred" to title), "chapterCount" to chapters,
        "staff" to mapOf("nodes" to listOf(mapOf("role" to "Story & Art", "person" to mapOf("name" to author)))),
        "posterImage" to mapOf(
            "views" to listOf(mapOf("name" to "small", "url" to "https://media.kitsu.app/manga/$id/poster_image/small.jpg")),
            "original" to mapOf("name" to "original", "url" to "https://media.kitsu.app/manga/$id/poster_image/original.jpg"),
        ),
        "description" to mapOf("en" to "$title, by $author."), "status" to status, "subtype" to "MANGA", "startDate" to start,
        "slug" to slug, "averageRating" to 88.5,
    )

    private fun result(field: String, entry: Any?, error: String?) = mapOf(
        "libraryEntry" to mapOf(field to mapOf("errors" to listOfNotNull(error?.let { mapOf("message" to it) }), "libraryEntry" to entry)),
    )

    private fun entryOf(id: Any?) = entries[id as String]?.takeIf { it["userId"] == viewer }

    override fun answer(operation: String, variables: Map<String, Any?>) = when (operation) {
        "KitsuSearchMangaByTitle" -> mapOf(
            "searchMangaByTitle" to mapOf("nodes" to mangas.filter { (it["titles"] as Map<*, *>)["preferred"].toString().contains(variables["title"] as String, true) }),
        )
        "KitsuGetMangaDetailsById" -> mapOf("findMangaById" to mangas.find { it["id"] == variables["id"] })
        "KitsuGetMangaDetailsBySlug" -> mapOf("findMangaBySlug" to mangas.find { it["slug"] == variables["slug"] })
        "KitsuFindLibManga" -> mapOf(
            "findMangaById" to mangas.find { it["id"] == variables["id"] }
                ?.plus("myLibraryEntry" to entries.values.find { it["userId"] == viewer && it["mangaId"] == variables["id"] }),
        )
        "KitsuGetCurrentAccount" -> mapOf("currentAccount" to mapOf("id" to "$viewer", "ratingSystem" to "REGULAR", "profile" to mapOf("name" to users[viewer - 1])))
        "KitsuAddLibManga" -> if (entries.values.any { it["userId"] == viewer && it["mangaId"] == variables["mediaId"] }) {
            result("create", null, "Media has already been taken")
        } else {
            val id = "${nextId++}"
            entries[id] = (mutableMapOf("id" to id, "userId" to viewer, "mangaId" to variables["mediaId"], "startedAt" to null, "finishedAt" to null) + (variables - "mediaId"))
                .toMutableMap()
            result("create", entries[id], null)
        }
        "KitsuUpdateLibManga" -> entryOf(variables["id"])?.let { it.putAll(variables); result("update", it, null) } ?: result("update", null, "Library entry not found")
        "KitsuDeleteLibEntry" -> entryOf(variables["id"])?.let { entries.remove(it["id"] as String); result("delete", it, null) } ?: result("delete", null, "Library entry not found")
        else -> error("unknown operation $operation")
    }
}
