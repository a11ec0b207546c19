// Stand-in for androidx.compose.ui.text.intl.Locale: the platform locale it wraps.
package androidx.compose.ui.text.intl

class Locale(@JvmField val platformLocale: java.util.Locale)
