package app.ui2;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public final class RefreshAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object payload;

    public RefreshAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // kind 0 expects a Context payload and every other kind expects a Pending. A payload of
        // the wrong type fails here with ClassCastException.
        switch (kind) {
            case 0 -> {
                Context ctx = (Context) payload;
                ctx.sendBroadcast(new Intent("com.example.rhythmictouch.ACTION_REFRESH_CONFIG"));
                return kotlin.Unit.INSTANCE;
            }
            default -> {
                Pending src = (Pending) payload;
                ArrayList entries = src.keyInfos;
                int n = entries.size();
                // Groups the entries of src.keyInfos into result in list order. An empty list returns an
                // empty result.
                androidx.collection.MutableScatterMap result = new androidx.collection.MutableScatterMap(n);
                ArrayList iterEntries = entries;
                int m = iterEntries.size();
                for(int i = 0; i < m; i++) {
                    KeyInfo entry = (KeyInfo) iterEntries.get(i);
                    Object key = entry;
                    int id = entry.key;
                    Object wrapped;
                    Object rawKey = id;
                    Object group = entry.objectKey;
                    // The key is the bare id when group is null, otherwise JoinedKey(id, group). The
                    // same id with different groups therefore goes into separate buckets.
                    if(group != null) {
                        wrapped = new JoinedKey(id, entry.objectKey);
                    } else {
                        wrapped = rawKey;
                    }
                    // findInsertIndex returns a negative value when the key is absent, and ~idx turns it into
                    // the insertion slot, e.g. -3 becomes 2.
                    int idx = result.findInsertIndex(wrapped);
                    boolean empty = idx < 0;
                    Object bucket;
                    if(empty) {
                        bucket = null;
                    } else {
                        bucket = result.values[idx];
                    }
                    Object combined;
                    // The first entry for a key is stored bare. A second one moves both into a new
                    // MutableObjectList, and later entries are added to that list.
                    if(bucket != null) {
                        if(bucket instanceof androidx.collection.MutableObjectList) {
                            ((androidx.collection.MutableObjectList) bucket).add(key);
                            combined = bucket;
                        } else {
                            androidx.collection.MutableObjectList list = new androidx.collection.MutableObjectList(2);
                            list.add(bucket);
                            list.add(key);
                            combined = list;
                        }
                    } else {
                        combined = key;
                    }
                    if(empty) {
                        int slot = ~idx;
                        result.keys[slot] = wrapped;
                        result.values[slot] = combined;
                    } else {
                        result.values[idx] = combined;
                    }
                }
                return new MultiValueMap(result);
            }
        }
    }
}
