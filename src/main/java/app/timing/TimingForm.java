package app.timing;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

public final class TimingForm extends Form implements CommandListener {

    private TextField hdHour1Field;
    private TextField hdMinute1Field;
    private TextField hang2HourField;
    private TextField hang2MinuteField;
    private TextField autoHourField;
    private TextField autoMinuteField;
    private Command saveCommand;

    private static TimingForm instance;

    static {
        // register this class with the runtime before first use
        Static.regClass(55);
        cinitclone();
    }

    public TimingForm() {
        super("Cài giờ đi hd và danh vọng");
        this.append("Lưu ý: nếu úp nhóm thi giờ hang động chỉ cần cài nick nhóm trưởng!");
        // Fields are seeded from TimerConfig only when the form is built; a cleared field gives an
        // empty string that fails to parse.
        hdHour1Field = new TextField("Giờ đi hd lần 1:", String.valueOf(TimerConfig.hdHour1), 3, TextField.NUMERIC);
        this.append(hdHour1Field);
        hdMinute1Field = new TextField("Phút đi hang lần 1:", String.valueOf(TimerConfig.hdMinute1), 3, TextField.NUMERIC);
        this.append(hdMinute1Field);
        hang2HourField = new TextField("Giờ đi hang lần 2:", String.valueOf(TimerConfig.hang2Hour), 3, TextField.NUMERIC);
        this.append(hang2HourField);
        hang2MinuteField = new TextField("Phút đi hang lần 2:", String.valueOf(TimerConfig.hang2Minute), 3, TextField.NUMERIC);
        this.append(hang2MinuteField);
        autoHourField = new TextField("Giờ đi auto danh vọng:", String.valueOf(TimerConfig.autoHour), 3, TextField.NUMERIC);
        this.append(autoHourField);
        autoMinuteField = new TextField("Phút đi auto danh vọng:", String.valueOf(TimerConfig.autoMinute), 3, TextField.NUMERIC);
        this.append(autoMinuteField);
        this.addCommand(saveCommand = new Command("Save", Command.OK, 0));
        this.addCommand(new Command("Cancel", Command.EXIT, 0));
        this.setCommandListener(this);
    }

    /**
     * The form is built once and reused until clears() drops it; the next call rebuilds it from
     * current TimerConfig values.
     */
    public static TimingForm getInstance() {
        if (instance == null) {
            instance = new TimingForm();
        }
        return instance;
    }

    /**
     * Any command but Save, including Cancel, skips straight to the main menu. Every field parses
     * before any is stored, so one bad value skips the save and shows the error over the form.
     */
    public final void commandAction(Command c, Displayable disp) {
        if (c == saveCommand) {
            try {
                // Every field (item 0 is the note) is parsed before any is stored, so one bad
                // value throws with TimerConfig unchanged.
                for (int i = 1; i < this.size(); i++)
                    Integer.parseInt(((TextField) this.get(i)).getString());
                TimerConfig.hdHour1 = Integer.parseInt(hdHour1Field.getString());
                TimerConfig.hdMinute1 = Integer.parseInt(hdMinute1Field.getString());
                TimerConfig.hang2Hour = Integer.parseInt(hang2HourField.getString());
                TimerConfig.hang2Minute = Integer.parseInt(hang2MinuteField.getString());
                TimerConfig.autoHour = Integer.parseInt(autoHourField.getString());
                TimerConfig.autoMinute = Integer.parseInt(autoMinuteField.getString());

                // Six integers joined by ";" in this fixed order, e.g. 7, 30, 19, 0, 21, 15 gives
                // "7;30;19;0;21;15".
                ConfigSaver.save("Bao Vo", TimerConfig.hdHour1 + ";"
                        + TimerConfig.hdMinute1 + ";"
                        + TimerConfig.hang2Hour + ";"
                        + TimerConfig.hang2Minute + ";"
                        + TimerConfig.autoHour + ";"
                        + TimerConfig.autoMinute);

                MessageAlert.show("Lưu cài đặt thành công");
            } catch (NumberFormatException e) {
                // invalid number entered: nothing is saved, and the error shows over the form,
                // which stays open to be corrected
                MessageAlert.show("Lưu cài đặt thất bại");
                return;
            }
        }

        // Runs after Save and Cancel alike.
        Display.getDisplay(MainMidlet.midlet).setCurrent(MainMenu.mainMenu);
    }

    public static void cinitclone() {}

    public static void clears() {
        instance = null;
    }
}
