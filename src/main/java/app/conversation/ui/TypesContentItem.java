/*
 * List item for one selectable content entry in the conversation search filter, holding display
 * text, a query key type and a query value. Equality and hashing both use all three fields. The
 * nested holder shows the text and marks selection both as the view's selected state and as bold
 * type.
 */
package app.conversation.ui;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privivio.privivio.R;

import java.util.List;

public final class TypesContentItem extends com.mikepenz.fastadapter.items.AbstractItem {

    /**
     * content and queryValue may be null, which equals and hashCode both allow for; queryType is
     * hashed without a null guard.
     */
    public final ConversationQueryKey queryType;
    public final String content;
    public final String queryValue;

    public TypesContentItem(String content, ConversationQueryKey queryType, String queryValue) {
        super();
        q.v.c.j_2.e(queryType, "queryType");
        this.content = content;
        this.queryType = queryType;
        this.queryValue = queryValue;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View v) {
        q.v.c.j_2.e(v, "v");
        return new TypesContentHolder(v);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TypesContentItem)) {
            return false;
        } else {
            TypesContentItem otherItem = (TypesContentItem)other;
            if (!q.v.c.j_2.a(this.content, otherItem.content)) {
                return false;
            } else if (this.queryType != otherItem.queryType) {
                return false;
            } else if (!q.v.c.j_2.a(this.queryValue, otherItem.queryValue)) {
                return false;
            } else {
                return true;
            }
        }
    }


    @Override
    public int getType() {
        // The id resource serves as the adapter view type, keeping these rows apart from
        // TypesTitleItem rows, which return their own id.
        return R.id.type_conversation_search_filter_types_content;
    }

    @Override
    public int hashCode() {
        // Usual 31-multiplier combination, with null fields counted as 0: content "a" (hash 97)
        // and a null queryValue give (97 * 31 + queryTypeHash) * 31.
        int contentHash = this.content == null ? 0 : this.content.hashCode();
        int queryTypeHash = this.queryType.hashCode();
        int queryValueHash = this.queryValue != null ? this.queryValue.hashCode() : 0;
        return (contentHash * 31 + queryTypeHash) * 31 + queryValueHash;
    }

    @Override
    public int getLayoutRes() {
        return  R.layout.item_conversation_search_filter_types_content;
    }

    @Override
    public String toString() {
        return "TypesContentItem(content=" + this.content + ", queryType=" + this.queryType + ", queryValue=" + this.queryValue + ')';
    }

    public static final class TypesContentHolder extends com.mikepenz.fastadapter.FastAdapter.ViewHolder {
        public final TextView contentTextView;

        public TypesContentHolder(View view) {
            super(view);
            q.v.c.j_2.e(view, "view");
            // Looked up once per holder and reused on every bind.
            this.contentTextView = (TextView)view.findViewById(R.id.textViewContent);
        }

        @Override
        public void bindView(com.mikepenz.fastadapter.IItem item, List payloads) {
            TypesContentItem contentItem = (TypesContentItem)item;
            q.v.c.j_2.e(contentItem, "item");
            q.v.c.j_2.e(payloads, "payloads");
            this.contentTextView.setText(contentItem.content);
            // Selection is read on each bind and sets both the selected state and the weight, so a
            // recycled holder does not keep a previous item's bold text.
            this.contentTextView.setSelected(contentItem.isSelected());
            this.contentTextView.setTypeface(null, contentItem.isSelected() ? Typeface.BOLD : Typeface.NORMAL);
        }

        @Override
        public void unbindView(com.mikepenz.fastadapter.IItem item) {
            // Nothing to release; the next bind overwrites the text and style.
            TypesContentItem contentItem = (TypesContentItem)item;
            q.v.c.j_2.e(contentItem, "item");
        }


    }

}
