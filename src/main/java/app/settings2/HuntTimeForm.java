/*
 * Shows a form of six numeric fields, prefilled from the static times in HuntConfig, for when the
 * hunt, the two cave runs and the honor run should start. Save parses every field first, then
 * copies the values into HuntConfig, persists them through SettingsStore and shows an alert. Save
 * and Cancel both return to MainScreen.mainForm, except when a field fails to parse. One cached
 * instance is handed out by getInstance until clears() drops it.
 */
package app.settings2;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

public final class HuntTimeForm extends Form implements CommandListener{
    /**
     * Appended in this order after the note, so items 1 to 6 of the form are exactly these fields,
     * which the check loop in commandAction relies on.
     */
    private TextField hunt1HourField, hunt1MinuteField, hang2HourField, hang2MinuteField, honorHourField,honorMinuteField;
    private Command saveCommand;
    private static HuntTimeForm instance;

    /**
     * Field values are read from HuntConfig only in the constructor, so a cached instance keeps
     * showing whatever was last typed until clears() forces a rebuild.
     */
    public static HuntTimeForm getInstance(){
        if(instance == null)
            instance = new HuntTimeForm();
        return instance;
    }

    public HuntTimeForm(){
        super("Cài giờ đi hd và danh vọng");
        append("Lưu ý: nếu úp nhóm thi giờ hang động chỉ cần cài nick nhóm trưởng!");
        // Each field holds at most three NUMERIC characters, so parseInt can never overflow an
        // int; "999" is the largest value.
        hunt1HourField = new TextField("Giờ đi hd lần 1:", String.valueOf(HuntConfig.hunt1Hour),3,TextField.NUMERIC);
        append(hunt1HourField);
        hunt1MinuteField = new TextField("Phút đi hang lần 1:", String.valueOf(HuntConfig.hunt1Minute),3,TextField.NUMERIC);
        append(hunt1MinuteField);
        hang2HourField = new TextField("Giờ đi hang lần 2:", String.valueOf(HuntConfig.hang2Hour),3,TextField.NUMERIC);
        append(hang2HourField);
        hang2MinuteField = new TextField("Phút đi hang lần 2:", String.valueOf(HuntConfig.hang2Minute),3,TextField.NUMERIC);
        append(hang2MinuteField);
        honorHourField = new TextField("Giờ đi auto danh vọng:", String.valueOf(HuntConfig.honorHour),3,TextField.NUMERIC);
        append(honorHourField);
        honorMinuteField = new TextField("Phút đi auto danh vọng:", String.valueOf(HuntConfig.honorMinute),3,TextField.NUMERIC);
        append(honorMinuteField);
        // The Save command is kept so commandAction can match it by identity, and any other
        // command just closes the form.
        addCommand(saveCommand = new Command("Save",Command.OK, 0));
        addCommand(new Command("Cancel",Command.EXIT, 0));
        setCommandListener(this);
    }

    public final void commandAction(Command c,Displayable d){
        if(c == saveCommand){
            try{
                // Every field (item 0 is the note) is parsed before any is stored, so an empty or
                // non-numeric one throws with HuntConfig unchanged.
                for(int i = 1; i < size(); i++)
                    Integer.parseInt(((TextField)get(i)).getString());
                HuntConfig.hunt1Hour = Integer.parseInt(hunt1HourField.getString());
                HuntConfig.hunt1Minute = Integer.parseInt(hunt1MinuteField.getString());
                HuntConfig.hang2Hour = Integer.parseInt(hang2HourField.getString());
                HuntConfig.hang2Minute = Integer.parseInt(hang2MinuteField.getString());
                HuntConfig.honorHour = Integer.parseInt(honorHourField.getString());
                HuntConfig.honorMinute=Integer.parseInt(honorMinuteField.getString());
                // persisted as semicolon-separated values
                SettingsStore.save("Lan Pham",""+HuntConfig.hunt1Hour+";"+HuntConfig.hunt1Minute+";"+HuntConfig.hang2Hour+";"+HuntConfig.hang2Minute+";"+HuntConfig.honorHour+";"+HuntConfig.honorMinute);
                MessageAlert.show("Lưu cài đặt thành công");
            }
            catch(NumberFormatException nfe){
                // The error shows over the form, which stays open to be corrected.
                MessageAlert.show("Lưu cài đặt thất bại");
                // Returning here skips the closing setCurrent below.
                return;
            }
        }
        // Runs for Save and Cancel alike, so the form closes back to the main form.
        Display.getDisplay(AppMidlet.midlet).setCurrent(MainScreen.mainForm);
    }
    /**
     * The next getInstance then builds a new form prefilled from the current HuntConfig values.
     */
    public static void clears(){
        instance = null;
    }
	public static void cinitclone () {  }
	static { Static.regClass(55); cinitclone();  }
}
