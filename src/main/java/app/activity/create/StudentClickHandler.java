/*
 * Opens the detail screen for a student tapped in the classroom child list. invoke(Object, Object)
 * unboxes the clicked position for the typed invoke, which looks up that student in the provider's
 * students adapter. It gets a NavController from h.n.a.e applied to the row's item view. It then
 * navigates to studentDetailFragment with arguments built by h.i.b.e.d and null navigation
 * options.
 */
package app.activity.create;

import android.view.View;

import androidx.navigation.NavController;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.activities.ActivitiesQuery;
import kotlin.Pair;
import kotlin.Unit;
import q.v.c.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final  class StudentClickHandler extends Lambda implements Function2 {
    /**
     * Holder of the tapped row; its itemView is where the NavController lookup starts.
     */
    public final BaseViewHolder helper;
    public final CreateActivityAdapter.ClassroomChildProvider provider ;


    public StudentClickHandler(CreateActivityAdapter.ClassroomChildProvider classroomChildProvider,  BaseViewHolder helper) {
        super(2);
        this.provider = classroomChildProvider ;
        this.helper = helper;
    }

    @Override
    public Object invoke(Object view, Object p0) {
        // The second argument must be a Number holding the position; any other type fails the cast
        // with ClassCastException.
        invoke((View)view, ((Number)p0).intValue());
        return Unit.INSTANCE;
    }

    public void invoke( View $noName_0, int p) {
        Intrinsics.e($noName_0, "$noName_0");
        ActivitiesQuery.Student2 child = this.provider.getStudentsAdapter().e_3.get(p);
        View it = this.helper.itemView;
        Intrinsics.d(it, "helper.itemView");
        Intrinsics.f(it, "$this$findNavController");
        NavController controller = h.n.a.e(it);
        Intrinsics.b(controller, "Navigation.findNavController(this)");
        // The only argument passed is the student's id under "student_id".
        Pair[] arguments = new Pair[]{new Pair<>("student_id", child.id)};
        controller.navigate(com.privivio.privivio.R.id.studentDetailFragment, h.i.b.e.d(arguments), null);
    }
}
