/*
 * Runs the same screen tests against every MIDlet package in the table, reaching each package's
 * form and config classes by reflection. Before each test the config fields are set to known
 * values, the form's clears method is called and the MIDlet is launched headless. Each test then
 * presses commands on the event thread, waits for the queue to drain, and checks three things: the
 * screen now shown, the config fields and the saved record. Each package has its own field names
 * and store name, so one table row fully describes a package.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/**
 * The jobs of each MIDlet, started in MicroEmulator's headless device, with commands pressed as
 * the device presses them.
 */
@RunWith(Parameterized.class)
public class MidletSuiteTest {

    private static final String ENTRY = "Cài giờ đi hd và danh vọng";
    /**
     * Config values in field order; an open form shows them as "7", "45", "19", "5", "22", "10".
     */
    private static final int[] BEFORE = {7, 45, 19, 5, 22, 10};

    @Parameters(name = "{0}")
    public static Collection<Object[]> midlets() {
        // Each row gives the package, MIDlet class, form class, config class, six space-separated
        // config field names in form order, and the record store name.
        return Arrays.asList(new Object[][] {
            {"app.schedule", "MainMidlet", "ScheduleForm", "ScheduleConfig", "hunt1Hour hunt1Minute hunt2Hour hunt2Minute autoHour autoMinute", "Hoa Lê"},
            {"app.schedule2", "MainMidlet", "ScheduleForm", "ScheduleSettings", "hour1 minute1 hour2 minute2 autoHour autoMinute", "Lan Pham"},
            {"app.schedule3", "MidletHolder", "ScheduleForm", "HuntConfig", "hdHour1 hangMinute1 hangHour2 hangMinute2 autoHour autoMinute", "Lan Pham"},
            {"app.schedule4", "MainMidlet", "ScheduleForm", "ScheduleConfig", "hdHour hdMinute hangHour hangMinute autoHour autoMinute", "Minh Trần"},
            {"app.settings", "MainMidlet", "TimerSettingsForm", "TimerConfig", "hdHour hangMinute1 hangHour2 hangMinute2 autoHour autoMinute", "Lan Pham"},
            {"app.settings2", "AppMidlet", "HuntTimeForm", "HuntConfig", "hunt1Hour hunt1Minute hang2Hour hang2Minute honorHour honorMinute", "Lan Pham"},
            {"app.settings3", "MainMidlet", "TimeSettingsForm", "TimerConfig", "caveHour1 caveMinute1 caveHour2 caveMinute2 fameHour fameMinute", "Lan Pham"},
            {"app.settings4", "MainMidlet", "TimerSettingsForm", "TimerConfig", "firstHour firstMinute secondHour secondMinute autoHour autoMinute", "Hoa Lê"},
            {"app.timing", "MainMidlet", "TimingForm", "TimerConfig", "hdHour1 hdMinute1 hang2Hour hang2Minute autoHour autoMinute", "Bao Vo"},
            {"unnamed", "MidletMain", "TimeSettingsForm", "ScheduleConfig", "hdHour hdMinute hangHour hangMinute autoHour autoMinute", "Lan Pham"},
        });
    }

    private final String midlet;
    private final Class<?> form;
    private final Class<?> config;
    private final String[] fields;
    private final String store;
    private DisplayAccess display;
    private Displayable mainScreen;

    public MidletSuiteTest(String pkg, String midlet, String form, String config, String fields, String store)
            throws ClassNotFoundException {
        this.midlet = pkg + "." + midlet;
        this.form = Class.forName(pkg + "." + form);
        this.config = Class.forName(pkg + "." + config);
        // The names must follow the order of the form's text fields, because setConfig and
        // assertConfig pair them by index.
        this.fields = fields.split(" ");
        this.store = store;
    }

    /** Sets the config to BEFORE, drops the cached form and starts the MIDlet on a fresh RMS. */
    @Before
    public void start() throws Exception {
        // The config is set before clears, so the next open builds the form from these values and
        // not from one left by an earlier test.
        setConfig(BEFORE);
        form.getMethod("clears").invoke(null);
        // With the system class loader the MIDlet uses the same static config fields that the
        // reflection here reads and writes.
        Headless.main(new String[] {"--appclassloader", "system", midlet});
        display = MIDletBridge.getMIDletAccess().getDisplayAccess();
        // startApp runs on the event thread, so the queue has to drain before the main screen can
        // be read.
        settle();
        mainScreen = display.getCurrent();
    }

    @Test
    public void startShowsTheMainScreen() {
        javax.microedition.lcdui.List list = (javax.microedition.lcdui.List) mainScreen;
        assertEquals(1, list.size());
        assertEquals(ENTRY, list.getString(0));
    }

    @Test
    public void openShowsTheConfigValues() throws Exception {
        open();
        assertTrue(form.isInstance(display.getCurrent()));
        assertEquals(Arrays.asList("7", "45", "19", "5", "22", "10"), shown());
    }

    @Test
    public void saveStoresTheValuesAndShowsTheAlert() throws Exception {
        open();
        type("8", "30", "20", "15", "21", "0");
        press("Save");
        assertConfig(8, 30, 20, 15, 21, 0);
        // The record holds the decimal values joined by semicolons, in field order; for example, 0
        // is stored as "0".
        assertEquals("8;30;20;15;21;0", record());
        Alert alert = (Alert) display.getCurrent();
        assertEquals("Lưu cài đặt thành công", alert.getString());
        press("OK");
        // A successful save leaves the main screen under the Alert, so OK returns there.
        assertSame(mainScreen, display.getCurrent());
    }

