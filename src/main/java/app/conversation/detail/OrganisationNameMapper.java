/*
 * Shared function object, reached through INSTANCE, that maps an Organisation to its name as a
 * CharSequence. A null name comes back as the empty string, so the result is never null. A null
 * Organisation throws at getName().
 */
package app.conversation.detail;

import com.privivio.privivio.data.userinfov2.Organisation;

import kotlin.jvm.functions.Function1;
import q.v.c.Lambda;

public final class OrganisationNameMapper extends Lambda implements Function1<Organisation, CharSequence> {
    public static final OrganisationNameMapper INSTANCE;

    static {
        OrganisationNameMapper organisationNameMapper;
        organisationNameMapper = new OrganisationNameMapper();
        INSTANCE = organisationNameMapper;
    }

    public OrganisationNameMapper() {
        super(1);
    }

    @Override
    public final CharSequence invoke(Organisation it) {
        String name = it.getName();
        if (name == null) {
            name = "";
        }
        return name;
    }
}
