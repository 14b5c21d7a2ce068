/*
 * Responds to a staff profile Resource with status ordinal 1 in two steps. First it calls the
 * activity's onPasswordChanged when the server's last-password-changed value differs from the
 * stored one. Then it rebuilds the floating action menu from the executive role and two-way
 * communication flags, wraps the items in a label list, and wires them with the layout and the
 * rfab button through a b.j0.a.d instance. The label list is finally attached to the layout as its
 * hidden content view above the button, and the button is made visible.
 */
package app.main.coroutines;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.privivio.poop.commons.vo.Resource;
import com.privivio.privivio.R;
import com.privivio.privivio.data.currentuser.CurrentUserInfoResponse;
import com.privivio.privivio.data.staff.StaffProfileRepository;
import com.privivio.privivio.ui.main.MainActivity;
import com.wangjie.rapidfloatingactionbutton.RapidFloatingActionButton;
import com.wangjie.rapidfloatingactionbutton.RapidFloatingActionLayout;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class StaffProfileObserver implements Observer {
    public final MainActivity activity;

    public StaffProfileObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        MainActivity mainActivity = this.activity;
        Resource resource = (Resource) obj;
        String str = "observeStaffProfileResponse = " + resource;
        Object[] objArr = new Object[0];
        y.a.a.d.d(str, objArr);
        if (resource.status.ordinal() != 1) {
            return;
        }
        CurrentUserInfoResponse currentUserInfoResponse = (CurrentUserInfoResponse) resource.data;
        String lastPasswordChanged = currentUserInfoResponse != null ? currentUserInfoResponse.getLastPasswordChanged() : null;
        // A null response or a null value skips the comparison. A value that differs from the
        // stored one, including a stored null, triggers onPasswordChanged.
        if (lastPasswordChanged != null) {
            StaffProfileRepository staffProfileRepository = mainActivity.staffProfileRepository;
            if (!Intrinsics.areEqual(lastPasswordChanged, staffProfileRepository.getLastPasswordChanged())) {
                mainActivity.onPasswordChanged();
            }
        }
        // Items are added in a fixed order: two yellow ones unless the role is executive, two
        // green ones when two-way communication is on, then the pink health activity item in every
        // case. That gives between one and five items.
        ArrayList arrayList = new ArrayList();
        if (!mainActivity.getAppPreferences().isExecutiveRole()) {
            b.j0.a.g.a.a aVar = new b.j0.a.g.a.a();
            b.i.a.a.a.s0(mainActivity, R.string.new_notes, aVar, R.drawable.ic_new_note);
            aVar.j(ContextCompat.getColor(mainActivity, R.color.expandable_fab_yellow));
            aVar.l(16);
            aVar.n(0);
            arrayList.add(aVar);
            b.j0.a.g.a.a aVar2 = new b.j0.a.g.a.a();
            b.i.a.a.a.s0(mainActivity, R.string.new_photo_video, aVar2, R.drawable.ic_new_photo_video);
            aVar2.j(ContextCompat.getColor(mainActivity, R.color.expandable_fab_yellow));
            aVar2.l(16);
            aVar2.n(1);
            arrayList.add(aVar2);
        }
        StaffProfileRepository staffProfileRepository2 = mainActivity.staffProfileRepository;
        if (staffProfileRepository2.isTwoWayCommActivated()) {
            b.j0.a.g.a.a aVar3 = new b.j0.a.g.a.a();
            b.i.a.a.a.s0(mainActivity, R.string.new_broadcast, aVar3, R.drawable.ic_broadcast);
            aVar3.j(ContextCompat.getColor(mainActivity, R.color.expandable_fab_green));
            aVar3.l(16);
            aVar3.n(2);
            arrayList.add(aVar3);
            b.j0.a.g.a.a aVar4 = new b.j0.a.g.a.a();
            b.i.a.a.a.s0(mainActivity, R.string.new_conversation, aVar4, R.drawable.ic_conversation);
            aVar4.j(ContextCompat.getColor(mainActivity, R.color.expandable_fab_green));
            aVar4.l(16);
            aVar4.n(3);
            arrayList.add(aVar4);
        }
        // Because this item is added unconditionally, the list is never empty, so the guard below
        // always passes and field f is always set.
        b.j0.a.g.a.a aVar5 = new b.j0.a.g.a.a();
        b.i.a.a.a.s0(mainActivity, R.string.health_activity, aVar5, R.drawable.ic_main_create_health_activity);
        aVar5.j(ContextCompat.getColor(mainActivity, R.color.littlePoopPink));
        aVar5.l(16);
        aVar5.n(1);
        arrayList.add(aVar5);
        b.j0.a.g.a.b_2 rFACContentLabelList = new b.j0.a.g.a.b_2(mainActivity);
        if (!arrayList.isEmpty()) {
            rFACContentLabelList.f = arrayList;
        }
        RapidFloatingActionLayout rapidFloatingActionLayout = (RapidFloatingActionLayout) mainActivity.findViewById(R.id.rfaLayout);
        b.j0.a.d dVar = new b.j0.a.d(mainActivity, rapidFloatingActionLayout, (RapidFloatingActionButton) mainActivity.findViewById(R.id.rfab), rFACContentLabelList);
        rapidFloatingActionLayout.setOnRapidFloatingActionListener(dVar);
        dVar.b.setOnRapidFloatingActionListener(dVar);
        dVar.c.setOnRapidFloatingActionListener(dVar);
        // Attach the label list as the content view of the floating action layout
        RapidFloatingActionLayout layout = dVar.a;
        b.j0.a.c content = dVar.c;
        if (content == null) {
            throw new RuntimeException("contentView can not be null");
        }
        // A content view attached by an earlier call is removed before the new one is set, so
        // re-running this observer replaces the content instead of stacking it.
        b.j0.a.c previousContent = layout.d;
        if (previousContent != null) {
            layout.removeView(previousContent);
            Log.w(RapidFloatingActionLayout.a,
                    b.i.a.a.a.b0("contentView: [").append(layout.d).append("] is already initialed").toString());
        }
        layout.d = content;
        // A new full-size view is built here: -1 is MATCH_PARENT, 8 hides it, it is coloured with
        // layout.e and it routes clicks to the layout. It is inserted at index childCount minus
        // one, floored at zero. With three children it lands at index 2, just below the current
        // top child.
        layout.c = new View(layout.getContext());
        layout.c.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        layout.c.setBackgroundColor(layout.e);
        layout.c.setVisibility(8);
        layout.c.setOnClickListener(layout);
        layout.addView(layout.c, Math.max(layout.getChildCount() - 1, 0));
        // -2 is WRAP_CONTENT. Rule 2 (ABOVE) and rule 7 (ALIGN_RIGHT) place the content above the
        // button and right-aligned with it.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        int buttonId = ((b.j0.a.d) layout.b_4).b.getId();
        layoutParams.addRule(2, buttonId);
        layoutParams.addRule(7, buttonId);
        // When layout.g is false and a listener exists, the bottom margin becomes the negative of
        // the value returned by a(context) on the button's properties, pulling the content down by
        // that many pixels.
        if (!layout.g) {
            b.j0.a.h.a listener = layout.b_4;
            if (listener != null) {
                layoutParams.bottomMargin = -((b.j0.a.d) listener).b.getRfabProperties().a(layout.getContext());
            }
        }
        layout.d.setLayoutParams(layoutParams);
        layout.d.setVisibility(8);
        layout.addView(layout.d);
        dVar.c.a();
        // The selection listener gets both the activity and the b.j0.a.d instance. The button is
        // made visible only after the menu is fully attached.
        rFACContentLabelList.setOnRapidFloatingActionContentLabelListListener(new FabSelectionListener(mainActivity, dVar));
        RapidFloatingActionButton rapidFloatingActionButton = (RapidFloatingActionButton) mainActivity.findViewById(R.id.rfab);
        rapidFloatingActionButton.setVisibility(0);
    }
}
