/*
 * Forwards tracking calls to the FirebaseAnalytics instance supplied at construction. logEvent
 * copies a string map into a Bundle and logs it under the event name. logEntry writes the user's
 * role into two user data fields through the object returned by b.p.a.a.l(). It then sets
 * Firebase's user ID and "email" user property from that same role value.
 */
package app.analytics;

import android.os.Bundle;

import app.model2.User2;
import app.tracking.TrackingSink;

import b.p.a.d.e0;
import b.p.a.d.m_2;
import b.p.a.d.u_2;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import q.v.c.Intrinsics;

public final class AnalyticsTracker implements TrackingSink {
    public final FirebaseAnalytics firebaseAnalytics;

    public AnalyticsTracker(FirebaseAnalytics firebaseAnalytics) {
        Intrinsics.e(firebaseAnalytics, "firebaseAnalytics");
        this.firebaseAnalytics = firebaseAnalytics;
    }

    @Override
    public void logEvent(String name, Map<String, String> properties) {
        Intrinsics.e(name, "name");
        Intrinsics.e(properties, "properties");
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        Bundle bundle = new Bundle();
        // Every entry becomes a string extra, and an empty map still logs the event with an empty
        // Bundle.
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        firebaseAnalytics.logEvent(name, bundle);
    }

    @Override
    public void logEntry(User2 user) {
        Intrinsics.e(user, "user");
        String value = user.role;
        // b.p.a.a.l() is looked up again before each block. A null result stops the whole method
        // with IllegalStateException before anything reaches Firebase.
        if (b.p.a.a.l() == null) {
            throw new IllegalStateException("Crashlytics must be initialized by calling Fabric.with(Context) prior to calling Crashlytics.getInstance()");
        }
        e0 core = b.p.a.a.l().g;
        // sanitizes the value into one user data field and re-caches the user data in the background
        if (!core.p && e0.n("prior to setting user data.")) {
            String sanitized = core.n = e0.r(value);
            u_2 controller = core.l;
            String otherField = core.m_3;
            controller.j.b(new m_2(controller, otherField, null, sanitized));
        }
        String secondValue = user.role;
        if (b.p.a.a.l() == null) {
            throw new IllegalStateException("Crashlytics must be initialized by calling Fabric.with(Context) prior to calling Crashlytics.getInstance()");
        }
        e0 secondCore = b.p.a.a.l().g;
        // This block mirrors the first one with the fields swapped: the role lands in m_3, and the
        // posted m_2 pairs it with the current n value.
        if (!secondCore.p && e0.n("prior to setting user data.")) {
            String sanitized = secondCore.m_3 = e0.r(secondValue);
            u_2 controller = secondCore.l;
            String otherField = secondCore.n;
            controller.j.b(new m_2(controller, sanitized, null, otherField));
        }
        this.firebaseAnalytics.setUserId(user.role);
        this.firebaseAnalytics.setUserProperty("email", user.role);
    }
}
