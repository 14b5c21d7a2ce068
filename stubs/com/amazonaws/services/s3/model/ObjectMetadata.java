// Stand-in for the AWS Android SDK's com.amazonaws.services.s3.model.ObjectMetadata; J =
// setContentType (obfuscated name). Its headers go with the upload.
package com.amazonaws.services.s3.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class ObjectMetadata {
    private final Map<String, Object> rawMetadata = new LinkedHashMap<>();
    private final Map<String, String> userMetadata = new LinkedHashMap<>();

    public void setContentType(String contentType) {
        rawMetadata.put("Content-Type", contentType);
    }

    public void J(String contentType) {
        setContentType(contentType);
    }

    public String getContentType() {
        return (String) rawMetadata.get("Content-Type");
    }

    public void setHeader(String key, Object value) {
        rawMetadata.put(key, value);
    }

    public Map<String, Object> getRawMetadata() {
        return rawMetadata;
    }

    public Map<String, String> getUserMetadata() {
        return userMetadata;
    }
}
