/*
 * Adapts a two-argument call of a Composer and an Integer into a fixed composable call whose
 * arguments were captured at construction. A byte tag chosen by the constructor picks the branch.
 * Tags 0, 1 and 2 all cast the eleven captured objects to the parameter types of
 * SourcesScreenKt.BrowseSourceContent and call it. Any other tag treats the first captured object
 * as a ComposableLambdaImpl and forwards the remaining ten to it. In every branch the Integer
 * argument is only checked, never read, and the captured int supplies the flags.
 */
package eu.kanade.presentation.browse;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Stack;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.paging.compose.LazyPagingItems;

import eu.kanade.tachiyomi.source.Source;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import tachiyomi.domain.library.model.LibraryDisplayMode;

public final /* synthetic */ class BrowseSourceScreenKt$$ExternalSyntheticLambda4
implements Function2 {
	/**
	 * Captured int forwarded as the flags argument; every branch sets its lowest bit before use,
	 * so 6 becomes 7 and 7 stays 7.
	 */
	public final /* synthetic */ int f$11;
	/**
	 * Branch selector set once in the constructor; values 0 to 2 reach BrowseSourceContent, and
	 * anything else reaches the default branch.
	 */
	public final /* synthetic */ byte $r8$classId;
	/**
	 * Captured objects are cast at call time in index order from f$0 to f$10, so a wrong type
	 * surfaces only then, as a ClassCastException.
	 */
	public final /* synthetic */ Object f$0;
	public final /* synthetic */ Object f$1;
	public final /* synthetic */ Object f$10;
	public final /* synthetic */ Object f$2;
	public final /* synthetic */ Object f$3;
	public final /* synthetic */ Object f$4;
	public final /* synthetic */ Object f$5;
	public final /* synthetic */ Object f$6;
	public final /* synthetic */ Object f$7;
	public final /* synthetic */ Object f$8;
	public final /* synthetic */ Object f$9;

	/**
	 * Arguments map to f$0 through f$10 in order, followed by the int flags and the branch tag;
	 * nothing is validated here.
	 */
	public /* synthetic */ BrowseSourceScreenKt$$ExternalSyntheticLambda4(
			Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7,
			Object obj8, Object obj9, Object obj10, Object obj11, int i, byte b) {
		this.$r8$classId = b;
		this.f$0 = obj;
		this.f$1 = obj2;
		this.f$2 = obj3;
		this.f$3 = obj4;
		this.f$4 = obj5;
		this.f$5 = obj6;
		this.f$6 = obj7;
		this.f$7 = obj8;
		this.f$8 = obj9;
		this.f$9 = obj10;
		this.f$10 = obj11;
		this.f$11 = i;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		byte b = this.$r8$classId;
		int i = this.f$11;
		Object obj3 = this.f$10;
		Object obj4 = this.f$9;
		Object obj5 = this.f$8;
		Object obj6 = this.f$7;
		Object obj7 = this.f$6;
		Object obj8 = this.f$5;
		Object obj9 = this.f$4;
		Object obj10 = this.f$3;
		Object obj11 = this.f$2;
		Object obj12 = this.f$1;
		Object obj13 = this.f$0;
		// Cases 0, 1 and 2 have identical bodies, so these three tags behave the same.
		switch (b) {
			case 0:
				Source source = (Source) obj13;
				LazyPagingItems lazyPagingItems = (LazyPagingItems) obj12;
				GridCells gridCells = (GridCells) obj11;
				LibraryDisplayMode libraryDisplayMode = (LibraryDisplayMode) obj10;
				SnackbarHostState snackbarHostState = (SnackbarHostState) obj9;
				PaddingValues paddingValues = (PaddingValues) obj8;
				Function0 function0 = (Function0) obj7;
				Function0 function02 = (Function0) obj6;
				Function0 function03 = (Function0) obj5;
				Function1 function1 = (Function1) obj4;
				Function1 function12 = (Function1) obj3;
				// The first invoke argument must be a Composer and the second an Integer, or a
				// cast throws before any composable runs.
				Composer composer = (Composer) obj;
				((Integer) obj2).getClass();
				// Captured values are passed positionally in index order, from f$0 to f$10, so
				// they must line up exactly with the parameter order of BrowseSourceContent.
				SourcesScreenKt.BrowseSourceContent(source, lazyPagingItems, gridCells, libraryDisplayMode,
						snackbarHostState, paddingValues, function0, function02, function03, function1,
						function12, composer, Stack.updateChangedFlags(i | 1));
				return Unit.INSTANCE;
			case 1:
				Source source2 = (Source) obj13;
				LazyPagingItems lazyPagingItems2 = (LazyPagingItems) obj12;
				GridCells gridCells2 = (GridCells) obj11;
				LibraryDisplayMode libraryDisplayMode2 = (LibraryDisplayMode) obj10;
				SnackbarHostState snackbarHostState2 = (SnackbarHostState) obj9;
				PaddingValues paddingValues2 = (PaddingValues) obj8;
				Function0 function04 = (Function0) obj7;
				Function0 function05 = (Function0) obj6;
				Function0 function06 = (Function0) obj5;
				Function1 function13 = (Function1) obj4;
				Function1 function14 = (Function1) obj3;
				Composer composer2 = (Composer) obj;
				((Integer) obj2).getClass();
				SourcesScreenKt.BrowseSourceContent(source2, lazyPagingItems2, gridCells2, libraryDisplayMode2,
						snackbarHostState2, paddingValues2, function04, function05, function06, function13,
						function14, composer2, Stack.updateChangedFlags(i | 1));
				return Unit.INSTANCE;
			case 2:
				Source source3 = (Source) obj13;
				LazyPagingItems lazyPagingItems3 = (LazyPagingItems) obj12;
				GridCells gridCells3 = (GridCells) obj11;
				LibraryDisplayMode libraryDisplayMode3 = (LibraryDisplayMode) obj10;
				SnackbarHostState snackbarHostState3 = (SnackbarHostState) obj9;
				PaddingValues paddingValues3 = (PaddingValues) obj8;
				Function0 function07 = (Function0) obj7;
				Function0 function08 = (Function0) obj6;
				Function0 function09 = (Function0) obj5;
				Function1 function15 = (Function1) obj4;
				Function1 function16 = (Function1) obj3;
				Composer composer3 = (Composer) obj;
				((Integer) obj2).getClass();
				SourcesScreenKt.BrowseSourceContent(source3, lazyPagingItems3, gridCells3, libraryDisplayMode3,
						snackbarHostState3, paddingValues3, function07, function08, function09, function15,
						function16, composer3, Stack.updateChangedFlags(i | 1));
				return Unit.INSTANCE;
			// Any tag other than 0, 1 or 2 lands here; f$0 must then be a ComposableLambdaImpl,
			// and the other captured objects pass through uncast.
			default:
				ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) obj13;
				Composer composer4 = (Composer) obj;
				((Integer) obj2).getClass();
				// The captured int is sent twice, once with its lowest bit set as the changed
				// flags and once unchanged; for example, i = 4 gives 5 and 4.
				composableLambdaImpl.invoke(obj12,
						obj11, obj10, obj9,
						obj8, obj7, obj6, obj5,
						obj4, obj3, composer4, i | 1,
						i);
				return Unit.INSTANCE;
		}
	}
}
