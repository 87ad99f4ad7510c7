/*
 * Implements Room data access for an `events` table whose rows hold a time, an optional event
 * string and an id. The constructor builds the fixed SQL once, as insert, delete and update
 * adapters and shared statements. Each suspend method hands a Callable to CoroutinesRoom.execute,
 * which runs it and resumes the continuation with its result. Every write runs inside
 * beginTransaction, setTransactionSuccessful and endTransaction, so an exception leaves the table
 * unchanged. getEventsCount instead returns a Flow that re-runs its count whenever `events`
 * changes, and getOldestEvents reads rows in ascending time.
 */
package com.ixvoza.lib.seclibng.analytics.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvoza.lib.seclibng.analytics.models.Record;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class RecordDao_Impl implements RecordDao {
    /**
     * Shared by every adapter, statement and Callable below; all transactions are begun and ended
     * on it.
     */
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<Record> __deletionAdapterOfRecord;
    private final EntityInsertionAdapter<Record> __insertionAdapterOfRecord;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final SharedSQLiteStatement __preparedStmtOfDeleteEventsBefore;
    private final SharedSQLiteStatement __preparedStmtOfDeleteOldestEvent;
    private final EntityDeletionOrUpdateAdapter<Record> __updateAdapterOfRecord;

    /**
     * No type converters are needed because time and id map to long and event to String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public RecordDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfRecord = new EntityInsertionAdapter<Record>(database) {
            @Override
            public String createQuery() {
                // OR IGNORE skips a row whose key already exists without throwing. nullif turns an
                // id of 0 into NULL, so a record with id 0 leaves key generation to the table,
                // while id 5 is stored as 5.
                return "INSERT OR IGNORE INTO `events` (`time`,`event`,`id`) VALUES (?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Record entity) {
                statement.bindLong(1, entity.getTime());
                // bindString does not accept null, so a missing event is bound as SQL NULL
                // instead.
                if (entity.getEvent() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getEvent());
                }
                statement.bindLong(3, entity.getId());
            }
        };
        this.__deletionAdapterOfRecord = new EntityDeletionOrUpdateAdapter<Record>(database) {
            @Override
            public String createQuery() {
                // Rows are matched by id alone; the time and event of the passed record are not
                // compared.
                return "DELETE FROM `events` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Record entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.__updateAdapterOfRecord = new EntityDeletionOrUpdateAdapter<Record>(database) {
            @Override
            public String createQuery() {
                // Parameter 4 is the WHERE key. OR ABORT makes a constraint violation throw and
                // undo this statement.
                return "UPDATE OR ABORT `events` SET `time` = ?,`event` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Record entity) {
                statement.bindLong(1, entity.getTime());
                if (entity.getEvent() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getEvent());
                }
                statement.bindLong(3, entity.getId());
                // The same id fills both the SET and the WHERE, so the id itself never changes. A
                // record whose id matches no row updates nothing.
                statement.bindLong(4, entity.getId());
            }
        };
        // Each shared statement is compiled once and reused; every acquire must be paired with a
        // release.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM events";
            }
        };
        this.__preparedStmtOfDeleteOldestEvent = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes every row that shares the smallest time, not just one. With times 10, 10
                // and 20, the subquery yields 10 and both rows at 10 go. An empty table deletes
                // nothing.
                return "DELETE FROM events WHERE time in (SELECT time from events ORDER BY time ASC limit 1)";
            }
        };
        this.__preparedStmtOfDeleteEventsBefore = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The comparison is strict: for time 100, a row at 99 is deleted and a row at 100
                // stays.
                return "DELETE FROM events WHERE time <?";
            }
        };
    }

    @Override
    public Object delete(final Record record, Continuation<? super Unit> continuation) {
        // The true flag runs the block on Room's transaction dispatcher, so it does not interleave
        // with other writes.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                RecordDao_Impl.this.__db.beginTransaction();
                try {
                    // Deleting a record that is not in the table removes nothing and raises no
                    // error.
                    RecordDao_Impl.this.__deletionAdapterOfRecord.handle(record);
                    RecordDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RecordDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteEvents(final List<Record> events, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                RecordDao_Impl.this.__db.beginTransaction();
                try {
                    // All ids are deleted in one transaction: if one delete throws, none commit.
                    // An empty list runs no statements.
                    RecordDao_Impl.this.__deletionAdapterOfRecord.handleMultiple(events);
                    RecordDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RecordDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final Record record, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                RecordDao_Impl.this.__db.beginTransaction();
                try {
                    // The returned id is the row id SQLite reports for this insert.
                    long id = RecordDao_Impl.this.__insertionAdapterOfRecord.insertAndReturnId(record);
                    RecordDao_Impl.this.__db.setTransactionSuccessful();
                    return Long.valueOf(id);
                } finally {
                    RecordDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final Record record, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                RecordDao_Impl.this.__db.beginTransaction();
                try {
                    RecordDao_Impl.this.__updateAdapterOfRecord.handle(record);
                    RecordDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RecordDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<Integer> getEventsCount() {
        // The 0 means the query has no bind parameters. COUNT(event) skips rows whose event is
        // NULL, so three rows with one null event count as 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(event) from events", 0);
        // The table list tells Room which invalidations re-run call; false means it runs outside a
        // transaction.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"events"}, new Callable<Integer>() {
            @Override
            protected void finalize() {
                // The statement is released only when this Callable is collected, because every
                // emission of the Flow reuses it.
                _statement.release();
            }

            @Override
            public Integer call() throws Exception {
                RoomDatabase roomDatabase = RecordDao_Impl.this.__db;
                RoomSQLiteQuery roomSQLiteQuery = _statement;
                Cursor _cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
                try {
                    // COUNT always yields one row; null is emitted only if no row or a NULL value
                    // comes back.
                    Integer valueOf = (!_cursor.moveToFirst() || _cursor.isNull(0)) ? null : Integer.valueOf(_cursor.getInt(0));
                    return valueOf;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction and released after
                // endTransaction, which returns it to the shared slot for the next call.
                SupportSQLiteStatement _stmt = RecordDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                RecordDao_Impl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    RecordDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RecordDao_Impl.this.__db.endTransaction();
                    RecordDao_Impl.this.__preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteOldestEvent(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement _stmt = RecordDao_Impl.this.__preparedStmtOfDeleteOldestEvent.acquire();
                RecordDao_Impl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    RecordDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RecordDao_Impl.this.__db.endTransaction();
                    RecordDao_Impl.this.__preparedStmtOfDeleteOldestEvent.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteEventsBefore(final long time, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement _stmt = RecordDao_Impl.this.__preparedStmtOfDeleteEventsBefore.acquire();
                // The bound value is set on each call because the same shared statement is reused
                // across calls.
                _stmt.bindLong(1, time);
                RecordDao_Impl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    RecordDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RecordDao_Impl.this.__db.endTransaction();
                    RecordDao_Impl.this.__preparedStmtOfDeleteEventsBefore.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getOldestEvents(final int limit, Continuation<? super List<Record>> continuation) {
        // The 1 declares one bind parameter, the limit.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from events ORDER BY time ASC limit ?", 1);
        // A limit of 3 returns at most the three earliest rows. In SQLite a negative limit means
        // no limit. Rows with equal times come back in no fixed order.
        _statement.bindLong(1, limit);
        // The cancellation signal lets the query be abandoned when the coroutine is cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<Record>>() {
            @Override
            public List<Record> call() throws Exception {
                Cursor _cursor = DBUtil.query(RecordDao_Impl.this.__db, _statement, false, null);
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException if a column is
                    // missing, rather than reading a wrong index.
                    int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // The list is presized to the cursor's row count.
                    List<Record> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                        String _tmpEvent = null;
                        // A NULL event stays null in the Record instead of being read as a string.
                        if (!_cursor.isNull(_cursorIndexOfEvent)) {
                            _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
                        }
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        // The Record constructor takes time, event and id in that order, matching
                        // the reads above.
                        _result.add(new Record(_tmpTime, _tmpEvent, _tmpId));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // This query is used only once, so it is released here, unlike the one backing
                    // the Flow.
                    _statement.release();
                }
            }
        }, continuation);
    }
}
