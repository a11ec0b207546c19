package priverix.app.di

import android.content.Context
import android.content.SharedPreferences
import dev.zacsweers.metro.provider
import androidx.sqlite.driver.AndroidSQLiteDriver
import com.eygraber.sqldelight.androidx.driver.AndroidxSqliteDriver
import eu.kanade.domain.base.BasePreferences
import eu.kanade.domain.manga.interactor.`SetExcludedScanlators$MetroFactory`
import eu.kanade.domain.source.interactor.`GetLanguagesWithSources$MetroFactory`
import eu.kanade.domain.source.interactor.`GetSourcesWithFavoriteCount$MetroFactory`
import eu.kanade.domain.source.interactor.`ToggleIncognito$MetroFactory`
import eu.kanade.domain.source.interactor.`ToggleSourcePin$MetroFactory`
import eu.kanade.domain.source.service.SourcePreferences
import tachiyomi.data.Database
import tachiyomi.data.history.HistoryRepositoryImpl
import tachiyomi.data.manga.MangaRepositoryImpl
import tachiyomi.data.source.SourceRepositoryImpl
import tachiyomi.data.track.TrackRepositoryImpl
import eu.kanade.tachiyomi.data.track.TrackerManager
import eu.kanade.tachiyomi.data.track.TrackerPreferences
import eu.kanade.tachiyomi.data.track.anilist.AniList
import eu.kanade.tachiyomi.data.track.shikimori.Shikimori

/** The app's object graph, built once per application. */
class AppGraph(val context: Context) {
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)

    val basePreferences = BasePreferences(sharedPreferences)

    val sourcePreferences = SourcePreferences(sharedPreferences)

    val toggleIncognito = `ToggleIncognito$MetroFactory`(provider { sourcePreferences })

    val toggleSourcePin = `ToggleSourcePin$MetroFactory`(provider { sourcePreferences })

    val database by lazy {
        val file = context.getDatabasePath("priverix.db").apply { parentFile!!.mkdirs() }
        Database(AndroidxSqliteDriver(AndroidSQLiteDriver().open(file.path)))
    }

    val mangaRepository by lazy { MangaRepositoryImpl(database) }

    val sourceRepository by lazy { SourceRepositoryImpl(database) }

    val historyRepository by lazy { HistoryRepositoryImpl(database) }

    val trackRepository by lazy { TrackRepositoryImpl(database) }

    val setExcludedScanlators = `SetExcludedScanlators$MetroFactory`(provider { mangaRepository })

    val getLanguagesWithSources = `GetLanguagesWithSources$MetroFactory`(provider { sourceRepository }, provider { sourcePreferences })

    val getSourcesWithFavoriteCount = `GetSourcesWithFavoriteCount$MetroFactory`(provider { sourceRepository }, provider { sourcePreferences })

    val trackerPreferences = TrackerPreferences(sharedPreferences)

    val trackerManager = TrackerManager(listOf(AniList(trackerPreferences), Shikimori(trackerPreferences)))
}
