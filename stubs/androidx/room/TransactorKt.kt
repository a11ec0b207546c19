// Stand-in holder for the app-graph accessor that the app's code calls on androidx.room.TransactorKt.
package androidx.room

import android.content.Context
import priverix.app.App
import priverix.app.di.AppGraph

object TransactorKt {
    @JvmStatic
    fun getAppGraph(context: Context): AppGraph = (context.applicationContext as App).graph
}
