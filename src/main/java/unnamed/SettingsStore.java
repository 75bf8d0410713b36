/*
 * Writes a string as the single record of a named store, through one open and one close on each
 * call.
 */
package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Keeps settings as the one record of an RMS record store.
 */
public final class SettingsStore {

    /**
     * Creates the record store on the first call; later calls replace its record. A store that
     * can't be written keeps what it had.
     */
    public static void saveRecord(String name, String data) {
        // getBytes uses the platform default encoding, which the reader must use too.
        byte[] bytes = data.getBytes();
        try {
            RecordStore store = RecordStore.openRecordStore(name, true);
            try {
                // RMS record ids start at 1, so the first add makes record 1, and every later call
                // overwrites it.
                if (store.getNumRecords() == 0) {
                    store.addRecord(bytes, 0, bytes.length);
                } else {
                    store.setRecord(1, bytes, 0, bytes.length);
                }
            } finally {
                // Runs even when add or set throws, so each open is matched by a close.
                store.closeRecordStore();
            }
        } catch (RecordStoreException e) {
        }
    }
}
