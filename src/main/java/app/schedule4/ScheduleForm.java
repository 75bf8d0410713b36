/*
 * Edits six schedule times, three hour and minute pairs held in static fields of ScheduleConfig.
 * getInstance hands out one cached form whose text fields start from the current config values. On
 * Save, commandAction checks every field, stores the parsed numbers in ScheduleConfig, sends them
 * through MessageSender and shows a notice. Save and Cancel both end by returning to
 * ParentScreen.screen, and clears drops the cached form.
 */
package app.schedule4;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

public final class ScheduleForm extends Form implements CommandListener {

    /**
     * Kept so Save can read each field by name; the check loop reaches the same items by index
     * instead.
     */
    private TextField hdHourField, hdMinuteField;
    private TextField hangHourField, hangMinuteField;
    private TextField autoHourField, autoMinuteField;
    private Command saveCommand;
    /**
     * Shared form returned by getInstance until clears sets it back to null.
     */
    private static ScheduleForm instance;

    static {
        // Runs once when the class loads, before cinitclone.
        Static.regClass(55);
        cinitclone();
    }

    /**
     * Only the first call builds the form, so later calls show the text left in the fields rather
     * than re-reading ScheduleConfig.
     */
    public static ScheduleForm getInstance() {
        if (instance == null) {
            instance = new ScheduleForm();
        }
        return instance;
    }

    /**
     * Item order matters: the note is item 0 and the six fields follow, because commandAction
     * casts every item after index 0 to TextField.
     */
    public ScheduleForm() {
        super("Cài giờ đi hd và danh vọng");
        this.append("Lưu ý: nếu úp nhóm thi giờ hang động chỉ cần cài nick nhóm trưởng!");
        // Size 3 caps the entry at three characters, such as 23 or 59; no hour or minute range is
        // checked.
        this.append(hdHourField = new TextField("Giờ đi hd lần 1:", String.valueOf(ScheduleConfig.hdHour), 3, TextField.NUMERIC));
        this.append(hdMinuteField = new TextField("Phút đi hang lần 1:", String.valueOf(ScheduleConfig.hdMinute), 3, TextField.NUMERIC));
        this.append(hangHourField = new TextField("Giờ đi hang lần 2:", String.valueOf(ScheduleConfig.hangHour), 3, TextField.NUMERIC));
        this.append(hangMinuteField = new TextField("Phút đi hang lần 2:", String.valueOf(ScheduleConfig.hangMinute), 3, TextField.NUMERIC));
        this.append(autoHourField = new TextField("Giờ đi auto danh vọng:", String.valueOf(ScheduleConfig.autoHour), 3, TextField.NUMERIC));
        this.append(autoMinuteField = new TextField("Phút đi auto danh vọng:", String.valueOf(ScheduleConfig.autoMinute), 3, TextField.NUMERIC));
        // Only this Command object counts as Save; any other command, Cancel included, just
        // navigates back.
        this.addCommand(saveCommand = new Command("Save", Command.OK, 0));
        this.addCommand(new Command("Cancel", Command.EXIT, 0));
        this.setCommandListener(this);
    }

    public final void commandAction(Command command, Displayable screen) {
        if (command == saveCommand) {
            try {
                // Every field (item 0 is the note) is parsed before any is stored, so an empty or
                // non-numeric one throws with ScheduleConfig unchanged.
                for (int i = 1; i < this.size(); i++)
                    Integer.parseInt(((TextField) this.get(i)).getString());
                ScheduleConfig.hdHour = Integer.parseInt(this.hdHourField.getString());
                ScheduleConfig.hdMinute = Integer.parseInt(this.hdMinuteField.getString());
                ScheduleConfig.hangHour = Integer.parseInt(this.hangHourField.getString());
                ScheduleConfig.hangMinute = Integer.parseInt(this.hangMinuteField.getString());
                ScheduleConfig.autoHour = Integer.parseInt(this.autoHourField.getString());
                ScheduleConfig.autoMinute = Integer.parseInt(this.autoMinuteField.getString());
                // Values are joined in field order, so 8:30, 20:00 and 21:15 give
                // "8;30;20;0;21;15".
                MessageSender.write("Minh Trần", ScheduleConfig.hdHour + ";" + ScheduleConfig.hdMinute + ";" + ScheduleConfig.hangHour + ";" + ScheduleConfig.hangMinute + ";" + ScheduleConfig.autoHour + ";" + ScheduleConfig.autoMinute);
                NoticeDisplay.showNotice("Lưu cài đặt thành công");
            } catch (NumberFormatException e) {
                // invalid input: nothing is saved, and the error shows over the form, which stays
                // open to be corrected
                NoticeDisplay.showNotice("Lưu cài đặt thất bại");
                return;
            }
        }
        // Runs for Save and for Cancel, returning to ParentScreen.screen.
        Display.getDisplay(MainMidlet.instance).setCurrent(ParentScreen.screen);
    }

    /**
     * Empty hook called by the static initializer.
     */
    public static void cinitclone() {}

    // drops the cached form so the next getInstance() builds a new one
    public static void clears() {
        instance = null;
    }
}
