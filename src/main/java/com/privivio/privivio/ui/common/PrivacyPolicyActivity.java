/*
 * Shows either the privacy policy or the terms of use as rendered Markdown, chosen by a boolean
 * intent extra that the companion's createIntent sets and onCreate reads. When the country guesser
 * reports China, the text comes from string resources; otherwise a raw resource is read in full as
 * UTF-8. A Markwon instance built from the core plugin, two more plugins and a Glide image plugin
 * renders the text into the layout's TextView. onCreate runs inside a trace that is exited on both
 * the normal and the failing path, and onStart/onStop report visibility to the application state
 * monitor.
 */
package com.privivio.privivio.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.privivio.privivio.R;
import com.privivio.privivio.data.country.CountryGuesser;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;

import h.b.c.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Objects;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.Markwon;
import io.noties.markwon.MarkwonPlugin;
import io.noties.markwon.core.CorePlugin;
import io.noties.markwon.image.glide.GlideImagesPlugin;

import m.f.a.w.d;

import app.image.GlideImageLoader;

@Instrumented
public final class PrivacyPolicyActivity extends AppCompatActivity implements TraceFieldInterface {
    public static final Companion Companion = new Companion();
    /**
     * Defaults to true, as does the extra, so a launch without the extra shows the policy.
     */
    public boolean showPrivacyPolicy = true;
    public String policyText = "";
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing("PrivacyPolicyActivity");
        TraceMachine.enterMethod(null, "PrivacyPolicyActivity#onCreate", null);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_privacy_policy);

        showPrivacyPolicy = getIntent().getBooleanExtra("privacy_policy", true);

        // Either branch maps showPrivacyPolicy true to the policy and false to the terms, so only
        // the source of the text depends on the country.
        if (!CountryGuesser.INSTANCE.isChina()) {
            int contentId = showPrivacyPolicy ? R.raw.policy : R.raw.terms;
            InputStream stream = getResources().openRawResource(contentId);
            // Try-with-resources closes the reader, and with it the raw stream, whether reading
            // succeeds or fails.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8), 8192)) {
                policyText = readText(reader);
            } catch (Throwable error) {
                // The trace method is exited before rethrowing so the trace is not left open;
                // rethrow passes on the original throwable unchanged, checked or not.
                TraceMachine.exitMethod();
                throw PrivacyPolicyActivity.<RuntimeException>rethrow(error);
            }
        } else {
            if (showPrivacyPolicy) {
                policyText = getString(R.string.privacy_policy_content);
            } else {
                policyText = getString(R.string.terms_of_use_content);
            }
        }

        AbstractMarkwonPlugin[] plugins = new AbstractMarkwonPlugin[2];
        plugins[0] = new d();
        plugins[1] = new m.f.a.v.a.a();
        Iterable iterable = Arrays.asList(plugins);
        // builderNoCore registers no core plugin itself, which is why CorePlugin.create() is added
        // explicitly first.
        Markwon.Builder builder = Markwon.builderNoCore(this);
        // Plugin order: the core plugin, then the two plugins, then the GlideImageLoader entry.
        builder.usePlugin(CorePlugin.create());
        for (MarkwonPlugin plugin : (Iterable<MarkwonPlugin>) iterable) {
            Objects.requireNonNull(plugin);
            builder.usePlugin(plugin);
        }
        builder.usePlugin(GlideImagesPlugin.create(new GlideImageLoader(this)));
        Markwon markwon = builder.build();

        markwon.setMarkdown((TextView) findViewById(R.id.textView), policyText);
        TraceMachine.exitMethod();
    }

    @Override
    public void onStart() {
        super.onStart();
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }

    private static String readText(BufferedReader reader) throws IOException {
        StringWriter writer = new StringWriter();
        char[] buffer = new char[8192];
        int count;
        // read returns -1 only at end of stream; each chunk of up to 8192 chars is appended in
        // order, so an empty resource gives an empty string.
        while ((count = reader.read(buffer)) != -1) {
            writer.write(buffer, 0, count);
        }
        return writer.toString();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    // Kotlin callers name the companion's method on the class.
    public static Intent createIntent(Context context, boolean showPrivacyPolicy) {
        return Companion.createIntent(context, showPrivacyPolicy);
    }

    public static final class Companion {
        private Companion() {}

        public final Intent createIntent(Context context, boolean showPrivacyPolicy) {
            Intent intent = new Intent(context, PrivacyPolicyActivity.class);
            // This key must match the one onCreate passes to getBooleanExtra.
            intent.putExtra("privacy_policy", showPrivacyPolicy);
            return intent;
        }
    }
}
