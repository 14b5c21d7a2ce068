/*
 * Three media kinds for album data: photo, video and note.
 */
package com.privivio.privivio.data.album;

public enum Type {PHOTO, VIDEO, NOTE}
