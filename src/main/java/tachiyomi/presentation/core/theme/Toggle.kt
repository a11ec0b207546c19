package tachiyomi.presentation.core.theme

import tachiyomi.core.common.preference.AndroidPreference
import tachiyomi.core.common.preference.Preference

/** Flips the setting; gives the stored value. */
fun Preference<Boolean>.toggle(): Boolean = (!get()).also(::set)

/** Flips the setting between 0 and 1 (any value but 0 counts as on); gives the stored value. */
fun AndroidPreference.IntPrimitive.toggle(): Int = (if (get() == 0) 1 else 0).also(::set)
