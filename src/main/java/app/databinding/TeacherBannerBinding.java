/*
 * Binds a ConstraintLayout banner with a MaterialButton, an ImageView and title and text labels.
 * bind finds each by id and stops at the first missing one, and c() returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.privivio.privivio.R;

public final class TeacherBannerBinding implements h.d0.a {
    public final ConstraintLayout rootView;
    public final MaterialButton btnSendMsg;
    /**
     * container is never searched separately; bind hands it the root, so it and rootView are one
     * object.
     */
    public final ConstraintLayout container;
    public final ImageView ivTeacherBanner;
    public final TextView tvBannerText;
    public final TextView tvBannerTitle;

    public TeacherBannerBinding(ConstraintLayout rootView, MaterialButton btnSendMsg, ConstraintLayout container, ImageView ivTeacherBanner, TextView tvBannerText, TextView tvBannerTitle) {
        this.rootView = rootView;
        this.btnSendMsg = btnSendMsg;
        this.container = container;
        this.ivTeacherBanner = ivTeacherBanner;
        this.tvBannerText = tvBannerText;
        this.tvBannerTitle = tvBannerTitle;
    }

    public static TeacherBannerBinding bind(View view) {
        // The search order is btnSendMsg, ivTeacherBanner, tvBannerText, tvBannerTitle, and id
        // tracks it. A layout lacking only tvBannerTitle fails with that name after the other
        // three were found.
        int id = R.id.btnSendMsg;
        MaterialButton btnSendMsg = (MaterialButton) view.findViewById(R.id.btnSendMsg);
        if (btnSendMsg != null) {
            // The root cast runs only after the button was found; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            ConstraintLayout rootView = (ConstraintLayout) view;
            id = R.id.ivTeacherBanner;
            ImageView ivTeacherBanner = (ImageView) view.findViewById(R.id.ivTeacherBanner);
            if (ivTeacherBanner != null) {
                id = R.id.tvBannerText;
                TextView tvBannerText = (TextView) view.findViewById(R.id.tvBannerText);
                if (tvBannerText != null) {
                    id = R.id.tvBannerTitle;
                    TextView tvBannerTitle = (TextView) view.findViewById(R.id.tvBannerTitle);
                    if (tvBannerTitle != null) {
                        return new TeacherBannerBinding(rootView, btnSendMsg, rootView, ivTeacherBanner, tvBannerText, tvBannerTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View c() {
        return this.rootView;
    }
}
