package tachiyomi.domain.manga.repository

interface MangaRepository
