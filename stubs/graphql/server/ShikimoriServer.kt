// Stand-in for Shikimori's GraphQL service (shikimori.one/api/graphql): three manga and each user's rates.
package graphql.server

class ShikimoriServer : GraphQLServer() {
    private val mangas = listOf(
        manga("2", "Berserk", 380, "ongoing", "Miura Kentarou", "1989-08-25"),
        manga("656", "Vagabond", 327, "paused", "Inoue Takehiko", "1998-09-03"),
        manga("13", "One Piece", 1100, "ongoing", "Oda Eiichirou", "1997-07-22"),
    )

    /** The users' rates by user id and manga id: reader (user 1) rates Berserk. */
    val rates = mutableMapOf<Pair<Int, String>, Map<String, Any?>>((1 to "2") to mapOf("id" to "7001", "chapters" to 120, "status" to "watching", "score" to 9))

    /**
     * Every manga gets the same score, 9.1, and the kind "manga" in this stub, whereas the real
     * Shikimori service reports each title's own score and kind.
     */
    private fun manga(id: String, name: String, chapters: Int, status: String, author: String, airedOn: String) = mapOf(
        "__typename" to "Manga", "id" to id, "name" to name, "chapters" to chapters, "kind" to "manga",
        "poster" to mapOf("mainUrl" to "https://shikimori.one/uploads/poster/mangas/$id/main.webp"), "score" to 9.1,
        "url" to "https://shikimori.one/mangas/$id", "status" to status, "airedOn" to mapOf("date" to airedOn),
        "description" to "$name, by $author.", "personRoles" to listOf(mapOf("person" to mapOf("name" to author), "rolesEn" to listOf("Original Creator"))),
    )

    private fun byIds(variables: Map<String, Any?>) = (variables["ids"] as String).split(",").let { ids -> mangas.filter { it["id"] in ids } }

    override fun answer(operation: String, variables: Map<String, Any?>) = when (operation) {
        "ShikimoriSearchManga" -> mapOf("mangas" to mangas.filter { (it["name"] as String).contains(variables["search"] as String, true) })
        "ShikimoriGetMangaDetails" -> mapOf("mangas" to byIds(variables))
        "ShikimoriGetLibManga" -> mapOf("mangas" to byIds(variables).map { it + ("userRate" to rates[viewer to it["id"] as String]) })
        "ShikimoriGetCurrentUser" -> mapOf("currentUser" to mapOf("id" to "$viewer", "nickname" to users[viewer - 1]))
        else -> error("unknown operation $operation")
    }
}
