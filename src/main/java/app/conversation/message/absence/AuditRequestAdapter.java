/*
 * Shows a list of absence audit requests, each row being an AbsenceItemView with the child's name
 * and photo above a nested vertical list of that request's class names. Each request is bound to a
 * freshly built AbsenceItemView, whose bind sets the name, loads the photo with Glide and feeds
 * the request to the inner ClassAbsenceAdapter.
 */
package app.conversation.message.absence;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.conversation.detail.AbsenceRequestAudit;

import com.privivio.privivio.R;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import q.q.f;

public final class AuditRequestAdapter extends b.u.f.a.a.a.a<AbsenceRequestAudit> {
    public final Context context;

    public static final class AbsenceItemView extends RelativeLayout {
        
        /**
         * Built on first use; getAdapter returns the same ClassAbsenceAdapter on every later call.
         */
        public final Lazy adapterLazy;

        public AbsenceItemView(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
            this.adapterLazy = m.h.c0.a.b0(new AdapterFactory(context));
            LayoutInflater.from(context).inflate(R.layout.item_conversation_detail_audit_request_absence, (ViewGroup) this, true);
            setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            RecyclerView recyclerView = findViewById(R.id.recyclerViewClass);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
            // This is the first getAdapter call, so the inner adapter is created here, while the
            // view is constructed.
            recyclerView.setAdapter(getAdapter());
        }

        private final ClassAbsenceAdapter getAdapter() {
            
            return (ClassAbsenceAdapter) this.adapterLazy.getValue();
        }

        public final void bind(AbsenceRequestAudit item) {
            Intrinsics.checkNotNullParameter(item, "item");
            ((TextView) findViewById(R.id.textViewName)).setText(item.childName);
            // item is set before the class names are passed on, so class rows bound from them read
            // this request's reason, date and child name rather than those of an earlier request.
            getAdapter().item = item;
            getAdapter().f(f.S(item.classNames));
            com.bumptech.glide.Glide.with(this).load(item.childImageUrl).into((CircleImageView) findViewById(R.id.circleImageViewChild));
        }
    }

    public AuditRequestAdapter(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    // Creates the item view for one absence audit request.
    @Override
    public View H(ViewGroup viewGroup, int position) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new AbsenceItemView(this.context);
    }

    // Binds the audit request at the given position to its item view.
    @Override
    public void F(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A view of any other type is left unbound.
        AbsenceItemView itemView = view instanceof AbsenceItemView ? (AbsenceItemView) view : null;
        if (itemView != null) {
            itemView.bind((AbsenceRequestAudit) this.e_3.get(position));
        }
    }
}
