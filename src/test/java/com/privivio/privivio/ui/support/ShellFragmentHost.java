package com.privivio.privivio.ui.support;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.feedback.thankyou.ui.ThankYouFragmentInjector;
import app.support.SupportFragmentInjector;

import com.privivio.privivio.R;
import com.privivio.privivio.data.preferences.AppPreferences;
import com.privivio.privivio.ui.support.feedback.thankyou.ThankYouFragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Test host for the support screens until AppComponent is built: an activity that hands its
 * fragments the injections AppComponent's fragment component gives them (the app's preferences).
 */
public class ShellFragmentHost extends FragmentActivity implements GeneratedComponentManager<Object> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
    }

    public void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    @Override
    public Object generatedComponent() {
        return new Component();
    }

    final class Component implements GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            FragmentComponentBuilder, FragmentComponent, SupportFragmentInjector, ThankYouFragmentInjector {
        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return this;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            return this;
        }

        @Override
        public FragmentComponent build() {
            return this;
        }

        @Override
        public void injectSupportFragment(SupportFragment fragment) {
            fragment.appPreferences = new AppPreferences(ShellFragmentHost.this);
        }

        @Override
        public void injectThankYouFragment(ThankYouFragment fragment) {
            fragment.appPreferences = new AppPreferences(ShellFragmentHost.this);
        }
    }
}
