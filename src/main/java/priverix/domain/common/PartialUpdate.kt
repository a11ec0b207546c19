package priverix.domain.common

/** A markdown renderer's option that shrinking merged under this name (passed through, never read). */
class PartialUpdate
