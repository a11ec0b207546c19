package priverix.graphql.anilist.type.adapter

import priverix.graphql.EnumAdapter
import priverix.graphql.anilist.type.MediaFormat
import priverix.graphql.anilist.type.MediaListStatus
import priverix.graphql.anilist.type.MediaStatus

/** The AniList enum adapters, merged under one name: MediaFormat, MediaListStatus and MediaStatus. */
class FuzzyDateInput_InputAdapter(entries: List<Enum<*>>) : EnumAdapter(entries) {
    companion object {
        @JvmField val `INSTANCE$1` = FuzzyDateInput_InputAdapter(MediaFormat.entries)
        @JvmField val `INSTANCE$2` = FuzzyDateInput_InputAdapter(MediaListStatus.entries)
        @JvmField val `INSTANCE$3` = FuzzyDateInput_InputAdapter(MediaStatus.entries)
    }
}
