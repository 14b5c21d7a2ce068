// Stand-in for the AWS Android SDK's com.amazonaws.services.s3.AmazonS3Client. putObject sends the
// file with OkHttp as an HTTP PUT to <endpoint>/<bucket>/<key>, reporting progress to the
// request's listener. The endpoint is setEndpoint()'s value; without one, the storage of the server
// the app's "privivio.server" setting names (<server>/upload, see ServerSetting) if set, else the
// region's S3 address. n = setRegion and j (the static log
// field) are the obfuscated names the code uses.
package com.amazonaws.services.s3;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.auth.AWSSessionCredentials;
import com.amazonaws.event.ProgressEvent;
import com.amazonaws.event.ProgressListener;
import com.amazonaws.http.UrlHttpClient;
import com.amazonaws.logging.Log;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.privivio.privivio.data.network.ServerSetting;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

/**
 * No request signing happens here: the credentials only supply an x-amz-security-token header,
 * whereas the SDK's client signs each request with the access key and secret.
 */
public class AmazonS3Client implements AmazonS3 {
    public static final Log j = new Log("AmazonS3Client");

    private final AWSCredentialsProvider credentialsProvider;
    private final OkHttpClient httpClient;
    private Region region = Region.getRegion(Regions.US_EAST_1);
    private String endpoint;

    public AmazonS3Client(AWSCredentialsProvider credentialsProvider) {
        this(credentialsProvider, null, new ClientConfiguration(), null);
    }

    public AmazonS3Client(AWSCredentialsProvider credentialsProvider, Region region, ClientConfiguration configuration, UrlHttpClient httpClient) {
        this.credentialsProvider = credentialsProvider;
        if (region != null) {
            this.region = region;
        }
        this.httpClient = (httpClient != null ? httpClient : new UrlHttpClient(configuration)).okHttpClient;
    }

    public void setRegion(Region region) {
        this.region = region;
    }

    public void n(Region region) {
        setRegion(region);
    }

    public Region getRegion() {
        return region;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getEndpoint() {
        if (endpoint != null) {
            return endpoint;
        }
        String server = System.getProperty(ServerSetting.PROPERTY);
        if (server != null && !server.isEmpty()) {
            return server + "/upload";
        }
        return "https://s3." + region.getName() + ".amazonaws.com";
    }

    @Override
    public void putObject(PutObjectRequest request) {
        File file = request.getFile();
        if (file == null || !file.isFile()) {
            throw new AmazonClientException("Unable to read file to upload: " + file);
        }
        String base = getEndpoint();
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        Request.Builder builder = new Request.Builder()
                .url(base + "/" + request.getBucketName() + "/" + request.getKey());
        String contentType = "application/octet-stream";
        ObjectMetadata metadata = request.getMetadata();
        if (metadata != null) {
            for (Map.Entry<String, Object> header : metadata.getRawMetadata().entrySet()) {
                if (header.getValue() != null && !"Content-Type".equals(header.getKey())) {
                    builder.header(header.getKey(), header.getValue().toString());
                }
            }
            for (Map.Entry<String, String> entry : metadata.getUserMetadata().entrySet()) {
                builder.header("x-amz-meta-" + entry.getKey(), entry.getValue());
            }
            if (metadata.getContentType() != null) {
                contentType = metadata.getContentType();
            }
        }
        if (request.getCannedAcl() != null) {
            builder.header("x-amz-acl", request.getCannedAcl().toString());
        }
        AWSCredentials credentials = credentialsProvider == null ? null : credentialsProvider.getCredentials();
        if (credentials instanceof AWSSessionCredentials) {
            String token = ((AWSSessionCredentials) credentials).getSessionToken();
            if (token != null && !token.isEmpty()) {
                builder.header("x-amz-security-token", token);
            }
        }
        builder.put(new FileBody(file, MediaType.parse(contentType), request.getGeneralProgressListener()));
        try (Response response = httpClient.newCall(builder.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new AmazonServiceException("PUT " + request.getKey() + " failed with status " + response.code(), response.code());
            }
        } catch (IOException e) {
            throw new AmazonClientException("Unable to execute HTTP request: " + e.getMessage(), e);
        }
    }

    /** The file as a request body, reporting each written chunk to the listener. */
    static final class FileBody extends RequestBody {
        private final File file;
        private final MediaType mediaType;
        private final ProgressListener listener;

        FileBody(File file, MediaType mediaType, ProgressListener listener) {
            this.file = file;
            this.mediaType = mediaType;
            this.listener = listener;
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
            byte[] buffer = new byte[8192];
            try (InputStream in = new FileInputStream(file)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    sink.write(buffer, 0, read);
                    if (listener != null) {
                        // Only per-chunk byte counts reach the listener here; the SDK's client
                        // also fires start and completion events for the transfer.
                        listener.a(new ProgressEvent(read));
                    }
                }
            }
        }
    }
}
