/*
 * A Kotlin one-argument predicate that updateUser hands to removeAll to drop stored users sharing
 * the captured user's userId; invoke returns a Boolean and counts two null ids as a match.
 */
package app.poop.preferences;

import app.model2.User2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UserMatchPredicate extends Lambda implements Function1 {

    private final User2 user;

    UserMatchPredicate(final User2 user) {
        // super(1) declares arity one for the Lambda base.
        super(1);

        this.user = user;
    }

    @Override
    public Object invoke(final Object __it) {
        return Intrinsics.areEqual(((User2) __it).userId, this.user.userId);
    }

}
