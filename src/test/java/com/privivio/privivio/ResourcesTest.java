package com.privivio.privivio;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's res/ reaches the code through R and the running app through the linked APK. */
@RunWith(RobolectricTestRunner.class)
// The plain Application until the manifest's App is in the build
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void appResourcesLoad() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Privivio", context.getString(R.string.app_name));
    }
}
