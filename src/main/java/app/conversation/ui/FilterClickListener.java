/*
 * Handles a tap on a filter entry. It first deselects the TypesContentItem and then picks one
 * holder: the holder passed in when isSelected is set, otherwise the owner's selectedFilter. That
 * holder gets l called with its own d() value.
 */
package app.conversation.ui;

import android.view.View;

public final class FilterClickListener implements View.OnClickListener {
    public final TypesContentItem typesContentItem;
    public final boolean isSelected;
    public final h.p.b0 liveData;
    public final FilterContentItem owner;

    public FilterClickListener(TypesContentItem typesContentItem, boolean z, h.p.b0 mutableLiveData, FilterContentItem filterContentItem) {
        this.typesContentItem = typesContentItem;
        this.isSelected = z;
        this.liveData = mutableLiveData;
        this.owner = filterContentItem;
    }

    @Override
    public final void onClick(View view) {
        com.mikepenz.fastadapter.items.BaseItem iItem = this.typesContentItem;
        boolean z = this.isSelected;
        h.p.b0 mutableLiveData = this.liveData;
        FilterContentItem filterContentItem = this.owner;
        q.v.c.j_2.e(iItem, "$typesContentItem");
        q.v.c.j_2.e(filterContentItem, "this$0");
        iItem.setSelected(false);
        // A null holder on either branch makes this step a no-op; the deselect above has already
        // run.
        if (z) {
            if (mutableLiveData != null) {
                mutableLiveData.l(mutableLiveData.d());
                return;
            }
            return;
        }
        h.p.b0<TypesContentItem> mutableLiveData2 = filterContentItem.selectedFilter;
        if (mutableLiveData2 != null) {
            mutableLiveData2.l(mutableLiveData2.d());
        }
    }
}
