// Stand-in for Alibaba Cloud OSS's com.alibaba.sdk.android.oss.OSSClient. putObject sends the file
// with OkHttp as an HTTP PUT to <endpoint>/<bucket>/<key> (the endpoint given to the constructor,
// or the storage of the server the app's "privivio.server" setting names, <server>/upload, when it
// is set; see ServerSetting), with the metadata headers and the STS token, and reports progress to
// the request's callback.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.privivio.privivio.data.network.ServerSetting;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

public class OSSClient {
    private final String endpoint;
    private final OkHttpClient httpClient;
    private final Semaphore permits;
    private volatile OSSCredentialProvider credentialProvider;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider) {
        this(context, endpoint, credentialProvider, new ClientConfiguration());
    }

    /**
     * Unlike the real client, the base URL comes from the ServerSetting system property when that
     * is set, with "/upload" added, and only otherwise from the given endpoint; one trailing slash
     * is cut.
     */
    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider, ClientConfiguration configuration) {
        String server = System.getProperty(ServerSetting.PROPERTY);
        String base = server != null && !server.isEmpty() ? server + "/upload" : endpoint.trim();
        this.endpoint = base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
        this.credentialProvider = credentialProvider;
        ClientConfiguration conf = configuration == null ? new ClientConfiguration() : configuration;
        this.permits = new Semaphore(Math.max(1, conf.getMaxConcurrentRequest()));
        this.httpClient = new OkHttpClient.Builder()
                .connectTimeout(conf.getConnectionTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(conf.getSocketTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(conf.getSocketTimeout(), TimeUnit.MILLISECONDS)
                .build();
    }

    public void updateCredentialProvider(OSSCredentialProvider credentialProvider) {
        this.credentialProvider = credentialProvider;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException {
        File file = new File(request.getUploadFilePath() == null ? "" : request.getUploadFilePath());
        if (!file.isFile()) {
            throw new ClientException("File does not exist: " + request.getUploadFilePath());
        }
        // Path style, endpoint/bucket/key, unlike the real SDK, which by default puts the bucket
        // name in the host name.
        Request.Builder builder = new Request.Builder()
                .url(endpoint + "/" + request.getBucketName() + "/" + request.getObjectKey());
        String contentType = "application/octet-stream";
        ObjectMetadata metadata = request.getMetadata();
        if (metadata != null) {
            for (Map.Entry<String, Object> header : metadata.getRawMetadata().entrySet()) {
                if (header.getValue() != null && !"Content-Type".equals(header.getKey())) {
                    builder.header(header.getKey(), header.getValue().toString());
                }
            }
            if (metadata.getContentType() != null) {
                contentType = metadata.getContentType();
            }
        }
        // Only the STS token is sent, with no request signature, unlike the real client, which
        // signs each request with the access key secret in an Authorization header.
        OSSCredentialProvider credentials = credentialProvider;
        String token = credentials == null ? null : credentials.getSecurityToken();
        if (token != null && !token.isEmpty()) {
            builder.header("x-oss-security-token", token);
        }
        builder.put(new FileBody(file, MediaType.parse(contentType), request));
        try {
            permits.acquire();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new ClientException("Interrupted", e);
        }
        try (Response response = httpClient.newCall(builder.build()).execute()) {
            String requestId = response.header("x-oss-request-id");
            if (!response.isSuccessful()) {
                String body = response.body() == null ? "" : response.body().string();
                // The error code here is just the HTTP status as text, unlike the real client,
                // which takes the code from the XML error body.
                throw new ServiceException(response.code(), "PUT " + request.getObjectKey() + " failed with status " + response.code(),
                        String.valueOf(response.code()), requestId, response.request().url().host(), body);
            }
            return new PutObjectResult(response.code(), response.header("ETag"));
        } catch (IOException e) {
            throw new ClientException(e.getMessage(), e);
        } finally {
            permits.release();
        }
    }

    /** The file as a request body, reporting the bytes written so far to the request's callback. */
    static final class FileBody extends RequestBody {
        private final File file;
        private final MediaType mediaType;
        private final PutObjectRequest request;

        FileBody(File file, MediaType mediaType, PutObjectRequest request) {
            this.file = file;
            this.mediaType = mediaType;
            this.request = request;
        }

        @Override
        public MediaType contentType() {
            return mediaType;
        }

        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            @SuppressWarnings("unchecked")
            OSSProgressCallback<PutObjectRequest> callback = request.getProgressCallback();
            long total = file.length();
            long written = 0L;
            byte[] buffer = new byte[8192];
            try (InputStream in = new FileInputStream(file)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    sink.write(buffer, 0, read);
                    written += read;
                    if (callback != null) {
                        callback.onProgress(request, written, total);
                    }
                }
            }
        }
    }
}
