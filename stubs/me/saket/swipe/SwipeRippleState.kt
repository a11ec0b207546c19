// The R8-merged me.saket.swipe.SwipeRippleState: under this library name the app keeps its DeleteTrack
// interactor, which removes a track from the app's database.
package me.saket.swipe

class SwipeRippleState
