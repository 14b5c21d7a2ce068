// Stand-in for the AWS Android SDK's TransferStatusUpdater: tracks the started transfers (a =
// addTransfer, c = getTransfer, the obfuscated names the code calls), stores their state and
// tells the registered listeners on the main thread.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class TransferStatusUpdater {
    static final Map<Integer, List<TransferListener>> LISTENERS = new ConcurrentHashMap<>();

    private final Map<Integer, TransferRecord> transfers = new ConcurrentHashMap<>();
    private final TransferDBUtil dbUtil;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public TransferStatusUpdater(TransferDBUtil dbUtil) {
        this.dbUtil = dbUtil;
    }

    public void a(TransferRecord record) {
        transfers.put(record.id, record);
    }

    public TransferRecord c(int id) {
        return transfers.get(id);
    }

    static void registerListener(int id, TransferListener listener) {
        LISTENERS.computeIfAbsent(id, key -> new CopyOnWriteArrayList<>()).add(listener);
    }

    static void unregisterListener(int id, TransferListener listener) {
        List<TransferListener> list = LISTENERS.get(id);
        if (list != null) {
            list.remove(listener);
        }
    }

    void updateState(int id, TransferState state) {
        TransferRecord record = transfers.get(id);
        if (record != null) {
            record.state = state;
        }
        dbUtil.updateState(id, state);
        mainHandler.post(() -> {
            for (TransferListener listener : listeners(id)) {
                listener.a(id, state);
            }
        });
    }

    /**
     * Unlike the SDK, which writes each progress count to the transfer table, this stub changes
     * only the in-memory record and stores the byte count once the PUT ends.
     */
    void updateProgress(int id, long bytesCurrent, long bytesTotal) {
        TransferRecord record = transfers.get(id);
        if (record != null) {
            record.bytesCurrent = bytesCurrent;
        }
        mainHandler.post(() -> {
            for (TransferListener listener : listeners(id)) {
                listener.b(id, bytesCurrent, bytesTotal);
            }
        });
    }

    void throwError(int id, Exception error) {
        mainHandler.post(() -> {
            for (TransferListener listener : listeners(id)) {
                listener.c(id, error);
            }
        });
    }

    private static List<TransferListener> listeners(int id) {
        List<TransferListener> list = LISTENERS.get(id);
        return list == null ? new ArrayList<>() : list;
    }
}
