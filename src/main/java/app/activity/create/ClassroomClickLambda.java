/*
 * Two-argument callback that ignores the view and position it receives. It forwards the click to
 * the classroom provider's selectAllClassroomStudents access method, passing the holder, classroom
 * item and view holder captured at construction, then returns q.o_2.a.
 */
package app.activity.create;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class ClassroomClickLambda extends q.v.c.k_2 implements q.v.b.p_2 {
    public final CreateActivityHolder.ClassroomProvider this$0;
    public final CreateActivityHolder this$1;
    public final NamedListItem $classroom;
    public final BaseViewHolder $helper;

    public ClassroomClickLambda(CreateActivityHolder.ClassroomProvider classroomProvider, CreateActivityHolder createActivityHolder, NamedListItem namedListItem, BaseViewHolder baseViewHolder) {
        super(2);
        this.this$0 = classroomProvider;
        this.this$1 = createActivityHolder;
        this.$classroom = namedListItem;
        this.$helper = baseViewHolder;
    }

    @Override
    public Object invoke(Object view, Object position) {
        // Because both invoke arguments are ignored, a click always acts on the classroom captured
        // when this callback was built.
        CreateActivityHolder.ClassroomProvider.access$selectAllClassroomStudents(this.this$0, this.this$1, this.$classroom, this.$helper);
        return q.o_2.a;
    }
}
