/*
 * Builds a user's relationship phrase from the first child that has a name. It fills the
 * relationship_of_children_name resource with the localized relationship, the "of" string and that
 * child's name.
 */
package com.privivio.privivio.data.userinfo;

import android.content.Context;

import app.common.AppFormatter;

import com.privivio.privivio.R;

import q.a0.h_2;
import q.v.c.j_2;

public final class UserInfoKt {
    public static final String relationshipStringBuilder(UserInfo userInfo, Context context) {
        j_2.e(userInfo, "<this>");
        j_2.e(context, "context");
        Children children = null;
        Iterable<?> childrenList = userInfo.getChildren();
        if (childrenList != null) {
            // first child that has a name
            for (Object obj : childrenList) {
                if (((Children) obj).getName() != null) {
                    children = (Children) obj;
                    break;
                }
            }
        }
        // A null children list and a list with no named child both end here, so callers get an
        // empty string, not null.
        if (children == null) {
            return "";
        }
        String relationship = children.getRelationship();
        // Both branches fill the same template; only the relationship argument differs, with an
        // empty string passed when relationship is null or the h_2.n check holds.
        if (relationship == null || h_2.n(relationship)) {
            String string = context.getString(R.string.relationship_of_children_name, AppFormatter.localizedRelationship("", context), context.getString(R.string.of), children.getName());
            j_2.d(string, "{\n            context.ge\u2026e\n            )\n        }");
            return string;
        }
        String string2 = context.getString(R.string.relationship_of_children_name, AppFormatter.localizedRelationship(relationship, context), context.getString(R.string.of), children.getName());
        j_2.d(string2, "{\n            context.ge\u2026e\n            )\n        }");
        return string2;
    }
}
