package eu.kanade.presentation.util

/** Base type of the app's screens. */
abstract class Screen : cafe.adriel.voyager.core.screen.Screen
