// Stand-in for moko-resources' dev.icerock.moko.resources.StringResource (Android variant): an Android string id.
package dev.icerock.moko.resources

class StringResource(val resourceId: Int)
