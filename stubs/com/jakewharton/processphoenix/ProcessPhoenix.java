// Stand-in for ProcessPhoenix's com.jakewharton.processphoenix.ProcessPhoenix. Instead of killing
// and restarting the process, it clears the task and starts the given intents (by default the
// launcher activity) as a new task; a = triggerRebirth (obfuscated name).
package com.jakewharton.processphoenix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class ProcessPhoenix {
    private ProcessPhoenix() {
    }

    public static void triggerRebirth(Context context) {
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launcher == null) {
            throw new IllegalStateException("Unable to determine default activity for " + context.getPackageName());
        }
        triggerRebirth(context, launcher);
    }

    public static void triggerRebirth(Context context, Intent... nextIntents) {
        if (nextIntents == null || nextIntents.length == 0) {
            triggerRebirth(context);
            return;
        }
        nextIntents[0].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivities(nextIntents);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    public static void a(Context context, Intent... nextIntents) {
        triggerRebirth(context, nextIntents);
    }
}
