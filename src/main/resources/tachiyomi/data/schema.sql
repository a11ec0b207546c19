CREATE TABLE IF NOT EXISTS mangas(
    _id INTEGER NOT NULL PRIMARY KEY,
    source INTEGER NOT NULL,
    url TEXT NOT NULL,
    title TEXT NOT NULL,
    author TEXT,
    artist TEXT,
    description TEXT,
    genre TEXT,
    status INTEGER NOT NULL,
    thumbnail_url TEXT,
    update_strategy INTEGER NOT NULL,
    memo BLOB NOT NULL,
    favorite_at INTEGER,
    notes TEXT NOT NULL,
    viewer_flags INTEGER NOT NULL,
    chapter_flags INTEGER NOT NULL,
    last_update INTEGER,
    next_update INTEGER,
    fetch_interval INTEGER NOT NULL,
    cover_last_modified INTEGER,
    initialized INTEGER NOT NULL
);
CREATE TABLE IF NOT EXISTS categories(
    _id INTEGER NOT NULL PRIMARY KEY,
    name TEXT NOT NULL,
    sort INTEGER NOT NULL
);
CREATE TABLE IF NOT EXISTS mangas_categories(
    manga_id INTEGER NOT NULL,
    category_id INTEGER NOT NULL
);
CREATE TABLE IF NOT EXISTS chapters(
    _id INTEGER NOT NULL PRIMARY KEY,
    manga_id INTEGER NOT NULL,
    chapter_number REAL NOT NULL,
    name TEXT NOT NULL DEFAULT ''
);
CREATE TABLE IF NOT EXISTS history(
    _id INTEGER NOT NULL PRIMARY KEY,
    chapter_id INTEGER NOT NULL UNIQUE,
    last_read INTEGER,
    time_read INTEGER NOT NULL
);
CREATE TABLE IF NOT EXISTS manga_track(
    _id INTEGER NOT NULL PRIMARY KEY,
    manga_id INTEGER NOT NULL,
    tracker_id INTEGER NOT NULL,
    remote_id INTEGER NOT NULL,
    title TEXT NOT NULL,
    library_id INTEGER,
    remote_url TEXT NOT NULL,
    last_chapter_read REAL NOT NULL,
    total_chapters INTEGER NOT NULL,
    status INTEGER NOT NULL,
    score REAL NOT NULL,
    start_date INTEGER,
    finish_date INTEGER,
    private INTEGER NOT NULL
);
CREATE TABLE IF NOT EXISTS sources(
    _id INTEGER NOT NULL PRIMARY KEY,
    lang TEXT NOT NULL,
    name TEXT NOT NULL,
    base_url TEXT
);
CREATE TABLE IF NOT EXISTS extension_stores(
    application_id TEXT,
    release_name TEXT,
    arch TEXT,
    abi TEXT,
    installer TEXT,
    priority TEXT,
    flag INTEGER NOT NULL,
    flavor TEXT
);
CREATE VIEW IF NOT EXISTS historyView AS
SELECT
    history._id AS id,
    mangas._id AS mangaId,
    chapters._id AS chapterId,
    mangas.title,
    mangas.thumbnail_url AS thumbnailUrl,
    mangas.source,
    mangas.favorite_at IS NOT NULL AS favorite,
    mangas.cover_last_modified AS coverLastModified,
    chapters.chapter_number AS chapterNumber,
    history.last_read AS readAt,
    history.time_read AS readDuration
FROM mangas
JOIN chapters ON mangas._id = chapters.manga_id
JOIN history ON chapters._id = history.chapter_id;
