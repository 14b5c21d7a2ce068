// Stand-in for Alibaba Cloud OSS's com.alibaba.sdk.android.oss.model.ObjectMetadata (headers sent
// with an object).
package com.alibaba.sdk.android.oss.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class ObjectMetadata {
    private final Map<String, Object> metadata = new LinkedHashMap<>();

    public void setHeader(String key, Object value) {
        metadata.put(key, value);
    }

    public void setContentType(String contentType) {
        metadata.put("Content-Type", contentType);
    }

    public String getContentType() {
        Object value = metadata.get("Content-Type");
        return value == null ? null : value.toString();
    }

    public Map<String, Object> getRawMetadata() {
        return metadata;
    }
}
