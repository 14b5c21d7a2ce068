/*
 * Click handler for a classroom: it clears the selection in the group's students adapter and then
 * calls ClassroomProvider.selectAllClassroomStudents with the group, holder, classroom and view
 * holder, without marking any student rows itself.
 */
package app.activity.create;

import app.activity.create.CreateActivityHolder.ClassroomProvider;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ClassroomSelectListener implements View.OnClickListener {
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
        // All four captured values are checked non-null, so a null one throws before the selection
        // is touched.
        Intrinsics.checkNotNullParameter(group, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "this$1");
        Intrinsics.checkNotNullParameter(classroom, "$classroom");
        Intrinsics.checkNotNullParameter(helper, "$helper");
        // Unlike the select-all handler, no row is selected after the clear; any further selection
        // comes only from selectAllClassroomStudents.
        group.getStudentsAdapter().clearSelection();
        ClassroomProvider.selectAllClassroomStudents(group, adapter, classroom, helper);
    }

    public ClassroomSelectListener(ClassroomProvider group, CreateActivityHolder adapter, NamedListItem classroom, BaseViewHolder helper) {
        this.group = group;
        this.adapter = adapter;
        this.classroom = classroom;
        this.helper = helper;
    }
}
