/*
 * Records the running MIDlet in a static field, builds the menu once, and shows it on every start,
 * including a resume after a pause.
 */
package app.settings2;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet: starts on the main screen.
 */
public class AppMidlet extends MIDlet {

    public static AppMidlet midlet;

    protected void startApp() {
        // Assigned first, because the menu and the alerts pass this field to Display.getDisplay.
        midlet = this;
        if (MainScreen.mainForm == null) {
            MainScreen.mainForm = new MainScreen();
        }
        Display.getDisplay(this).setCurrent(MainScreen.mainForm);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
