/*
 * A one-entry IMPLICIT list that listens to its own commands; choosing the entry runs
 * commandAction, which shows the form from TimeSettingsForm.getInstance().
 */
package app.settings3;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

/**
 * The main screen: its one entry opens TimeSettingsForm.
 */
public final class MainMenu extends List implements CommandListener {

    public static MainMenu screen;

    public MainMenu() {
        super("Menu", List.IMPLICIT);
        append("Cài giờ đi hd và danh vọng", null);
        setCommandListener(this);
    }

    public void commandAction(Command c, Displayable d) {
        // Any command reaching this list opens the form, whatever c is; it needs
        // MainMidlet.midlet, which startApp sets.
        Display.getDisplay(MainMidlet.midlet).setCurrent(TimeSettingsForm.getInstance());
    }
}
