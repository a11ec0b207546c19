// Stand-in holder for Compose runtime statics that the app's code calls as Stack.x
// (androidx.compose.runtime.Stack).
package androidx.compose.runtime

object Stack {
    /** Keeps the forced-recompose bit and moves "same" bits (0b01) into "static" position as Compose does. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int {
        val lowBits = flags and 0x12492492
        val highBits = flags and 0x24924924
        return (flags and 0x36db6db6.inv()) or
            (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
    }

    @JvmStatic
    fun CompositionLocalProvider(values: Array<out ProvidedValue<*>>, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
        val gap = composer as GapComposer
        values.forEach { gap.startProvider(it) }
        try {
            content(gap, (changed shr 3) and 0xe)
        } finally {
            values.forEach { _ -> gap.endProvider() }
        }
    }

    @JvmStatic
    fun CompositionLocalProvider(value: ProvidedValue<*>, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
        val gap = composer as GapComposer
        gap.startProvider(value)
        try {
            content(gap, (changed shr 3) and 0xe)
        } finally {
            gap.endProvider()
        }
    }

    /** Updater.set: applies [block] to the node being composed with [value]. */
    @JvmStatic
    fun set_impl(composer: Composer, value: Any?, block: Function2<Node, Any?, Any?>) {
        block((composer as GapComposer).currentNode, value)
    }

    /** Updater.reconcile: the setters already ran in set_impl, so nothing is left to apply. */
    @JvmStatic
    fun reconcile_impl(composer: Composer) {}

    @JvmStatic
    fun `mutableStateOf$default`(value: Any?): MutableState<Any?> = mutableStateOf(value)
}
