package priverix.graphql.suwayomi.fragment

import priverix.graphql.suwayomi.type.MangaStatus

/** A manga on the Suwayomi server, with its chapter count, latest read chapter and unread count. */
class MangaFragment(
    @JvmField val description: String?,
    @JvmField val id: Int,
    @JvmField val status: MangaStatus,
    @JvmField val thumbnailUrl: String?,
    @JvmField val title: String,
    @JvmField val url: String,
    @JvmField val chapters: `MangaFragment$Chapters`,
    @JvmField val latestReadChapter: `MangaFragment$LatestReadChapter`?,
    @JvmField val unreadCount: Int,
)

class `MangaFragment$Chapters`(@JvmField val totalCount: Int)

class `MangaFragment$LatestReadChapter`(@JvmField val chapterNumber: Double)
