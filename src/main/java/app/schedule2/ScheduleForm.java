/*
 * Shows a form with a note and six numeric fields, prefilled from the static ScheduleSettings
 * hours and minutes. On Save every field must parse as an integer; the six values are then written
 * back to ScheduleSettings and also passed as one semicolon-joined string to MessageSender.put.
 * Save and Cancel both lead back to the main screen. One shared instance is built lazily by
 * getInstance and dropped by clears.
 */
package app.schedule2;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

/**
 * Form cài đặt lịch đi hang/HĐ
 */
public final class ScheduleForm extends Form implements CommandListener {

    private TextField hdHour1;
    private TextField hdMinute1;
    private TextField hangHour2;
    private TextField hangMinute2;
    private TextField autoHour;
    private TextField autoMinute;
    private Command saveCommand;

    public ScheduleForm() {
        super("Cài giờ đi hd và danh vọng");

        append("Lưu ý: nếu úp nhóm thi giờ hang động chỉ cần cài nick nhóm trưởng!");
        // Each field takes at most 3 characters; the initial text is read from ScheduleSettings
        // only here, when the form is constructed.
        hdHour1 = new TextField("Giờ đi hd lần 1:", String.valueOf(ScheduleSettings.hour1), 3, TextField.NUMERIC);
        hdMinute1 = new TextField("Phút đi hang lần 1:", String.valueOf(ScheduleSettings.minute1), 3, TextField.NUMERIC);
        hangHour2 = new TextField("Giờ đi hang lần 2:", String.valueOf(ScheduleSettings.hour2), 3, TextField.NUMERIC);
        hangMinute2 = new TextField("Phút đi hang lần 2:", String.valueOf(ScheduleSettings.minute2), 3, TextField.NUMERIC);
        autoHour = new TextField("Giờ đi auto danh vọng:", String.valueOf(ScheduleSettings.autoHour), 3, TextField.NUMERIC);
        autoMinute = new TextField("Phút đi auto danh vọng:", String.valueOf(ScheduleSettings.autoMinute), 3, TextField.NUMERIC);


        // The append order matters: the check loop in commandAction casts items 1 to 6 to
        // TextField, so any non-TextField item appended after the note would throw
        // ClassCastException there.
        append(this.hdHour1);
        append(this.hdMinute1);
        append(this.hangHour2);
        append(this.hangMinute2);
        append(this.autoHour);
        append(this.autoMinute);

        // Save is kept in a field so commandAction can match it by reference; Cancel is not
        // stored, so any other command skips the save block.
        addCommand(saveCommand = new Command("Save", Command.OK, 0));
        addCommand(new Command("Cancel", Command.EXIT, 0));
        setCommandListener(this);
    }

    @Override
    public void commandAction(Command c, Displayable d) {
        if (c == saveCommand) {
            // Every field (item 0 is the note) is parsed before any is stored, so an empty or
            // non-numeric one stops the save with the settings unchanged.
            try {
                // Parsing is the only check, so a value such as 75 for a minute is accepted as is.
                for (int i = 1; i < size(); i++)
                    Integer.parseInt(((TextField) get(i)).getString());
                ScheduleSettings.hour1 = Integer.parseInt(hdHour1.getString());
                ScheduleSettings.minute1 = Integer.parseInt(hdMinute1.getString());
                ScheduleSettings.hour2 = Integer.parseInt(hangHour2.getString());
                ScheduleSettings.minute2 = Integer.parseInt(hangMinute2.getString());
                ScheduleSettings.autoHour = Integer.parseInt(autoHour.getString());
                ScheduleSettings.autoMinute = Integer.parseInt(autoMinute.getString());

                // For hours and minutes 7, 30, 19, 0, 20, 15 the string built is
                // "7;30;19;0;20;15", in the same order as the fields.
                MessageSender.put("Lan Pham", new StringBuffer(String.valueOf(ScheduleSettings.hour1))
                .append(";").append(ScheduleSettings.minute1).append(";").append(ScheduleSettings.hour2).append(";")
                .append(ScheduleSettings.minute2).append(";").append(ScheduleSettings.autoHour).append(";").append(ScheduleSettings.autoMinute).toString());
                Alerts.show("Lưu cài đặt thành công");
            } catch (NumberFormatException e) {
                // The error shows over the form, which stays open to be corrected.
                Alerts.show("Lưu cài đặt thất bại");
                return;
            }
        }

        // Save and Cancel return to the main screen.
        Display.getDisplay(MainMidlet.instance).setCurrent(MainScreen.instance);
    }

    static {
        Static.regClass(55);
        cinitclone();
    }

    private static ScheduleForm instance;

    /**
     * Because the fields are filled only in the constructor, changes made to ScheduleSettings
     * elsewhere appear only after clears lets this method build a new form.
     */
    public static ScheduleForm getInstance() {
        if (instance == null) {
            instance = new ScheduleForm();
        }
        return instance;
    }

    public static void cinitclone() {
    }

    public static void clears() {
        instance = null;
    }
}
