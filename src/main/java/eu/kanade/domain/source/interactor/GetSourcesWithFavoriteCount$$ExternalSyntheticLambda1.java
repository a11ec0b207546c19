package eu.kanade.domain.source.interactor;

import eu.kanade.presentation.browse.MigrateSourceScreenKt$$ExternalSyntheticLambda4;

import java.util.Comparator;

import kotlin.Pair;

/**
 * Comparator over kotlin Pair values that hands both to the captured f$0 and returns its numeric
 * result as an int.
 */
public final /* synthetic */ class GetSourcesWithFavoriteCount$$ExternalSyntheticLambda1
implements Comparator {
	public final /* synthetic */ MigrateSourceScreenKt$$ExternalSyntheticLambda4 f$0;
	public final /* synthetic */ byte $r8$classId;

	public /* synthetic */ GetSourcesWithFavoriteCount$$ExternalSyntheticLambda1(
			MigrateSourceScreenKt$$ExternalSyntheticLambda4 function2, byte b) {
		this.$r8$classId = b;
		this.f$0 = function2;
	}

	@Override
	public final int compare(Object obj, Object obj2) {
		byte b = this.$r8$classId;
		MigrateSourceScreenKt$$ExternalSyntheticLambda4 function2 = this.f$0;
		// Both arguments must be Pair, or a ClassCastException is thrown before f$0 runs.
		Pair pair = (Pair) obj;
		Pair pair2 = (Pair) obj2;
		switch (b) {
			case 0:
				return ((Number) function2.invoke(pair, pair2)).intValue();
			default:
				return ((Number) function2.invoke(pair, pair2)).intValue();
		}
	}
}
