/*
 * Five media kinds for album data, one of them UNKNOWN.
 */
package com.privivio.privivio.data.album;

public enum MediaTypeEnum {NOTE, VIDEO, PHOTO, DOCUMENT, UNKNOWN}
