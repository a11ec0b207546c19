/*
 * Describes a query whose root field currentAccount selects id, ratingSystem and profile, with
 * profile in turn selecting only name. __profile is built before the fields array because the
 * profile field takes it as its sub-selection.
 */
package priverix.graphql.kitsu.selections;

import coil3.util.IntPair;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledListType;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import priverix.graphql.kitsu.type.Account;
import priverix.graphql.kitsu.type.Profile;
import priverix.graphql.kitsu.type.RatingSystemEnum;

public abstract class KitsuGetCurrentAccountQuerySelections {
    public static final List __profile;
    public static final List __currentAccount;
    public static final List __root;

    static {
        // Three slots, filled in the order id, ratingSystem, profile.
        CompiledField[] fields = new CompiledField[3];
        EmptyList empty = EmptyList.INSTANCE;

        // The local is called userName, but the selected field is "name" on the profile.
        CompiledField userName = new CompiledField(
            "name",
            new CompiledListType(),
            empty,
            empty,
            empty);
        __profile = CollectionsKt.listOf(userName);

        fields[0] = new CompiledField(
            "id",
            new CompiledListType(),
            empty,
            empty,
            empty);

        // ratingSystem and profile take their types through IntPair._notNull, while id uses a
        // plain CompiledListType.
        fields[1] = new CompiledField(
            "ratingSystem",
            IntPair._notNull(RatingSystemEnum.type),
            empty,
            empty,
            empty);

        fields[2] = new CompiledField(
            "profile",
            IntPair._notNull(Profile.type),
            empty,
            empty,
            __profile);
        __currentAccount = CollectionsKt.listOf(fields);

        // currentAccount takes no arguments, and neither does any field below it.
        __root = CollectionsKt.listOf(
            new CompiledField(
                "currentAccount",
                Account.type,
                empty,
                empty,
                __currentAccount));
    }
}
