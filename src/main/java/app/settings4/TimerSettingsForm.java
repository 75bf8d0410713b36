/*
 * Shows a singleton form of six numeric fields prefilled from TimerConfig's static hour and minute
 * values. On Save, it parses every field, writes the values back to TimerConfig, stores them as
 * one semicolon-joined record through SettingsStore and shows a notice. Save failures keep the
 * form open, while success and Cancel switch the display to MenuScreen. clears() drops the cached
 * form so the next getInstance() rebuilds it from current TimerConfig values.
 */
package app.settings4;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

public final class TimerSettingsForm extends Form implements CommandListener {
    /**
     * Appended in this order after the note, so they occupy form items 1 to 6, which the
     * validation loop in commandAction walks by index.
     */
    private TextField hdHourField, hdMinuteField, hangHourField, hangMinuteField, autoHourField, autoMinuteField;
    private Command saveCommand;
    /**
     * Created lazily by getInstance() and discarded by clears().
     */
    private static TimerSettingsForm instance;

    // Registers this class with the runtime so its static state can be reset.
    static {
        Static.regClass(55);
        cinitclone();
    }

    public TimerSettingsForm() {
        super("Cài giờ đi hd và danh vọng");
        append("Lưu ý: nếu úp nhóm thi giờ hang động chỉ cần cài nick nhóm trưởng!");
        append(hdHourField = new TextField("Giờ đi hd lần 1:", String.valueOf(TimerConfig.firstHour), 3, TextField.NUMERIC));
        append(hdMinuteField = new TextField("Phút đi hang lần 1:", String.valueOf(TimerConfig.firstMinute), 3, TextField.NUMERIC));
        append(hangHourField = new TextField("Giờ đi hang lần 2:", String.valueOf(TimerConfig.secondHour), 3, TextField.NUMERIC));
        append(hangMinuteField = new TextField("Phút đi hang lần 2:", String.valueOf(TimerConfig.secondMinute), 3, TextField.NUMERIC));
        append(autoHourField = new TextField("Giờ đi auto danh vọng:", String.valueOf(TimerConfig.autoHour), 3, TextField.NUMERIC));
        append(autoMinuteField = new TextField("Phút đi auto danh vọng:", String.valueOf(TimerConfig.autoMinute), 3, TextField.NUMERIC));
        // Kept so commandAction can recognize Save by reference, and any other command falls
        // through to the menu switch.
        addCommand(saveCommand = new Command("Save", Command.OK, 0));
        addCommand(new Command("Cancel", Command.EXIT, 0));
        setCommandListener(this);
    }

    /**
     * Field texts are read from TimerConfig only at construction, so a reused instance shows what
     * was last typed, not later TimerConfig changes.
     */
    public static TimerSettingsForm getInstance() {
        if (instance == null) {
            instance = new TimerSettingsForm();
        }
        return instance;
    }

    public final void commandAction(Command cmd, Displayable s) {
        if (cmd == this.saveCommand) {
            try {
                // Every field (item 0 is the note) is parsed before any is stored, so a field
                // left empty throws with TimerConfig unchanged.
                for (int i = 1; i < this.size(); i++)
                    Integer.parseInt(((TextField) this.get(i)).getString());
                TimerConfig.firstHour = Integer.parseInt(this.hdHourField.getString());
                TimerConfig.firstMinute = Integer.parseInt(this.hdMinuteField.getString());
                TimerConfig.secondHour = Integer.parseInt(this.hangHourField.getString());
                TimerConfig.secondMinute = Integer.parseInt(this.hangMinuteField.getString());
                TimerConfig.autoHour = Integer.parseInt(this.autoHourField.getString());
                TimerConfig.autoMinute = Integer.parseInt(this.autoMinuteField.getString());
                // Values are joined in field order, so for example 7, 30, 19, 0, 20, 15 are stored
                // as "7;30;19;0;20;15".
                SettingsStore.saveRecord("Hoa Lê", TimerConfig.firstHour + ";" + TimerConfig.firstMinute + ";" + TimerConfig.secondHour + ";" + TimerConfig.secondMinute + ";" + TimerConfig.autoHour + ";" + TimerConfig.autoMinute);
                Notifier.show("Lưu cài đặt thành công");
            } catch (NumberFormatException ex) {
                // The error shows over the form, which stays open to be corrected.
                Notifier.show("Lưu cài đặt thất bại");
                return;
            }
        }
        // Cancel and a successful save return to the menu.
        Display.getDisplay(MainMidlet.midlet).setCurrent(MenuScreen.instance);
    }

    /**
     * Empty hook invoked from the static initializer.
     */
    public static void cinitclone() {}

    /**
     * The next getInstance() call then builds a new form.
     */
    public static void clears() {
        instance = null;
    }
}
