package priverix.graphql.shikimori.type.adapter

import priverix.graphql.EnumAdapter
import priverix.graphql.shikimori.type.MangaKindEnum
import priverix.graphql.shikimori.type.MangaStatusEnum

/** The Shikimori enum adapters, one instance for each of MangaKindEnum and MangaStatusEnum. */
class ShikimoriEnumAdapter(entries: List<Enum<*>>) : EnumAdapter(entries) {
    companion object {
        @JvmField val MANGA_KIND = ShikimoriEnumAdapter(MangaKindEnum.entries)
        @JvmField val MANGA_STATUS = ShikimoriEnumAdapter(MangaStatusEnum.entries)
    }
}
