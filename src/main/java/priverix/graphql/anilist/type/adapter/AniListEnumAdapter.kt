package priverix.graphql.anilist.type.adapter

import priverix.graphql.EnumAdapter
import priverix.graphql.anilist.type.MediaFormat
import priverix.graphql.anilist.type.MediaListStatus
import priverix.graphql.anilist.type.MediaStatus

/** The AniList enum adapters, one instance for each of MediaFormat, MediaListStatus and MediaStatus. */
class AniListEnumAdapter(entries: List<Enum<*>>) : EnumAdapter(entries) {
    companion object {
        @JvmField val MEDIA_FORMAT = AniListEnumAdapter(MediaFormat.entries)
        @JvmField val MEDIA_LIST_STATUS = AniListEnumAdapter(MediaListStatus.entries)
        @JvmField val MEDIA_STATUS = AniListEnumAdapter(MediaStatus.entries)
    }
}
