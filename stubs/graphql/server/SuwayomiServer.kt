// Stand-in for a Suwayomi server's GraphQL API (/api/graphql): two manga with their chapters.
package graphql.server

class SuwayomiServer : GraphQLServer() {
    private val mangas = mapOf(
        1 to mapOf("title" to "Vagabond", "description" to "A wanderer's path.", "status" to "ONGOING"),
        2 to mapOf("title" to "Berserk", "description" to "A mercenary's war.", "status" to "ONGOING"),
    )

    /** Each manga's chapters by manga id: id, number, read, downloaded; manga 1 has five, its first read, and manga 2 three. */
    val chapters = mapOf(1 to chapters(1, 5, 1), 2 to chapters(2, 3, 0))

    /** The mangas whose progress the server was asked to send to its trackers. */
    val progressSent = mutableListOf<Any?>()

    /**
     * Every chapter here starts as downloaded and is numbered 1 up to count, unlike a real
     * Suwayomi server, which reports each chapter's actual download state and number.
     */
    private fun chapters(mangaId: Int, count: Int, read: Int) =
        (1..count).map { mutableMapOf<String, Any?>("id" to mangaId * 100 + it, "chapterNumber" to it.toDouble(), "isRead" to (it <= read), "downloaded" to true) }

    private fun chaptersOf(mangaId: Any?) = chapters[mangaId as? Int] ?: error("No manga with id $mangaId")

    private fun mark(ids: Any?, field: String, value: Boolean) = chapters.values.flatten().filter { it["id"] in ids as List<*> }.forEach { it[field] = value }

    /**
     * SuwayomiUpdateMangaProgress only records the manga id in progressSent in this stub, while a
     * real Suwayomi server pushes the manga's read progress to its bound trackers.
     */
    override fun answer(operation: String, variables: Map<String, Any?>) = when (operation) {
        "SuwayomiGetManga" -> chaptersOf(variables["mangaId"]).let { chapters ->
            val id = variables["mangaId"]
            mapOf(
                "manga" to mangas.getValue(id as Int) + mapOf(
                    "__typename" to "MangaType", "id" to id, "thumbnailUrl" to "/api/v1/manga/$id/thumbnail", "url" to "/manga/$id",
                    "chapters" to mapOf("totalCount" to chapters.size),
                    "latestReadChapter" to chapters.lastOrNull { it["isRead"] == true }?.let { mapOf("chapterNumber" to it["chapterNumber"]) },
                    "unreadCount" to chapters.count { it["isRead"] == false },
                ),
            )
        }
        "SuwayomiGetMangaUnreadChapters" -> mapOf(
            "chapters" to mapOf(
                "nodes" to chaptersOf(variables["mangaId"])
                    .filter { it["isRead"] == false && (it["chapterNumber"] as Double).let { number -> number > 0 && number <= (variables["chapterNumber"] as Number).toDouble() } },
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
