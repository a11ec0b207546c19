package priverix.domain.common

/** An option handed to the markdown renderer (passed through, never read). */
class PartialUpdate
