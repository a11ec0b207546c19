// Stand-in for AniList's GraphQL service (graphql.anilist.co): three manga and each user's list.
package graphql.server

class AniListServer : GraphQLServer() {
    /**
     * Unlike AniList, which serves its whole catalogue, every search and lookup here sees only
     * these three manga.
     */
    private val media = listOf(
        media(30002, "Berserk", 380, "RELEASING", "Kentarou Miura", 1989),
        media(30656, "Vagabond", 327, "HIATUS", "Takehiko Inoue", 1998),
        media(30013, "One Piece", null, "RELEASING", "Eiichirou Oda", 1997),
    )

    /** The users' list entries by id; each holds its userId, its mediaId and the values last saved. */
    val entries = mutableMapOf<Int, MutableMap<String, Any?>>()

    private fun media(id: Int, title: String, chapters: Int?, status: String, author: String, year: Int) = mapOf(
        "__typename" to "Media", "id" to id, "title" to mapOf("userPreferred" to title),
        "coverImage" to mapOf("large" to "https://s4.anilist.co/file/anilistcdn/media/manga/cover/large/$id.jpg"),
        "format" to "MANGA", "countryOfOrigin" to "JP", "status" to status, "chapters" to chapters, "description" to "$title, by $author.",
        "startDate" to mapOf("year" to year, "month" to 8, "day" to 25), "averageScore" to 90,
        "staff" to mapOf("edges" to listOf(mapOf("role" to "Story & Art", "node" to mapOf("name" to mapOf("userPreferred" to author))))),
    )

    private fun page(field: String, values: List<Any?>) = mapOf("Page" to mapOf(field to values))

    /** Saves [values] (scoreRaw as the score) on [entry], or on the viewer's entry for [mediaId], made when missing. */
    private fun save(entry: MutableMap<String, Any?>?, mediaId: Any?, values: Map<String, Any?>): Map<String, Any?> {
        val saved = entry ?: entries.values.find { it["userId"] == viewer && it["mediaId"] == mediaId }
            ?: mutableMapOf<String, Any?>("id" to entries.size + 1, "userId" to viewer, "mediaId" to mediaId).also { entries[entries.size + 1] = it }
        values.forEach { (key, value) -> saved[if (key == "scoreRaw") "score" else key] = value }
        return mapOf("SaveMediaListEntry" to saved)
    }

    override fun answer(operation: String, variables: Map<String, Any?>) = when (operation) {
        "AniListSearchManga" -> page("media", media.filter { (it["title"] as Map<*, *>)["userPreferred"].toString().contains(variables["query"] as String, true) })
        "AniListGetMangaDetails" -> page("media", media.filter { it["id"] == variables["id"] })
        "AniListGetCurrentUser" -> mapOf("Viewer" to mapOf("id" to viewer, "name" to users[viewer - 1], "mediaListOptions" to mapOf("scoreFormat" to "POINT_100")))
        "AniListGetLibManga" -> page(
            "mediaList",
            entries.values.filter { it["userId"] == variables["userId"] && it["mediaId"] == variables["mangaId"] }
                .map { entry -> entry + ("media" to media.first { it["id"] == entry["mediaId"] }) },
        )
        "AniListAddManga" -> save(null, variables["mangaId"], variables - "mangaId")
        "AniListUpdateManga" -> save(entries[variables["listId"] as Int]?.takeIf { it["userId"] == viewer } ?: error("No list entry ${variables["listId"]}"), null, variables - "listId")
        else -> error("unknown operation $operation")
    }
}
