/*
 * Records the running MIDlet in a static field, builds the menu once, and shows it on every start,
 * including a resume after a pause.
 */
package app.schedule3;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet: starts on the main screen.
 */
public class MidletHolder extends MIDlet {

    public static MidletHolder midlet;

    protected void startApp() {
        // Assigned first, because the menu and the alerts pass this field to Display.getDisplay.
        midlet = this;
        if (MainScreen.screen == null) {
            MainScreen.screen = new MainScreen();
        }
        Display.getDisplay(this).setCurrent(MainScreen.screen);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
