/*
 * B0 inflates the support layout, and V0 gives each of its seven rows its own click listener.
 * Every listener is built with this fragment, so what a tap does is decided in those listener
 * classes, not here.
 */
package com.privivio.privivio.ui.support;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.support.FeedbackMailClickListener;
import app.support.FeedbackNavClickListener;
import app.support.HelpCentreClickListener;
import app.support.PrivacyPolicyClickListener;
import app.support.SupportFragmentBase;
import app.support.SupportTutorialClickListener;
import app.support.TermsClickListener;
import app.support.UserGuideClickListener;

import com.privivio.privivio.R;
import com.privivio.privivio.data.preferences.AppPreferences;

import q.v.c.j_2;

/**
 * The support page reached from the drawer: help centre, user guide, tutorial videos, feedback,
 * mail to support, privacy policy and terms of use.
 */
public final class SupportFragment extends SupportFragmentBase {
    public AppPreferences appPreferences;

    @Override
    public View B0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        j_2.e(inflater, "inflater");
        // attachToRoot is false: the view is returned to the caller and is not added to container
        // here.
        return inflater.inflate(R.layout.fragment_support, container, false);
    }

    @Override
    public void V0(View view, Bundle savedInstanceState) {
        j_2.e(view, "view");
        // Each row id gets exactly one listener; if a row were missing from the layout,
        // findViewById would return null and this line would throw.
        view.findViewById(R.id.textViewHelpCentre).setOnClickListener(new HelpCentreClickListener(this));
        view.findViewById(R.id.textViewUserGuide).setOnClickListener(new UserGuideClickListener(this));
        view.findViewById(R.id.textViewTutorialVideos).setOnClickListener(new SupportTutorialClickListener(this));
        view.findViewById(R.id.textViewFeedback).setOnClickListener(new FeedbackNavClickListener(this));
        view.findViewById(R.id.textViewContactUs).setOnClickListener(new FeedbackMailClickListener(this));
        view.findViewById(R.id.textViewPrivacyPolicy).setOnClickListener(new PrivacyPolicyClickListener(this));
        view.findViewById(R.id.textViewTermsOfUse).setOnClickListener(new TermsClickListener(this));
    }
}
