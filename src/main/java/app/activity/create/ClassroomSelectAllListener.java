/*
 * Click handler that selects every student of a classroom. It clears the students adapter's
 * selection, marks each element of its e_3 as selected by index, then hands the group, holder,
 * classroom and view holder to ClassroomProvider.selectAllClassroomStudents.
 */
package app.activity.create;

import app.activity.create.CreateActivityHolder.ClassroomProvider;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.model2.Student2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ClassroomSelectAllListener implements View.OnClickListener {
    public final ClassroomProvider group;
    public final CreateActivityHolder adapter;
    public final NamedListItem classroom;
    public final BaseViewHolder helper;

    @Override
    public final void onClick(View view) {
        ClassroomProvider group = this.group;
        CreateActivityHolder adapter = this.adapter;
        NamedListItem classroom = this.classroom;
        BaseViewHolder helper = this.helper;
        Intrinsics.checkNotNullParameter(group, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "this$1");
        Intrinsics.checkNotNullParameter(classroom, "$classroom");
        Intrinsics.checkNotNullParameter(helper, "$helper");
        // Clearing first means the pass starts from an empty selection.
        group.getStudentsAdapter().clearSelection();
        Iterable students = group.getStudentsAdapter().e_3;
        int index = 0;
        for (Object item : students) {
            int nextIndex = index + 1;
            // The index only goes negative if it wraps past Integer.MAX_VALUE, and then the Kotlin
            // helper throws instead of selecting a bad position.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Each element is cast to Student2, so an element of another type throws before its
            // row is selected.
            Student2 student = (Student2) item;
            group.getStudentsAdapter().select(index);
            index = nextIndex;
        }
        ClassroomProvider.selectAllClassroomStudents(group, adapter, classroom, helper);
    }

    public ClassroomSelectAllListener(ClassroomProvider group, CreateActivityHolder adapter, NamedListItem classroom, BaseViewHolder helper) {
        this.group = group;
        this.adapter = adapter;
        this.classroom = classroom;
        this.helper = helper;
    }
}
