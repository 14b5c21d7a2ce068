/*
 * TypeToken subclass that captures CurrentUserInfoResponse, giving Gson the target type when
 * reading the stored user info.
 */
package com.privivio.privivio.data.staff;

import com.google.gson.reflect.TypeToken;
import com.privivio.privivio.data.currentuser.CurrentUserInfoResponse;

public final class StaffProfileRepository$special$$inlined$fromJson$2 extends TypeToken<CurrentUserInfoResponse> {
}
