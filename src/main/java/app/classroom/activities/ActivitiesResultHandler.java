/*
 * Shows a short toast for a timeline activities resource, with the text chosen by the Boolean
 * passed to invoke. When the flag is true, the toast shows the resource's message or a fixed
 * fallback. When it is false, it shows the no-internet string. Nothing is shown once the fragment
 * has no context.
 */
package app.classroom.activities;

import android.content.Context;
import android.widget.Toast;

import app.activities.TimelineActivitiesQuery;

import com.privivio.privivio.R;
import com.privivio.poop.commons.vo.Resource;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivitiesResultHandler extends Lambda implements Function1 {
     public final TimelineFragment2 fragment;
     public final Resource<List<TimelineActivitiesQuery.ActivitiesByClass>> activitiesByClassroom;

    public ActivitiesResultHandler(TimelineFragment2 fragment, Resource<? extends List<? extends TimelineActivitiesQuery.ActivitiesByClass>> activitiesByClassroom) {
        super(1);
        this.fragment = fragment;
        // Unchecked cast from the wildcard type; only getMessage is ever read from it.
        this.activitiesByClassroom = (Resource<List<TimelineActivitiesQuery.ActivitiesByClass>>) (Resource) activitiesByClassroom;
    }

    @Override
    public Object invoke(Object value) {
        // A null argument fails here on unboxing, so callers must pass a real Boolean.
        Boolean isConnected = (Boolean) value;
        if (isConnected) {
            Context context = this.fragment.getContext();
            if (context != null) {
                String message = activitiesByClassroom.getMessage();
                Toast.makeText(context, message == null ? "Unknown Error" : message, Toast.LENGTH_SHORT).show();
            }
        } else {
            Context context = this.fragment.getContext();
            if (context != null) {
                Toast.makeText(context, this.fragment.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        }

        return Unit.INSTANCE;
    }
}
