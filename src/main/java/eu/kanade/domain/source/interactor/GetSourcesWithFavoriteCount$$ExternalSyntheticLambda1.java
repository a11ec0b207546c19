package eu.kanade.domain.source.interactor;

import eu.kanade.presentation.browse.MigrateSourceScreenKt$$ExternalSyntheticLambda4;

import java.util.Comparator;

import kotlin.Pair;

/**
 * Comparator over kotlin Pair values that hands both to the captured comparison and returns its numeric
 * result as an int.
 */
public final /* synthetic */ class GetSourcesWithFavoriteCount$$ExternalSyntheticLambda1
implements Comparator {
	public final /* synthetic */ MigrateSourceScreenKt$$ExternalSyntheticLambda4 comparison;
	public final /* synthetic */ byte $r8$classId;

	public /* synthetic */ GetSourcesWithFavoriteCount$$ExternalSyntheticLambda1(
			MigrateSourceScreenKt$$ExternalSyntheticLambda4 comparison, byte b) {
		this.$r8$classId = b;
		this.comparison = comparison;
	}

	@Override
	public final int compare(Object obj, Object obj2) {
		// Both arguments must be Pair, or a ClassCastException is thrown before comparison runs.
		Pair pair = (Pair) obj;
		Pair pair2 = (Pair) obj2;
		switch (this.$r8$classId) {
			case 0:
				return ((Number) comparison.invoke(pair, pair2)).intValue();
			default:
				return ((Number) comparison.invoke(pair, pair2)).intValue();
		}
	}
}
