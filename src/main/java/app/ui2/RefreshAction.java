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
                j.I_2 result = new j.I_2(n);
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
                    // f returns a negative value when the key is absent, and ~idx turns it into
                    // the insertion slot, e.g. -3 becomes 2.
                    int idx = result.f(wrapped);
                    boolean empty = idx < 0;
                    Object bucket;
                    if(empty) {
                        bucket = null;
                    } else {
                        bucket = result.c[idx];
                    }
                    Object combined;
                    // The first entry for a key is stored bare. A second one moves both into a new
                    // j.E_2, and later entries are passed to that j.E_2's a.
                    if(bucket != null) {
                        if(bucket instanceof j.E_2) {
                            ((j.E_2) bucket).a(key);
                            combined = bucket;
                        } else {
                            Object[] emptyArgs = j.N_2.a;
                            j.E_2 list = new j.E_2(2);
                            list.a(bucket);
                            list.a(key);
                            combined = list;
                        }
                    } else {
                        combined = key;
                    }
                    if(empty) {
                        int slot = ~idx;
                        result.b[slot] = wrapped;
                        result.c[slot] = combined;
                    } else {
                        result.c[idx] = combined;
                    }
                }
                return new T.a_2(result);
            }
        }
    }
}
