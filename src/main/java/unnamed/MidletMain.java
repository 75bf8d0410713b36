/*
 * Starts on the main menu and reuses it on later startApp calls; the static midlet field gives
 * other classes the Display.
 */
package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet: starts on the main screen.
 */
public class MidletMain extends MIDlet {

    public static MidletMain midlet;

    protected void startApp() {
        // Set before the menu is built, because screens and MessagePopup find the Display through
        // this field.
        midlet = this;
        // A resume after pauseApp shows the same List again.
        if (MainMenuForm.instance == null) {
            MainMenuForm.instance = new MainMenuForm();
        }
        Display.getDisplay(this).setCurrent(MainMenuForm.instance);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
