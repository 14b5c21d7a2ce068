// Stand-in for the media picker library's MediaFile: one picked photo or video of the device's
// media store (type 1 photo, 2 video; addedDate in seconds).
package com.mediapicker.album;

public class MediaFile extends b.l0.a.c {
    public String path;
    public String name;
    public int type;
    public long addedDate;
    public long size;
    public String non360Photo;

    public MediaFile() {
    }

    public MediaFile(String path, String name, int type, long addedDate, long size) {
        this.a = this.path = path;
        this.c = this.name = name;
        this.j = this.type = type;
        this.addedDate = addedDate;
        this.size = size;
        this.non360Photo = path;
    }

    @Override
    public String toString() {
        return "MediaFile(path=" + path + ", type=" + type + ")";
    }
}
