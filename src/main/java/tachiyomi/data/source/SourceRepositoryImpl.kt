package tachiyomi.data.source

class SourceRepositoryImpl
