package com.privivio.privivio.data.userinfo;

import java.util.List;

import q.o_2;
import q.s.d;

public abstract interface UserInfoDao {
    Object delete(UserInfoEntity user, d<? super o_2> continuation);

    Object insertAll(List<UserInfoEntity> userInfos, d<? super o_2> continuation);

    Object loadAllUserInfos(d<? super List<UserInfoEntity>> continuation);

    /**
     * Returns only rows whose uid is in the list. Ids with no row are left out, and a repeated id
     * still yields one row.
     */
    Object loadUserInfosById(List<String> uids, d<? super List<UserInfoEntity>> continuation);
}
