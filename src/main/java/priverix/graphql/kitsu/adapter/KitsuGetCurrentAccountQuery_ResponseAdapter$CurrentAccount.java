/*
 * Converts the current-account result between JSON and KitsuGetCurrentAccountQuery$CurrentAccount,
 * which carries an id, a rating system and a profile. fromJson reads fields by their index in
 * RESPONSE_NAMES, maps the rating-system string onto RatingSystemEnum, and passes the nested
 * profile object to the Profile adapter. All three fields are required and are checked in the
 * order id, ratingSystem, profile once the listed fields are exhausted. toJson writes the same
 * fields and opens and closes the profile object itself around the Profile adapter's output.
 */
package priverix.graphql.kitsu.adapter;

import androidx.biometric.BiometricPrompt;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.hippo.unifile.Utils;

import java.util.List;

import kotlin.collections.CollectionsKt;

import priverix.graphql.kitsu.KitsuGetCurrentAccountQuery$CurrentAccount;
import priverix.graphql.kitsu.KitsuGetCurrentAccountQuery$Profile;
import priverix.graphql.kitsu.type.RatingSystemEnum;

public final class KitsuGetCurrentAccountQuery_ResponseAdapter$CurrentAccount implements Adapter {
    public static final KitsuGetCurrentAccountQuery_ResponseAdapter$CurrentAccount INSTANCE = new KitsuGetCurrentAccountQuery_ResponseAdapter$CurrentAccount();
    /**
     * Index 0 is id, 1 is ratingSystem and 2 is profile; any other index ends the loop and
     * triggers validation.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "ratingSystem", "profile"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        RatingSystemEnum ratingSystemEnum = null;
        KitsuGetCurrentAccountQuery$Profile profile = null;
        while (true) {
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        // The validation order decides which field is reported. For example, a
                        // response lacking both ratingSystem and profile reports ratingSystem.
                        if (str == null) {
                            Utils.missingField(reader, "id");
                            throw null;
                        } else if (ratingSystemEnum == null) {
                            Utils.missingField(reader, "ratingSystem");
                            throw null;
                        } else if (profile != null) {
                            return new KitsuGetCurrentAccountQuery$CurrentAccount(str, ratingSystemEnum, profile);
                        } else {
                            Utils.missingField(reader, "profile");
                            throw null;
                        }
                    }
                    KitsuGetCurrentAccountQuery_ResponseAdapter$Profile profileAdapter = KitsuGetCurrentAccountQuery_ResponseAdapter$Profile.INSTANCE;
                    profile = (KitsuGetCurrentAccountQuery$Profile) new BiometricPrompt(profileAdapter, false).fromJson(reader, customScalarAdapters);
                } else {
                    String nextString = reader.nextString();
                    nextString.getClass();
                    RatingSystemEnum.Companion.getClass();
                    // The hash code only narrows the candidate, and equals confirms it, so a
                    // string that merely shares a hash still falls through. Anything other than
                    // SIMPLE, ADVANCED or REGULAR becomes UNKNOWN__.
                    int hashCode = nextString.hashCode();
                    if (hashCode == -1848957518 && nextString.equals("SIMPLE")) {
                        ratingSystemEnum = RatingSystemEnum.SIMPLE;
                    } else if (hashCode == 63789090 && nextString.equals("ADVANCED")) {
                        ratingSystemEnum = RatingSystemEnum.ADVANCED;
                    } else if (hashCode == 1804446588 && nextString.equals("REGULAR")) {
                        ratingSystemEnum = RatingSystemEnum.REGULAR;
                    } else {
                        ratingSystemEnum = RatingSystemEnum.UNKNOWN__;
                    }
                }
            } else {
                str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws java.io.IOException {
        KitsuGetCurrentAccountQuery$CurrentAccount account = (KitsuGetCurrentAccountQuery$CurrentAccount) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        account.getClass();
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, account.id);
        jsonWriter.name("ratingSystem");
        // The rating system is written as its raw string, the same text that fromJson matches.
        jsonWriter.value(account.ratingSystem.rawValue);
        jsonWriter.name("profile");
        KitsuGetCurrentAccountQuery_ResponseAdapter$Profile profileAdapter = KitsuGetCurrentAccountQuery_ResponseAdapter$Profile.INSTANCE;
        KitsuGetCurrentAccountQuery$Profile profile = account.profile;
        // Profile's toJson writes only the name field, so the braces of the nested object are
        // opened and closed here.
        jsonWriter.beginObject();
        profileAdapter.toJson(jsonWriter, customScalarAdapters, profile);
        jsonWriter.endObject();
    }
}
