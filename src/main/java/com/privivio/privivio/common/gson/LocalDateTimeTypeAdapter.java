package com.privivio.privivio.common.gson;

import app.time.DateFormats;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import org.threeten.bp.LocalDateTime;

/**
 * Gson {@link TypeAdapter} converting {@link LocalDateTime} objects to and from JSON strings.
 * Values that cannot be read yield null; values that cannot be written are skipped.
 */
public final class LocalDateTimeTypeAdapter extends TypeAdapter<LocalDateTime> {
    @Override
    public LocalDateTime read(JsonReader reader) {
        LocalDateTime result;
        try {
            // A null reader hands null to parse. That failure, a JSON null token, or text not
            // matching dateTimeFormat all land in the catch and yield null.
            result = LocalDateTime.parse(reader == null ? null : reader.nextString(), DateFormats.dateTimeFormat);
        } catch (Throwable e) {
            result = null;
        }
        return result;
    }

    @Override
    public void write(JsonWriter writer, LocalDateTime value) {
        // With no writer, nothing is written and no exception is thrown.
        if (writer == null) {
            return;
        }
        try {
            writer.value(DateFormats.dateTimeFormat.format(value));
        } catch (Throwable e) {
            // Failures while formatting or writing are ignored.
        }
    }
}
