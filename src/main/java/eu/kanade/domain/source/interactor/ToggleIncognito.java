/*
 * Toggles a source's id in the pinnedSources string-set preference: an id already present is
 * removed, an absent id is added, and the new set is written back.
 */
package eu.kanade.domain.source.interactor;

import eu.kanade.domain.source.service.SourcePreferences;

import java.util.Set;

import kotlin.collections.SetsKt;

import tachiyomi.core.common.preference.AndroidPreference;
import tachiyomi.domain.source.model.Source;

public final class ToggleIncognito {
	public final SourcePreferences preferences;

	public ToggleIncognito(SourcePreferences preferences) {
		this.preferences = preferences;
	}

	public void await(Source source) {
		AndroidPreference pinnedSources = preferences.pinnedSources;
		Set set = (Set) pinnedSources.get();
		// Ids are stored as decimal strings, so id 42 is matched as "42".
		String id = String.valueOf(source.id);
		// The membership test uses the first read, while the new set is built from this second
		// read. For example, with {"1","5"}, id 5 gives {"1"} and id 7 gives {"1","5","7"}.
		Set set2 = (Set) pinnedSources.get();
		pinnedSources.set(set.contains(id) ? SetsKt.minus(set2,
				id) : SetsKt.plus(set2, id));
	}
}
