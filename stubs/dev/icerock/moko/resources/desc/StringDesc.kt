// Stand-in for moko-resources' dev.icerock.moko.resources.desc.StringDesc (its companion is what the app's code passes).
package dev.icerock.moko.resources.desc

interface StringDesc {
    companion object
}
