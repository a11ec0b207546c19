/*
 * Keeps app-wide flags and the newest release's details as typed preferences over one
 * SharedPreferences. Each property reads and writes its own key; the flags default to false and
 * the update strings to empty, stored exactly as given.
 */
package eu.kanade.domain.base

import android.content.SharedPreferences
import tachiyomi.core.common.preference.AndroidPreference
import tachiyomi.core.common.preference.Preference

class BasePreferences(preferences: SharedPreferences) {
    @JvmField
    val donationCampaignShown: Preference<Boolean> =
        AndroidPreference.BooleanPrimitive(preferences, "donation_campaign_shown", false)

    /**
     * Stored under the key onboarding_complete rather than under this property's name, so saved
     * values are found only while that key stays the same.
     */
    @JvmField
    val shownOnboardingFlow: Preference<Boolean> =
        AndroidPreference.BooleanPrimitive(preferences, "onboarding_complete", false)

    /** The newest release's version, changelog (markdown), page and apk download links, where the app-update screen takes them from. */
    @JvmField
    val updateVersionName: Preference<String> = AndroidPreference.Object(preferences, "update_version_name", "", { it }, { it })

    @JvmField
    val updateChangelog: Preference<String> = AndroidPreference.Object(preferences, "update_changelog", "", { it }, { it })

    @JvmField
    val updateReleaseLink: Preference<String> = AndroidPreference.Object(preferences, "update_release_link", "", { it }, { it })

    @JvmField
    val updateDownloadLink: Preference<String> = AndroidPreference.Object(preferences, "update_download_link", "", { it }, { it })
}
