package com.privivio.privivio.data.userinfo;

import android.database.Cursor;

import androidx.recyclerview.R$dimen;

import h.w.b_2;
import h.w.d;
import h.w.e;
import h.w.j_2;
import h.w.l_2;
import h.w.r.c;
import h.y.a.f;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import q.o_2;

/**
 * DAO over the UserInfoEntity table. Writes run inside a transaction; reads build their statement
 * before the query runs.
 */
public final class UserInfoDao_Impl implements UserInfoDao {
    private final j_2 __db;
    private final d<UserInfoEntity> __deletionAdapterOfUserInfoEntity;
    private final e<UserInfoEntity> __insertionAdapterOfUserInfoEntity;

    public UserInfoDao_Impl(j_2 database) {
        this.__db = database;
        // Bind indices 1 to 7 must follow the column order in createQuery. A null field is bound
        // as NULL, never skipped, so the columns stay aligned.
        this.__insertionAdapterOfUserInfoEntity = new e<UserInfoEntity>(database) {
            @Override
            public void bind(f stmt, UserInfoEntity entity) {
                if (entity.getUid() == null) {
                    ((h.y.a.g.e) stmt).a.bindNull(1);
                } else {
                    ((h.y.a.g.e) stmt).a.bindString(1, entity.getUid());
                }
                if (entity.getName() == null) {
                    ((h.y.a.g.e) stmt).a.bindNull(2);
                } else {
                    ((h.y.a.g.e) stmt).a.bindString(2, entity.getName());
                }
                if (entity.getEmail() == null) {
                    ((h.y.a.g.e) stmt).a.bindNull(3);
                } else {
                    ((h.y.a.g.e) stmt).a.bindString(3, entity.getEmail());
                }
                if (entity.getPhoto() == null) {
                    ((h.y.a.g.e) stmt).a.bindNull(4);
                } else {
                    ((h.y.a.g.e) stmt).a.bindString(4, entity.getPhoto());
                }
                if (entity.getRole() == null) {
                    ((h.y.a.g.e) stmt).a.bindNull(5);
                } else {
                    ((h.y.a.g.e) stmt).a.bindString(5, entity.getRole());
                }
                if (entity.getTitle() == null) {
                    ((h.y.a.g.e) stmt).a.bindNull(6);
                } else {
                    ((h.y.a.g.e) stmt).a.bindString(6, entity.getTitle());
                }
                if (entity.getChildren() == null) {
                    ((h.y.a.g.e) stmt).a.bindNull(7);
                } else {
                    ((h.y.a.g.e) stmt).a.bindString(7, entity.getChildren());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE turns a row that clashes on a unique key into a replacement instead
                // of an error, so saving the same users again overwrites them.
                return "INSERT OR REPLACE INTO `UserInfoEntity` (`uid`,`name`,`email`,`photo`,`role`,`title`,`children`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        // Only the uid is bound, so a delete matches on uid alone. The other fields of the passed
        // entity are ignored.
        this.__deletionAdapterOfUserInfoEntity = new d<UserInfoEntity>(database) {
            @Override
            public void bind(f stmt, UserInfoEntity value) {
                if (value.getUid() == null) {
                    ((h.y.a.g.e) stmt).a.bindNull(1);
                } else {
                    ((h.y.a.g.e) stmt).a.bindString(1, value.getUid());
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `UserInfoEntity` WHERE `uid` = ?";
            }
        };
    }

    @Override
    public Object insertAll(final List<UserInfoEntity> list, q.s.d<? super o_2> continuation) {
        return b_2.a(this.__db, true, new Callable<o_2>() {
            @Override
            public o_2 call() throws Exception {
                UserInfoDao_Impl.this.__db.beginTransaction();
                try {
                    UserInfoDao_Impl.this.__insertionAdapterOfUserInfoEntity.insert(list);
                    // This is reached only if insert returned normally. If insert throws,
                    // endTransaction in finally runs without it and the batch is not committed.
                    UserInfoDao_Impl.this.__db.setTransactionSuccessful();
                    return o_2.a;
                } finally {
                    UserInfoDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final UserInfoEntity userInfoEntity, q.s.d<? super o_2> continuation) {
        return b_2.a(this.__db, true, new Callable<o_2>() {
            @Override
            public o_2 call() throws Exception {
                UserInfoDao_Impl.this.__db.beginTransaction();
                try {
                    // A uid that has no row leaves the table unchanged, and the transaction still
                    // succeeds.
                    UserInfoDao_Impl.this.__deletionAdapterOfUserInfoEntity.handle(userInfoEntity);
                    UserInfoDao_Impl.this.__db.setTransactionSuccessful();
                    return o_2.a;
                } finally {
                    UserInfoDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object loadUserInfosById(final List<String> list, q.s.d<? super List<UserInfoEntity>> continuation) {
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT ");
        sb.append("*");
        sb.append(" FROM userinfoentity WHERE uid IN (");
        int size = list.size();
        // The value passed here must equal the number of ids bound below. Otherwise the SQL and
        // the bindings disagree.
        c.a(sb, size);
        sb.append(")");
        final l_2 statement = l_2.f(sb.toString(), size + 0);
        int i = 1;
        // The statement is filled on the calling thread, before the Callable runs. A null id takes
        // the h branch instead of binding a string.
        for (String str : list) {
            if (str == null) {
                statement.h(i);
            } else {
                statement.i(i, str);
            }
            i++;
        }
        return b_2.a(this.__db, false, new Callable<List<UserInfoEntity>>() {
            @Override
            public List<UserInfoEntity> call() throws Exception {
                Cursor cursor = h.w.r.b_2.b(UserInfoDao_Impl.this.__db, statement, false, null);
                try {
                    // Column indices are looked up once, before the row loop, not once per row.
                    int uidIndex = R$dimen.g(cursor, "uid");
                    int nameIndex = R$dimen.g(cursor, "name");
                    int emailIndex = R$dimen.g(cursor, "email");
                    int photoIndex = R$dimen.g(cursor, "photo");
                    int roleIndex = R$dimen.g(cursor, "role");
                    int titleIndex = R$dimen.g(cursor, "title");
                    int childrenIndex = R$dimen.g(cursor, "children");
                    // Presized to the row count. The row order is whatever SQLite returns, since
                    // the query has no ORDER BY, and need not match the order of the ids.
                    ArrayList<UserInfoEntity> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String uid = cursor.getString(uidIndex);
                        String name = cursor.getString(nameIndex);
                        String email = cursor.getString(emailIndex);
                        String photo = cursor.getString(photoIndex);
                        String role = cursor.getString(roleIndex);
                        String title = cursor.getString(titleIndex);
                        String children = cursor.getString(childrenIndex);
                        arrayList.add(new UserInfoEntity(uid, name, email, photo, role, title, children));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    statement.j();
                }
            }
        }, continuation);
    }

    @Override
    public Object loadAllUserInfos(q.s.d<? super List<UserInfoEntity>> continuation) {
        // Takes no bind arguments, so the count is 0. An empty table gives an empty list, not
        // null.
        final l_2 statement = l_2.f("SELECT * FROM userinfoentity", 0);
        return b_2.a(this.__db, false, new Callable<List<UserInfoEntity>>() {
            @Override
            public List<UserInfoEntity> call() throws Exception {
                Cursor cursor = h.w.r.b_2.b(UserInfoDao_Impl.this.__db, statement, false, null);
                try {
                    int uidIndex = R$dimen.g(cursor, "uid");
                    int nameIndex = R$dimen.g(cursor, "name");
                    int emailIndex = R$dimen.g(cursor, "email");
                    int photoIndex = R$dimen.g(cursor, "photo");
                    int roleIndex = R$dimen.g(cursor, "role");
                    int titleIndex = R$dimen.g(cursor, "title");
                    int childrenIndex = R$dimen.g(cursor, "children");
                    ArrayList<UserInfoEntity> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String uid = cursor.getString(uidIndex);
                        String name = cursor.getString(nameIndex);
                        String email = cursor.getString(emailIndex);
                        String photo = cursor.getString(photoIndex);
                        String role = cursor.getString(roleIndex);
                        String title = cursor.getString(titleIndex);
                        String children = cursor.getString(childrenIndex);
                        arrayList.add(new UserInfoEntity(uid, name, email, photo, role, title, children));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    statement.j();
                }
            }
        }, continuation);
    }
}
