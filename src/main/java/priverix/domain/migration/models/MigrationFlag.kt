package priverix.domain.migration.models

/** What a migration carries over from the old manga to the new one. */
enum class MigrationFlag { CHAPTER, CATEGORY, NOTES, REMOVE_DOWNLOAD }
