/*
 * Declares the user-info storage operations: insert a list, delete one entity, and load all rows
 * or the rows whose uid is in a list, each completing through a Continuation.
 */
package com.privivio.privivio.data.userinfo;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract interface UserInfoDao {
    Object delete(UserInfoEntity user, Continuation<? super Unit> continuation);

    Object insertAll(List<UserInfoEntity> userInfos, Continuation<? super Unit> continuation);

    Object loadAllUserInfos(Continuation<? super List<UserInfoEntity>> continuation);

    Object loadUserInfosById(List<String> uids, Continuation<? super List<UserInfoEntity>> continuation);
}
