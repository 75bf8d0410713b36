/*
 * Queues an INFO alert to run on the display's event thread, after the command handler that is now
 * running has returned.
 */
package app.schedule3;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;

/**
 * Shows a message in an Alert over the screen that the command leaves current.
 */
public final class Notifier {

    /**
     * After a save the form sets the main screen right after this call, which would supersede an
     * Alert set at once. So the Alert is set once that command has run: it shows over the screen
     * then current (the form itself after a failed save), and dismissing it shows that screen
     * again.
     */
    public static void show(final String text) {
        // Needs MidletHolder.midlet from startApp; held final so the queued Runnable can reach it.
        final Display display = Display.getDisplay(MidletHolder.midlet);
        display.callSerially(new Runnable() {
            public void run() {
                // No title or image, and the alert's timeout is the device default.
                display.setCurrent(new Alert(null, text, null, AlertType.INFO));
            }
        });
    }
}
