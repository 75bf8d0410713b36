/*
 * Shows a form of six numeric timer settings prefilled from the static fields of TimerConfig. Save
 * checks that every field parses, writes the values back to TimerConfig and persists them as one
 * semicolon-joined string. Both Save and Cancel then return to the main menu. One form is shared
 * through getInstance until clears() drops it.
 */
package app.settings;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

public final class TimerSettingsForm extends Form implements CommandListener {

    private TextField hdHourField;

    private TextField hangMinute1Field;

    private TextField hangHour2Field;

    private TextField hangMinute2Field;

    private TextField autoHourField;

    private TextField autoMinuteField;

    private Command saveCommand;

    // registers this class with the runtime
    static {
        Static.regClass(55);
        cinitclone();
    }

    public TimerSettingsForm() {
        super("Cài giờ đi hd và danh vọng");

        append("Lưu ý: nếu úp nhóm thi giờ hang động chỉ cần cài nick nhóm trưởng!");

        // Each field is limited to 3 characters under the NUMERIC constraint, so values from -99
        // to 999 fit. It is filled only once, here. For example, hdHour 20 shows "20".
        hdHourField = new TextField("Giờ đi hd lần 1:", String.valueOf(TimerConfig.hdHour), 3, TextField.NUMERIC);
        append(hdHourField);

        hangMinute1Field = new TextField("Phút đi hang lần 1:", String.valueOf(TimerConfig.hangMinute1), 3, TextField.NUMERIC);
        append(hangMinute1Field);

        hangHour2Field = new TextField("Giờ đi hang lần 2:", String.valueOf(TimerConfig.hangHour2), 3, TextField.NUMERIC);
        append(hangHour2Field);

        hangMinute2Field = new TextField("Phút đi hang lần 2:", String.valueOf(TimerConfig.hangMinute2), 3, TextField.NUMERIC);
        append(hangMinute2Field);

        autoHourField = new TextField("Giờ đi auto danh vọng:", String.valueOf(TimerConfig.autoHour), 3, TextField.NUMERIC);
        append(autoHourField);

        autoMinuteField = new TextField("Phút đi auto danh vọng:", String.valueOf(TimerConfig.autoMinute), 3, TextField.NUMERIC);
        append(autoMinuteField);

        // The Save command is kept so that commandAction can recognise it by identity. Cancel is
        // not stored, so any other command falls through to the return to the menu.
        addCommand(saveCommand = new Command("Save", Command.OK, 0));

        addCommand(new Command("Cancel", Command.EXIT, 0));

        setCommandListener(this);
    }

    private static TimerSettingsForm instance = null;

    /**
     * The form is built lazily and then reused. Text the user typed stays in the fields after
     * Cancel and is shown on the next visit, since TimerConfig is not read again until clears()
     * runs.
     */
    public static TimerSettingsForm getInstance() {
        if (instance == null) {
            instance = new TimerSettingsForm();
        }
        return instance;
    }

    public final void commandAction(Command cmd, javax.microedition.lcdui.Displayable d) {
        if (cmd == saveCommand) {
            try {
                // Every field (item 0 is the note) is parsed before any is stored, so an empty or
                // unparsable one throws with TimerConfig unchanged.
                for (int i = 1; i < size(); i++)
                    Integer.parseInt(((TextField) get(i)).getString());
                // After the check loop these parses cannot throw, so all six fields are assigned
                // together.
                TimerConfig.hdHour = Integer.parseInt(hdHourField.getString());
                TimerConfig.hangMinute1 = Integer.parseInt(hangMinute1Field.getString());

                TimerConfig.hangHour2 = Integer.parseInt(hangHour2Field.getString());
                TimerConfig.hangMinute2 = Integer.parseInt(hangMinute2Field.getString());

                TimerConfig.autoHour = Integer.parseInt(autoHourField.getString());
                TimerConfig.autoMinute = Integer.parseInt(autoMinuteField.getString());

                // The values are joined in a fixed order: hdHour, hangMinute1, hangHour2,
                // hangMinute2, autoHour, autoMinute. For example, 20, 5, 21, 30, 19 and 0 give
                // "20;5;21;30;19;0".
                ConfigSaver.save("Lan Pham", TimerConfig.hdHour + ";" + TimerConfig.hangMinute1 + ";" + TimerConfig.hangHour2 + ";" + TimerConfig.hangMinute2 + ";" + TimerConfig.autoHour + ";" + TimerConfig.autoMinute);
                MessageAlert.show("Lưu cài đặt thành công");
            } catch (NumberFormatException ex) {
                // The error shows over the form, which stays open to be corrected.
                MessageAlert.show("Lưu cài đặt thất bại");
                return;
            }
        }
        // Runs for Save and Cancel alike.
        Display.getDisplay(MainMidlet.midlet).setCurrent(MainMenu.mainMenu);
    }

    public static void cinitclone() {}

    /**
     * Dropping the shared form makes the next getInstance build a new one, prefilled from the
     * current TimerConfig.
     */
    public static void clears() {
        instance = null;
    }
}
