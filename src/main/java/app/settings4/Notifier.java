package app.settings4;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;

/**
 * Shows a message in an Alert over the main screen.
 */
public final class Notifier {

    /**
     * The form sets the main screen right after this call, which would supersede an Alert set at
     * once. So the Alert is set once that command has run, behind the main screen: it shows over
     * it, and dismissing it shows the main screen again.
     */
    public static void show(final String text) {
        final Display display = Display.getDisplay(MainMidlet.midlet);
        display.callSerially(new Runnable() {
            public void run() {
                display.setCurrent(new Alert(null, text, null, AlertType.INFO));
            }
        });
    }
}
