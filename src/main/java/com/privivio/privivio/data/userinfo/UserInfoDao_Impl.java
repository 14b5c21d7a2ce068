/*
 * Implements the user-info storage operations against a RoomDatabase. The constructor builds two
 * statement adapters once: an insert-or-replace over all seven columns and a delete keyed by uid.
 * insertAll and delete run these adapters inside an explicit transaction through
 * CoroutinesRoom.execute. The two loaders build a RoomSQLiteQuery and bind its arguments on the
 * calling thread. Inside the Callable they walk a cursor, map every row to a UserInfoEntity, and
 * then close the cursor and release the query.
 */
package com.privivio.privivio.data.userinfo;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UserInfoDao_Impl implements UserInfoDao {
    /**
     * Shared by every operation; both adapters are created against this same database.
     */
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<UserInfoEntity> __deletionAdapterOfUserInfoEntity;
    private final EntityInsertionAdapter<UserInfoEntity> __insertionAdapterOfUserInfoEntity;

    public UserInfoDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfUserInfoEntity = new EntityInsertionAdapter<UserInfoEntity>(database) {
            // Binds the entity into the insert statement; positions 1 to 7 must follow the column
            // order in createQuery, and each null field is stored as SQL NULL through bindNull.
            @Override
            public void bind(SupportSQLiteStatement stmt, UserInfoEntity entity) {
                if (entity.getUid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.getUid());
                }
                if (entity.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getName());
                }
                if (entity.getEmail() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getEmail());
                }
                if (entity.getPhoto() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getPhoto());
                }
                if (entity.getRole() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.getRole());
                }
                if (entity.getTitle() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.getTitle());
                }
                if (entity.getChildren() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.getChildren());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes a row that breaks a uniqueness constraint against an existing
                // row replace that row instead of failing the insert.
                return "INSERT OR REPLACE INTO `UserInfoEntity` (`uid`,`name`,`email`,`photo`,`role`,`title`,`children`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        this.__deletionAdapterOfUserInfoEntity = new EntityDeletionOrUpdateAdapter<UserInfoEntity>(database) {
            // Only the uid is bound, so the other fields of the passed entity have no effect on
            // which row is removed; a uid that matches no row deletes nothing.
            @Override
            public void bind(SupportSQLiteStatement stmt, UserInfoEntity value) {
                if (value.getUid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUid());
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `UserInfoEntity` WHERE `uid` = ?";
            }
        };
    }

    /**
     * The whole list is written in one transaction: if inserting any element throws,
     * setTransactionSuccessful is skipped and endTransaction discards every row of the call, so a
     * list is stored completely or not at all. An empty list commits with no change.
     */
    @Override
    public Object insertAll(final List<UserInfoEntity> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                UserInfoDao_Impl.this.__db.beginTransaction();
                try {
                    UserInfoDao_Impl.this.__insertionAdapterOfUserInfoEntity.insert(list);
                    // Must come after the insert returns; it is what lets endTransaction commit
                    // instead of rolling back.
                    UserInfoDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs on success and on exception, so the transaction begun above is always
                    // closed.
                    UserInfoDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Same transaction pattern as insertAll, applied to one entity through the uid-keyed delete.
     */
    @Override
    public Object delete(final UserInfoEntity userInfoEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                UserInfoDao_Impl.this.__db.beginTransaction();
                try {
                    UserInfoDao_Impl.this.__deletionAdapterOfUserInfoEntity.handle(userInfoEntity);
                    UserInfoDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserInfoDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Builds one placeholder per id, so three ids give "SELECT * FROM userinfoentity WHERE uid IN
     * (?,?,?)" with three bind arguments. An empty list yields an empty IN list, which SQLite
     * accepts and which matches no row. Repeated ids do not repeat rows, since IN only tests
     * membership.
     */
    @Override
    public Object loadUserInfosById(final List<String> list, Continuation<? super List<UserInfoEntity>> continuation) {
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT ");
        sb.append("*");
        sb.append(" FROM userinfoentity WHERE uid IN (");
        int size = list.size();
        StringUtil.appendPlaceholders(sb, size);
        sb.append(")");
        // The argument count passed here equals the number of placeholders appended above.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sb.toString(), size + 0);
        // Bind positions start at 1, matching the first placeholder.
        int i = 1;
        // The statement is filled on the calling thread, before the Callable runs. A null id takes
        // the bindNull branch instead of binding a string.
        for (String str : list) {
            // A bound NULL inside the IN list compares as unknown, so it matches no row.
            if (str == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, str);
            }
            i++;
        }
        // The false flag runs this read without a transaction; the query itself executes only when
        // the Callable does.
        return CoroutinesRoom.execute(this.__db, false, new Callable<List<UserInfoEntity>>() {
            @Override
            public List<UserInfoEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(UserInfoDao_Impl.this.__db, statement, false, null);
                try {
                    // Indexes are resolved once by name before the loop; getColumnIndexOrThrow
                    // throws if a column is absent, so a schema mismatch fails instead of reading
                    // a wrong column.
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
                    int photoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photo");
                    int roleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "role");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int childrenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "children");
                    // Sized to the row count so the list does not grow while rows are added.
                    ArrayList<UserInfoEntity> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String uid = cursor.getString(uidIndex);
                        String name = cursor.getString(nameIndex);
                        String email = cursor.getString(emailIndex);
                        String photo = cursor.getString(photoIndex);
                        String role = cursor.getString(roleIndex);
                        String title = cursor.getString(titleIndex);
                        String children = cursor.getString(childrenIndex);
                        // Values are passed in the same order as the columns of the insert
                        // statement.
                        arrayList.add(new UserInfoEntity(uid, name, email, photo, role, title, children));
                    }
                    return arrayList;
                } finally {
                    // Runs even when mapping throws; the query goes back to Room's pool here, so
                    // it is acquired anew on each call and must not be used after this point.
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Same cursor mapping as loadUserInfosById but with no bind arguments; an empty table gives an
     * empty list.
     */
    @Override
    public Object loadAllUserInfos(Continuation<? super List<UserInfoEntity>> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM userinfoentity", 0);
        return CoroutinesRoom.execute(this.__db, false, new Callable<List<UserInfoEntity>>() {
            @Override
            public List<UserInfoEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(UserInfoDao_Impl.this.__db, statement, false, null);
                try {
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
                    int photoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photo");
                    int roleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "role");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int childrenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "children");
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
                    statement.release();
                }
            }
        }, continuation);
    }
}
