/*
 * TypeToken subclass that captures SchoolsResponse as a full generic type, so Gson can decode the
 * stored schools JSON.
 */
package com.privivio.privivio.data.staff;

import com.google.gson.reflect.TypeToken;
import com.privivio.privivio.data.schoolstaff.SchoolsResponse;

public final class StaffProfileRepository$special$$inlined$fromJson$1 extends TypeToken<SchoolsResponse> {
}
