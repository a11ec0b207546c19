package tachiyomi.domain.track.interactor

/** Reads a manga's tracks. */
class GetTracks
