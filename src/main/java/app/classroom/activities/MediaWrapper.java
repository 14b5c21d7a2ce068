/*
 * Value holder for one media item with a url, a thumbnail and a media type. It is built either
 * directly or from an ActivitiesQuery.Media2, whose fields it copies one by one.
 */
package app.classroom.activities;

import app.activities.ActivitiesQuery;

import com.privivio.poop.type.MediaType;

import q.v.c.Intrinsics;

public final class MediaWrapper {
    /**
     * url and thumbnail may be null; equals treats two nulls as equal and hashCode counts a null
     * as 0.
     */
    public final String url;
    public final String thumbnail;
    public final MediaType mediaType;

    public MediaWrapper(String str, String str2, MediaType mediaType2) {
        Intrinsics.e(mediaType2, "mediaType");
        this.url = str;
        this.thumbnail = str2;
        this.mediaType = mediaType2;
    }

    /**
     * Does the same field assignment as the three-argument constructor, reading the values from
     * the query's media object.
     */
    public MediaWrapper(ActivitiesQuery.Media2 media) {
        Intrinsics.e(media, "media");
        String str = media.url;
        String str2 = media.thumbnail;
        MediaType mediaType2 = media.mediaType;
        Intrinsics.d(mediaType2, "media.mediaType()");
        Intrinsics.e(mediaType2, "mediaType");
        this.url = str;
        this.thumbnail = str2;
        this.mediaType = mediaType2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaWrapper)) {
            return false;
        }
        MediaWrapper mediaWrapper = (MediaWrapper) obj;
        // mediaType is compared with ==, so two wrappers are equal only when they hold the same
        // MediaType instance.
        return Intrinsics.areEqual(this.url, mediaWrapper.url) && Intrinsics.areEqual(this.thumbnail, mediaWrapper.thumbnail) && this.mediaType == mediaWrapper.mediaType;
    }

    @Override
    public int hashCode() {
        String str = this.url;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.thumbnail;
        if (str2 != null) {
            i = str2.hashCode();
        }
        // The hash is (url * 31 + thumbnail) * 31 + mediaType, with null strings counting as 0.
        return this.mediaType.hashCode() + ((hashCode + i) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MediaWrapper(url=");
        builder.append((Object) this.url);
        builder.append(", thumbnail=");
        builder.append((Object) this.thumbnail);
        builder.append(", mediaType=");
        builder.append(this.mediaType);
        builder.append(')');
        return builder.toString();
    }
}
