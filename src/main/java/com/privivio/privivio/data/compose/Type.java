/*
 * Four media kinds for compose data, which adds DOCUMENT to the album Type's three.
 */
package com.privivio.privivio.data.compose;

public enum Type {PHOTO, VIDEO, NOTE, DOCUMENT}
