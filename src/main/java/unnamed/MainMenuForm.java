/*
 * A one-entry IMPLICIT list that serves as the menu and opens the time settings form when chosen.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

/**
 * The main screen: its one entry opens TimeSettingsForm.
 */
public final class MainMenuForm extends List implements CommandListener {

    /**
     * Set and reused by MidletMain.startApp, not by this constructor, so it stays null until the
     * MIDlet starts.
     */
    public static MainMenuForm instance;

    public MainMenuForm() {
        super("Menu", List.IMPLICIT);
        append("Cài giờ đi hd và danh vọng", null);
        setCommandListener(this);
    }

    /**
     * Ignores which command arrived; on an IMPLICIT list the select command is the only one here.
     */
    public void commandAction(Command c, Displayable d) {
        Display.getDisplay(MidletMain.midlet).setCurrent(TimeSettingsForm.getInstance());
    }
}
