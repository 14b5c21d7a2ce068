/*
 * Shows a short toast on the fragment's context, chosen by a Boolean. True shows the stored
 * resource's message and false shows the no_internet string. Nothing is shown once the fragment
 * has no context.
 */
package app.activity.classroom;

import android.content.Context;
import android.widget.Toast;

import app.activities.TableActivitiesQuery;

import com.privivio.privivio.R;
import com.privivio.poop.commons.vo.Resource;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import q.v.c.Lambda;

public final class ErrorToastHandler extends Lambda implements Function1<Boolean, Unit> {
    public final TableFragment fragment;
    /**
     * Its message is read only when the Boolean is true. A null message falls back to the literal
     * "Unknown Error".
     */
    public final Resource<List<TableActivitiesQuery.ActivitiesGroupedByClassAndStudent>> $activitiesGroupedByClassAndStudent;

    public ErrorToastHandler(TableFragment tableFragment, Resource<? extends List<? extends TableActivitiesQuery.ActivitiesGroupedByClassAndStudent>> resource) {
        super(1);
        this.$activitiesGroupedByClassAndStudent = (Resource<List<TableActivitiesQuery.ActivitiesGroupedByClassAndStudent>>) (Resource) resource;
        this.fragment = tableFragment;
    }

    @Override
    public final Unit invoke(Boolean bool) {
        Context context = this.fragment.getContext();
        if (context != null) {
            // Throws if the Boolean is null, so callers must pass a non-null value.
            Intrinsics.checkNotNullExpressionValue(bool, "it");
            if (bool.booleanValue()) {
                String message = this.$activitiesGroupedByClassAndStudent.getMessage();
                if (message == null) {
                    message = "Unknown Error";
                }
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, message, 0).show();
                return Unit.INSTANCE;
            }
            Toast.makeText(context, R.string.no_internet, 0).show();
        }
        return Unit.INSTANCE;
    }
}
