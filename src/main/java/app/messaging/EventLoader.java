/*
 * Serves three unrelated callbacks through three untyped slots whose meaning depends on which
 * method runs. then stores a newly issued messaging token, tagged with the app version and the
 * current time, in a shared-preferences store. If the token differs from the cached one, then also
 * sends a NEW_TOKEN intent for the default app. a forwards its three slots and the string result
 * to a mediation handler. apply reads every row of an event cursor, rebuilds each event with its
 * payload, inline or reassembled from chunk rows, and appends it to the list in second.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.util.Log;

import com.applovin.impl.g4_2;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;

public final class EventLoader
implements SuccessContinuation, g4_2.a_2, persistence.EventStore.Operation {
    /**
     * In then, second is the scope string and third the cached token, which may be null. In a, the
     * slots are the mediation service, its request and the wrapper. In apply, first is the event
     * store, second the list being filled and third the transport context.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public EventLoader(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Task then(Object object) throws Exception {
        String scope = (String) this.second;
        com.google.firebase.messaging.a_2.a_3 cachedToken = (com.google.firebase.messaging.a_2.a_3) this.third;
        String token = (String) object;
        // first is the default app's FirebaseMessaging; its app and context are read through FirebaseApp.
        FirebaseApp appInstance = FirebaseApp.getInstance();
        Context context = appInstance.getApplicationContext();
        com.google.firebase.messaging.a_2 store = com.google.firebase.messaging.a_2.c(context);
        // Named apps prefix their keys with getPersistenceKey(). For appKey "abc" and scope "FCM" the entry
        // key is "abc|T|FCM|*".
        String appKey = "[DEFAULT]".equals(appInstance.getName()) ? "" : appInstance.getPersistenceKey();
        // versionCode is stored as a decimal string; a failed package lookup throws out of then,
        // which fails the returned task.
        String appVersion = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        // Writes are serialized on the store object. commit() writes synchronously, so the entry
        // is saved before the token comparison below.
        synchronized (store) {
            String encoded = com.google.firebase.messaging.a_2.a_3.a(token, appVersion, System.currentTimeMillis());
            // When the encoding call returns null, nothing is stored, but the token is still
            // compared and returned.
            if (encoded != null) {
                SharedPreferences.Editor editor = store.a.edit();
                editor.putString(appKey + "|T|" + scope + "|*", encoded);
                editor.commit();
            }
        }
        // A missing cache counts as a new token. An unchanged token sends no intent, and a named
        // app's token is only stored.
        if (cachedToken == null || !token.equals(cachedToken.a)) {
            if ("[DEFAULT]".equals(appInstance.getName())) {
                // Level 3 is Log.DEBUG.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Invoking onNewToken for app: " + appInstance.getName());
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", token);
                new IntentProcessor(context).processIntent(intent);
            }
        }
        // The token is returned whether or not it changed or was stored.
        return Tasks.forResult(token);
    }

    @Override
    public final void a(Object object) {
        g4_2 wrapper = (g4_2) this.third;
        MediationServiceImpl.c((MediationServiceImpl) this.first, (com.applovin.impl.mediation.h_2) this.second, wrapper, (String) object);
    }

    @Override
    public final Object apply(Object object) {
        Cursor cursor = (Cursor) object;
        persistence.EventStore eventStore = (persistence.EventStore) this.first;
        while (cursor.moveToNext()) {
            // Column order assumed by the reads below: 0 id, 1 transport name, 2 event time, 3
            // uptime, 4 encoding name, 5 inline payload, 6 nullable code, 7 inline flag.
            long id = cursor.getLong(0);
            // column 7 flags a payload stored inline; otherwise it is split across event_payloads rows
            boolean inline = cursor.getInt(7) != 0;
            // builder() starts the event with an empty metadata map.
            EventInternal.Builder builder = EventInternal.builder();
            String transportName = cursor.getString(1);
            if (transportName == null) {
                // A null transport name aborts the whole load; events already added stay in the
                // list.
                throw new NullPointerException("Null transportName");
            }
            builder.setTransportName(transportName);
            builder.setEventMillis(cursor.getLong(2));
            builder.setUptimeMillis(cursor.getLong(3));
            if (inline) {
                String encodingName = cursor.getString(4);
                // A null encoding name falls back to the store's default encoding.
                Encoding payloadEncoding = encodingName == null ? persistence.EventStore.DEFAULT_ENCODING : Encoding.of(encodingName);
                byte[] blob = cursor.getBlob(5);
                builder.setEncodedPayload(new EncodedPayload(payloadEncoding, blob));
            } else {
                String encodingName = cursor.getString(4);
                Encoding payloadEncoding = encodingName == null ? persistence.EventStore.DEFAULT_ENCODING : Encoding.of(encodingName);
                // Ordering by sequence_num makes the concatenation below rebuild the payload in
                // the order its chunks were numbered.
                Cursor chunks = eventStore.getDatabase()
                        .query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                        new String[]{String.valueOf(id)}, null, null, "sequence_num");
                byte[] bytes;
                try {
                    ArrayList<byte[]> parts = new ArrayList<>();
                    int total = 0;
                    while (chunks.moveToNext()) {
                        byte[] blob = chunks.getBlob(0);
                        parts.add(blob);
                        total += blob.length;
                    }
                    // Sizes are summed first, so one array of the exact length is allocated. For
                    // example, chunks of 3 and 2 bytes give a 5-byte array, with the second chunk
                    // copied at offset 3. No chunk rows give an empty payload.
                    bytes = new byte[total];
                    int offset = 0;
                    for (int i = 0; i < parts.size(); i++) {
                        byte[] part = parts.get(i);
                        System.arraycopy(part, 0, bytes, offset, part.length);
                        offset += part.length;
                    }
                } finally {
                    // The chunk cursor is closed even when a read throws.
                    chunks.close();
                }
                builder.setEncodedPayload(new EncodedPayload(payloadEncoding, bytes));
            }
            // A null code column leaves the code unset on the event.
            if (!cursor.isNull(6)) {
                builder.setCode(cursor.getInt(6));
            }
            EventInternal event = builder.build();
            TransportContext eventContext = (TransportContext) this.third;
            // Every event read in this call gets the same transport context.
            PersistedEvent persistedEvent = PersistedEvent.create(id, eventContext, event);
            ((ArrayList) this.second).add(persistedEvent);
        }
        return null;
    }
}
