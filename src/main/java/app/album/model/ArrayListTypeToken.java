/*
 * Gson type token for ArrayList<MediaFile>, keeping the element type at runtime.
 */
package app.album.model;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import com.mediapicker.album.MediaFile;

public final class ArrayListTypeToken extends TypeToken<ArrayList<MediaFile>> { }
