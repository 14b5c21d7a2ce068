/*
 * Confirm-button handler for the dialog's sub-list modes. It reads the selected rows of the first
 * ItemAdapter and posts them to selectedClass when the content type is 1, or to selectedTopics
 * when it is 2. It then dismisses the dialog whatever the type.
 */
package app.conversations.filter;

import android.view.View;

import app.conversation.ui.TypesContentItem;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

public final class ConfirmClickListener implements View.OnClickListener {
    public final ConversationFilterDialog fragment;

    public ConfirmClickListener(ConversationFilterDialog conversationFilterDialog) {
        this.fragment = conversationFilterDialog;
    }

    @Override
    public final void onClick(View view) {
        int contentType = this.fragment.getContentType();
        // Content type 1 posts one value to selectedClass, derived from the selected
        // TypesContentItem rows.
        if (contentType == 1) {
            Iterable iterable = ((com.mikepenz.fastadapter.adapters.ItemAdapter) this.fragment.getFastAdapter().getFirst()).getAdapterItems();
            ArrayList arrayList = new ArrayList();
            for (Object element : iterable) {
                if (((com.mikepenz.fastadapter.items.AbstractItem) element).isSelected()) {
                    arrayList.add(element);
                }
            }
            List selectedItems = m.h.c0.a.H(arrayList, TypesContentItem.class);
            MutableLiveData selectedClass = this.fragment.selectedClass;
            if (selectedClass != null) {
                selectedClass.postValue(q.q.f.q(selectedItems));
            }
        } else if (contentType == 2) {
            Iterable iterable2 = ((com.mikepenz.fastadapter.adapters.ItemAdapter) this.fragment.getFastAdapter().getFirst()).getAdapterItems();
            ArrayList arrayList2 = new ArrayList();
            for (Object element2 : iterable2) {
                if (((com.mikepenz.fastadapter.items.AbstractItem) element2).isSelected()) {
                    arrayList2.add(element2);
                }
            }
            // Content type 2 posts the whole selection as a list.
            List list = q.q.f.S(m.h.c0.a.H(arrayList2, TypesContentItem.class));
            MutableLiveData<List<TypesContentItem>> selectedTopics = this.fragment.selectedTopics;
            if (selectedTopics != null) {
                selectedTopics.postValue(list);
            }
        }
        // Any other content type reaches this point without posting anything; postValue delivers
        // after this handler returns.
        this.fragment.dismiss();
    }
}
