package priverix.app.di

import android.content.Context
import android.content.SharedPreferences
import dev.zacsweers.metro.provider
import eu.kanade.domain.base.BasePreferences
import eu.kanade.domain.source.interactor.`ToggleIncognito$MetroFactory`
import eu.kanade.domain.source.interactor.`ToggleSourcePin$MetroFactory`
import eu.kanade.domain.source.service.SourcePreferences

/** The app's object graph, built once per application. */
class AppGraph(val context: Context) {
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)

    val basePreferences = BasePreferences(sharedPreferences)

    val sourcePreferences = SourcePreferences(sharedPreferences)

    val toggleIncognito = `ToggleIncognito$MetroFactory`(provider { sourcePreferences })

    val toggleSourcePin = `ToggleSourcePin$MetroFactory`(provider { sourcePreferences })
}
