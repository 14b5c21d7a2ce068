// Stand-in for Alibaba Cloud push's com.alibaba.sdk.android.push.AndroidPopupActivity (plain
// stand-in): on creation it hands the intent's "title" and "summary" extras and its other string
// extras to onSysNoticeOpened.
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public abstract class AndroidPopupActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent() == null ? null : getIntent().getExtras();
        Map<String, String> extMap = new HashMap<>();
        String title = null;
        String summary = null;
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if ("title".equals(key)) {
                    title = String.valueOf(value);
                } else if ("summary".equals(key)) {
                    summary = String.valueOf(value);
                } else if (value instanceof String) {
                    extMap.put(key, (String) value);
                }
            }
        }
        onSysNoticeOpened(title, summary, extMap);
    }

    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extMap);
}
