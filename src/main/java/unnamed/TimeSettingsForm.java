/*
 * A form that edits six schedule values kept as static fields in ScheduleConfig, pre-filling each
 * text field from the current value when the form is built. Save parses every field, writes the
 * numbers back to ScheduleConfig, stores them as one semicolon-joined record through SettingsStore
 * and returns to the main menu. Cancel returns to the main menu without touching anything. One
 * shared instance is handed out by getInstance until clears drops it.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

public final class TimeSettingsForm extends Form implements CommandListener {

    private TextField hdHourField;
    private TextField hdMinuteField;
    private TextField hangHourField;
    private TextField hangMinuteField;
    private TextField autoHourField;
    private TextField autoMinuteField;
    private Command saveCommand;

    private static TimeSettingsForm instance = null;

    static {
        Static.regClass(55);
        cinitclone();
    }

    public TimeSettingsForm() {
        super("Cài giờ đi hd và danh vọng");

        // This note is item 0 of the form, so the fields occupy items 1 to 6 and the validation
        // loop in commandAction starts at 1.
        append("Lưu ý: nếu úp nhóm thi giờ hang động chỉ cần cài nick nhóm trưởng!");

        // Each field holds at most 3 characters under TextField.NUMERIC, which still accepts
        // an empty entry or a minus sign.
        hdHourField = new TextField("Giờ đi hd lần 1:", String.valueOf(ScheduleConfig.hdHour), 3, TextField.NUMERIC);
        append(hdHourField);

        hdMinuteField = new TextField("Phút đi hang lần 1:", String.valueOf(ScheduleConfig.hdMinute), 3, TextField.NUMERIC);
        append(hdMinuteField);

        hangHourField = new TextField("Giờ đi hang lần 2:", String.valueOf(ScheduleConfig.hangHour), 3, TextField.NUMERIC);
        append(hangHourField);

        hangMinuteField = new TextField("Phút đi hang lần 2:", String.valueOf(ScheduleConfig.hangMinute), 3, TextField.NUMERIC);
        append(hangMinuteField);

        autoHourField = new TextField("Giờ đi auto danh vọng:", String.valueOf(ScheduleConfig.autoHour), 3, TextField.NUMERIC);
        append(autoHourField);

        autoMinuteField = new TextField("Phút đi auto danh vọng:", String.valueOf(ScheduleConfig.autoMinute), 3, TextField.NUMERIC);
        append(autoMinuteField);

        // Kept in a field so commandAction can compare by identity; Cancel needs no field because
        // any command other than Save goes straight to the menu.
        saveCommand = new Command("Save", Command.SCREEN, 0);
        addCommand(saveCommand);

        addCommand(new Command("Cancel", Command.EXIT, 0));
        setCommandListener(this);
    }

    /**
     * Fields are filled only in the constructor, so a reused instance shows whatever was last
     * typed, including edits abandoned with Cancel, until clears forces a rebuild from
     * ScheduleConfig.
     */
    public static TimeSettingsForm getInstance() {
        if (instance == null) {
            instance = new TimeSettingsForm();
        }
        return instance;
    }

    public final void commandAction(Command command, Displayable displayable) {
        if (command == saveCommand) {
            try {
                // Every field (item 0 is the note) is parsed before any is stored, so if one fails
                // to parse, ScheduleConfig stays unchanged.
                for (int i = 1; i < size(); i++)
                    Integer.parseInt(((TextField) get(i)).getString());
                ScheduleConfig.hdHour = Integer.parseInt(hdHourField.getString());
                ScheduleConfig.hdMinute = Integer.parseInt(hdMinuteField.getString());
                ScheduleConfig.hangHour = Integer.parseInt(hangHourField.getString());
                ScheduleConfig.hangMinute = Integer.parseInt(hangMinuteField.getString());
                ScheduleConfig.autoHour = Integer.parseInt(autoHourField.getString());
                ScheduleConfig.autoMinute = Integer.parseInt(autoMinuteField.getString());

                // The record keeps the field order, so hours and minutes of 8, 30, 20, 0, 21 and
                // 15 are saved as "8;30;20;0;21;15".
                SettingsStore.saveRecord("Lan Pham", String.valueOf(ScheduleConfig.hdHour) + ";"
                        + ScheduleConfig.hdMinute + ";"
                        + ScheduleConfig.hangHour + ";"
                        + ScheduleConfig.hangMinute + ";"
                        + ScheduleConfig.autoHour + ";"
                        + ScheduleConfig.autoMinute);

                MessagePopup.show("Lưu cài đặt thành công");
            } catch (NumberFormatException e) {
                // The error shows over the form, which stays open to be corrected.
                MessagePopup.show("Lưu cài đặt thất bại");
                return;
            }
        }
        // Runs for Save and Cancel alike.
        Display.getDisplay(MidletMain.midlet).setCurrent(MainMenuForm.instance);
    }

    public static void cinitclone() {
    }

    /**
     * After this the next getInstance builds a new form, re-reading the current ScheduleConfig
     * values.
     */
    public static void clears() {
        instance = null;
    }
}
