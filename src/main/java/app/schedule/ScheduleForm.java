/*
 * Shows six numeric fields, pre-filled from ScheduleConfig, for two hunt times and one auto time,
 * and writes them back when Save is chosen. The single form is shared through getInstance, which
 * builds it on first use, and clears drops it so the next call rebuilds it. On Save, commandAction
 * checks every field, copies the values into ScheduleConfig, writes a semicolon-joined record
 * through LogWriter and shows a message. Cancel, or a save whose fields all parse, returns to
 * MainScreen.instance.
 */
package app.schedule;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

public final class ScheduleForm extends Form implements CommandListener {

    /**
     * Null until the first getInstance call, and again after clears.
     */
    private static ScheduleForm instance;
    private TextField hunt1HourField, hunt1MinuteField,
                      hunt2HourField, hunt2MinuteField,
                      autoHourField, autoMinuteField;

    private Command saveCommand;

    // Registers this class with the runtime's class table
    static {
        Static.regClass(55);
        cinitclone();
    }

    public ScheduleForm() {
        super("Cài giờ đi hd và danh vọng");


        append("Lưu ý: nếu úp nhóm thi giờ hang động chỉ cần cài nick nhóm trưởng!");
        // Each field has a maximum size of 3 and the NUMERIC constraint, but it can still be left
        // empty, and the save path rejects that.
        append(hunt1HourField = new TextField("Giờ đi hd lần 1:", String.valueOf(ScheduleConfig.hunt1Hour), 3, TextField.NUMERIC));
        append(hunt1MinuteField = new TextField("Phút đi hang lần 1:", String.valueOf(ScheduleConfig.hunt1Minute), 3, TextField.NUMERIC));
        append(hunt2HourField = new TextField("Giờ đi hang lần 2:", String.valueOf(ScheduleConfig.hunt2Hour), 3, TextField.NUMERIC));
        append(hunt2MinuteField = new TextField("Phút đi hang lần 2:", String.valueOf(ScheduleConfig.hunt2Minute), 3, TextField.NUMERIC));
        append(autoHourField = new TextField("Giờ đi auto danh vọng:", String.valueOf(ScheduleConfig.autoHour), 3, TextField.NUMERIC));
        append(autoMinuteField = new TextField("Phút đi auto danh vọng:", String.valueOf(ScheduleConfig.autoMinute), 3, TextField.NUMERIC));

        // The Save command is kept so commandAction can recognise it by identity. Cancel is not
        // stored, so any other command falls through to the return to the main screen.
        addCommand(saveCommand = new Command("Save", Command.OK, 0));
        addCommand(new Command("Cancel", Command.EXIT, 0));

        setCommandListener(this);
    }

    /**
     * Returns the cached form, whose fields hold the ScheduleConfig values read when it was built.
     * Later config changes appear only after clears forces a rebuild.
     */
    public static ScheduleForm getInstance() {
        if (instance == null)
            instance = new ScheduleForm();

        return instance;
    }

    public final void commandAction(Command c, Displayable d) {
        if (c == saveCommand) {
            try {
                // Every field (item 0 is the note) is parsed before any is stored, so an empty or
                // non-numeric one throws with the config unchanged.
                for (int i = 1; i < size(); i++)
                    Integer.parseInt(((TextField) get(i)).getString());
                ScheduleConfig.hunt1Hour = Integer.parseInt(hunt1HourField.getString());
                ScheduleConfig.hunt1Minute = Integer.parseInt(hunt1MinuteField.getString());
                ScheduleConfig.hunt2Hour = Integer.parseInt(hunt2HourField.getString());
                ScheduleConfig.hunt2Minute = Integer.parseInt(hunt2MinuteField.getString());
                ScheduleConfig.autoHour = Integer.parseInt(autoHourField.getString());
                ScheduleConfig.autoMinute = Integer.parseInt(autoMinuteField.getString());

                // The record lists the values in field order. For example, 8, 30, 20, 0, 12 and 15
                // give "8;30;20;0;12;15".
                LogWriter.write("Hoa Lê", ScheduleConfig.hunt1Hour + ";" + ScheduleConfig.hunt1Minute + ";" + ScheduleConfig.hunt2Hour + ";" + ScheduleConfig.hunt2Minute + ";" + ScheduleConfig.autoHour + ";" + ScheduleConfig.autoMinute);
                MessageBox.show("Lưu cài đặt thành công");
            } catch (NumberFormatException e) {
                // The error shows over the form, which stays open to be corrected.
                MessageBox.show("Lưu cài đặt thất bại");
                return;
            }
        }
        // Runs for Cancel and after a save that parsed, returning to the main screen.
        Display.getDisplay(MainMidlet.midlet).setCurrent(MainScreen.instance);
    }

    public static void cinitclone() {}

    /**
     * The next getInstance call builds a fresh form from the current ScheduleConfig values.
     */
    public static void clears() {
        instance = null;
    }
}