    @Test
    public void laterSaveReplacesTheRecord() throws Exception {
        open();
        type("8", "30", "20", "15", "21", "0");
        press("Save");
        press("OK");
        open();
        type("9", "0", "23", "59", "6", "5");
        press("Save");
        // record() asserts exactly one record, so this passes only if the second save overwrote
        // the first.
        assertEquals("9;0;23;59;6;5", record());
    }

    @Test
    public void emptyFieldChangesNothingAndShowsTheErrorOverTheForm() throws Exception {
        open();
        Displayable opened = display.getCurrent();
        // With only the third field empty, the whole save is rejected: no config field changes and
        // no store is created.
        type("8", "30", "", "15", "21", "0");
        press("Save");
        assertConfig(BEFORE);
        assertEquals(null, record());
        assertEquals("Lưu cài đặt thất bại", ((Alert) display.getCurrent()).getString());
        press("OK");
        // A failed save leaves the form current, so dismissing the Alert returns to the same form
        // object.
        assertSame(opened, display.getCurrent());
    }

    @Test
    public void cancelReturnsAndStoresNothing() throws Exception {
        open();
        type("8", "30", "20", "15", "21", "0");
        press("Cancel");
        assertConfig(BEFORE);
        assertEquals(null, record());
        assertSame(mainScreen, display.getCurrent());
    }

    @Test
    public void clearsRebuildsTheFormFromTheConfig() throws Exception {
        open();
        Displayable first = display.getCurrent();
        press("Cancel");
        // The new values are set after the form was built once; the test requires clears to make
        // the next open build a new form from them.
        setConfig(new int[] {1, 2, 3, 4, 5, 6});
        form.getMethod("clears").invoke(null);
        open();
        assertNotSame(first, display.getCurrent());
        assertEquals(Arrays.asList("1", "2", "3", "4", "5", "6"), shown());
    }

    /** Chooses the main screen's entry. */
    private void open() throws InterruptedException {
        // SELECT_COMMAND is the command an IMPLICIT list sends when its entry is chosen.
        run(() -> display.commandAction(javax.microedition.lcdui.List.SELECT_COMMAND, display.getCurrent()));
    }

    private void press(String label) throws InterruptedException {
        // Matches commands of the current screen by label, the only text a user sees on them.
        for (Object ui : display.getCurrentUI().getCommandsUI()) {
            Command command = ((CommandUI) ui).getCommand();
            if (command.getLabel().equals(label)) {
                run(() -> display.commandAction(command, display.getCurrent()));
                return;
            }
        }
        throw new AssertionError("no command " + label + " on " + display.getCurrent());
    }

    private List<TextField> textFields() {
        Form current = (Form) display.getCurrent();
        List<TextField> result = new ArrayList<>();
        for (int i = 0; i < current.size(); i++) {
            // Items that are not text fields are skipped, so the index counts only text fields, in
            // form order.
            if (current.get(i) instanceof TextField) {
                result.add((TextField) current.get(i));
            }
        }
        return result;
    }

    private List<String> shown() {
        List<String> result = new ArrayList<>();
        for (TextField field : textFields()) {
            result.add(field.getString());
        }
        return result;
    }

    private void type(String... values) {
        List<TextField> textFields = textFields();
        // A form with any other number of text fields fails here, before any value is typed.
        assertEquals(6, textFields.size());
        for (int i = 0; i < 6; i++) {
            textFields.get(i).setString(values[i]);
        }
    }

    private void setConfig(int[] values) throws Exception {
        for (int i = 0; i < 6; i++) {
            // The fields are static, so the target is null; getField finds only public fields.
            config.getField(fields[i]).setInt(null, values[i]);
        }
    }

    private void assertConfig(int... expected) throws Exception {
        int[] actual = new int[6];
        for (int i = 0; i < 6; i++) {
            actual[i] = config.getField(fields[i]).getInt(null);
        }
        // Comparing strings makes a failure show both arrays in full.
        assertEquals(Arrays.toString(expected), Arrays.toString(actual));
    }

    /** The store's one record, or null where the store doesn't exist. */
    private String record() throws Exception {
        // listRecordStores returns null when no store exists at all.
        String[] names = RecordStore.listRecordStores();
        if (names == null || !Arrays.asList(names).contains(store)) {
            return null;
        }
        // false keeps this check from creating the store it is looking for.
        RecordStore recordStore = RecordStore.openRecordStore(store, false);
        try {
            assertEquals(1, recordStore.getNumRecords());
            // Decodes with the default charset, the same one SettingsStore used to encode.
            return new String(recordStore.getRecord(1));
        } finally {
            recordStore.closeRecordStore();
        }
    }

    /** Runs the action on the event thread, then waits until what it queued has run. */
    private void run(Runnable action) throws InterruptedException {
        // Commands are queued with callSerially, so they run on the event thread the way the
        // device delivers them.
        display.getDisplay().callSerially(action);
        settle();
    }

    /** Three rounds of the event queue: a command, what it queues, and what that queues. */
    private void settle() throws InterruptedException {
        // For example, on Save the command runs first, MessagePopup then queues the Alert, and a
        // third round covers one further step. A latch that is not released within five seconds
        // fails the test instead of hanging it.
        for (int i = 0; i < 3; i++) {
            CountDownLatch latch = new CountDownLatch(1);
            display.getDisplay().callSerially(latch::countDown);
            assertTrue(latch.await(5, TimeUnit.SECONDS));
        }
    }
}
