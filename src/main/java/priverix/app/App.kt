package priverix.app

import android.app.Application
import priverix.app.di.AppGraph

class App : Application() {
    val graph by lazy { AppGraph(this) }
}
