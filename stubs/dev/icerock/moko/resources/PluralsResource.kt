// Stand-in for moko-resources' dev.icerock.moko.resources.PluralsResource (Android variant): an Android plurals id.
package dev.icerock.moko.resources

class PluralsResource(val resourceId: Int)
