/*
 * Records the running MIDlet in a static field, builds the menu once, and shows it on every start,
 * including a resume after a pause.
 */
package app.schedule2;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet: starts on the main screen.
 */
public class MainMidlet extends MIDlet {

    public static MainMidlet instance;

    protected void startApp() {
        // Assigned first, because the menu and the alerts pass this field to Display.getDisplay.
        instance = this;
        if (MainScreen.instance == null) {
            MainScreen.instance = new MainScreen();
        }
        Display.getDisplay(this).setCurrent(MainScreen.instance);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
