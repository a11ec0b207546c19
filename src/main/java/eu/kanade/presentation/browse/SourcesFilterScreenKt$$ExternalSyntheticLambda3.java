package eu.kanade.presentation.browse;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TabKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import tachiyomi.domain.source.model.Source;

/**
 * Checkbox row content whose checked state is fixed at construction. It never reads the
 * Source argument beyond a null check.
 */
public final /* synthetic */ class SourcesFilterScreenKt$$ExternalSyntheticLambda3
implements Function4 {
	public final /* synthetic */ boolean checked;

	public /* synthetic */ SourcesFilterScreenKt$$ExternalSyntheticLambda3(boolean checked) {
		this.checked = checked;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
		Source source = (Source) obj2;
		((Integer) obj4).getClass();
		// RowScope must be non-null but is otherwise unused.
		RowScope rowScope = (RowScope) obj;
		rowScope.getClass();
		source.getClass();
		TabKt.Checkbox(this.checked, null, null, false, null, (Composer) obj3, 48, 60);
		return Unit.INSTANCE;
	}
}
