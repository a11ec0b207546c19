// Stand-in for a Suwayomi server's GraphQL API (/api/graphql): one manga with five chapters.
package graphql.server

class SuwayomiServer : GraphQLServer() {
    /** The chapters of manga 1: id, number, read, downloaded. */
    val chapters = (1..5).map { mutableMapOf<String, Any?>("id" to 100 + it, "chapterNumber" to it.toDouble(), "isRead" to (it == 1), "downloaded" to true) }

    /** The mangas whose progress the server was asked to send to its trackers. */
    val progressSent = mutableListOf<Any?>()

    private fun mark(ids: Any?, field: String, value: Boolean) = chapters.filter { it["id"] in ids as List<*> }.forEach { it[field] = value }

    override fun answer(operation: String, variables: Map<String, Any?>) = when (operation) {
        "SuwayomiGetManga" -> mapOf(
            "manga" to mapOf(
                "__typename" to "MangaType", "description" to "A wanderer's path.", "id" to variables["mangaId"], "status" to "ONGOING",
                "thumbnailUrl" to "/api/v1/manga/1/thumbnail", "title" to "Vagabond", "url" to "/manga/1", "chapters" to mapOf("totalCount" to chapters.size),
                "latestReadChapter" to chapters.lastOrNull { it["isRead"] == true }?.let { mapOf("chapterNumber" to it["chapterNumber"]) },
                "unreadCount" to chapters.count { it["isRead"] == false },
            ),
        )
        "SuwayomiGetMangaUnreadChapters" -> mapOf(
            "chapters" to mapOf(
                "nodes" to chapters.filter { it["isRead"] == false && (it["chapterNumber"] as Double).let { number -> number > 0 && number <= (variables["chapterNumber"] as Number).toDouble() } }
                    .map { mapOf("id" to it["id"], "chapterNumber" to it["chapterNumber"]) },
            ),
        )
        "SuwayomiMarkChaptersRead" -> mark(variables["chapters"], "isRead", true).let { mapOf("updateChapters" to mapOf("__typename" to "UpdateChaptersPayload")) }
        "SuwayomiMarkAndDeleteChapters" -> {
            mark(variables["chapters"], "isRead", true)
            mark(variables["chapters"], "downloaded", false)
            mapOf("updateChapters" to mapOf("__typename" to "UpdateChaptersPayload"), "deleteDownloadedChapters" to mapOf("__typename" to "DeleteDownloadedChaptersPayload"))
        }
        "SuwayomiUpdateMangaProgress" -> progressSent.add(variables["mangaId"]).let { mapOf("trackProgress" to mapOf("__typename" to "TrackProgressPayload")) }
        else -> error("unknown operation $operation")
    }
}
