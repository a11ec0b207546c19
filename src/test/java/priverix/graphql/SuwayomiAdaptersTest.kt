/*
 * Checks that the Suwayomi GraphQL adapters read a manga, its unread chapters and the results of
 * three mutations, and that writing each model reproduces the input JSON. The mutation payloads
 * hold only __typename, so those checks show that each expected payload was read under its root
 * field.
 */
package priverix.graphql

import org.junit.Assert.assertEquals
import org.junit.Test
import priverix.graphql.suwayomi.SuwayomiGetMangaQuery
import priverix.graphql.suwayomi.SuwayomiGetMangaUnreadChaptersQuery
import priverix.graphql.suwayomi.SuwayomiMarkAndDeleteChaptersMutation
import priverix.graphql.suwayomi.SuwayomiMarkChaptersReadMutation
import priverix.graphql.suwayomi.SuwayomiUpdateMangaProgressMutation
import priverix.graphql.suwayomi.type.MangaStatus

class SuwayomiAdaptersTest {
    @Test
    fun readsAndWritesTheManga() {
        val json = """{"manga":{"__typename":"MangaType","description":"A wanderer.","id":1,"status":"ONGOING","thumbnailUrl":null,"title":"Vagabond",""" +
            """"url":"/manga/1","chapters":{"totalCount":5},"latestReadChapter":{"chapterNumber":2.5},"unreadCount":3}}"""
        // Here the manga id is the Int 1 rather than a string id.
        val (data, written) = SuwayomiGetMangaQuery(1).adapter().roundTrip(json)
        val manga = data.manga.mangaFragment
        // chapterNumber keeps its fraction, 2.5, and the null thumbnailUrl is written back as
        // null.
        assertEquals(listOf(1, MangaStatus.ONGOING, "Vagabond", 5, 2.5, 3), listOf(manga.id, manga.status, manga.title, manga.chapters.totalCount, manga.latestReadChapter!!.chapterNumber, manga.unreadCount))
        assertEquals(json, written)
    }

    @Test
    fun readsTheUnreadChaptersAndTheMarkingResults() {
        val unread = """{"chapters":{"nodes":[{"id":102,"chapterNumber":2.0},{"id":103,"chapterNumber":3.0}]}}"""
        // The numbers 2.0 and 3.0 must be written back as 2.0 and 3.0, not 2 and 3, for the final
        // equality to hold.
        val (chapters, chaptersWritten) = SuwayomiGetMangaUnreadChaptersQuery(1, 3.0).adapter().roundTrip(unread)
        assertEquals(listOf(102 to 2.0, 103 to 3.0), chapters.chapters.nodes.map { it.id to it.chapterNumber })
        val read = """{"updateChapters":{"__typename":"UpdateChaptersPayload"}}"""
        val deleted = """{"updateChapters":{"__typename":"UpdateChaptersPayload"},"deleteDownloadedChapters":{"__typename":"DeleteDownloadedChaptersPayload"}}"""
        val progress = """{"trackProgress":{"__typename":"TrackProgressPayload"}}"""
        val (marked, markedWritten) = SuwayomiMarkChaptersReadMutation(listOf(102)).adapter().roundTrip(read)
        // This mutation returns two root fields, and both are read and written in their input
        // order.
        val (markedAndDeleted, deletedWritten) = SuwayomiMarkAndDeleteChaptersMutation(listOf(102)).adapter().roundTrip(deleted)
        val (tracked, trackedWritten) = SuwayomiUpdateMangaProgressMutation(1).adapter().roundTrip(progress)
        assertEquals(
            listOf("UpdateChaptersPayload", "DeleteDownloadedChaptersPayload", "TrackProgressPayload"),
            listOf(marked.updateChapters!!.__typename, markedAndDeleted.deleteDownloadedChapters!!.__typename, tracked.trackProgress!!.__typename),
        )
        assertEquals(listOf(unread, read, deleted, progress), listOf(chaptersWritten, markedWritten, deletedWritten, trackedWritten))
    }
}
