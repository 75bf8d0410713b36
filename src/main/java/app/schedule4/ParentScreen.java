/*
 * A one-entry IMPLICIT list that listens to its own commands; choosing the entry runs
 * commandAction, which shows the form from ScheduleForm.getInstance().
 */
package app.schedule4;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

/**
 * The main screen: its one entry opens ScheduleForm.
 */
public final class ParentScreen extends List implements CommandListener {

    public static ParentScreen screen;

    public ParentScreen() {
        super("Menu", List.IMPLICIT);
        append("Cài giờ đi hd và danh vọng", null);
        setCommandListener(this);
    }

    public void commandAction(Command c, Displayable d) {
        // Any command reaching this list opens the form, whatever c is; it needs
        // MainMidlet.instance, which startApp sets.
        Display.getDisplay(MainMidlet.instance).setCurrent(ScheduleForm.getInstance());
    }
}
