package priverix.app.di

import android.content.Context
import android.content.SharedPreferences
import eu.kanade.domain.base.BasePreferences

/** The app's object graph, built once per application. */
class AppGraph(val context: Context) {
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)

    val basePreferences = BasePreferences(sharedPreferences)
}
