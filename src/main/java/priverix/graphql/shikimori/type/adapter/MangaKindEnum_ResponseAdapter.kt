package priverix.graphql.shikimori.type.adapter

import priverix.graphql.EnumAdapter
import priverix.graphql.shikimori.type.MangaKindEnum
import priverix.graphql.shikimori.type.MangaStatusEnum

/** The Shikimori enum adapters, merged under one name: MangaKindEnum and MangaStatusEnum. */
class MangaKindEnum_ResponseAdapter(entries: List<Enum<*>>) : EnumAdapter(entries) {
    companion object {
        @JvmField val INSTANCE = MangaKindEnum_ResponseAdapter(MangaKindEnum.entries)
        @JvmField val `INSTANCE$1` = MangaKindEnum_ResponseAdapter(MangaStatusEnum.entries)
    }
}
