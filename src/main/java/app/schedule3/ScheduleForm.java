/*
 * Builds a single shared form for editing six schedule numbers kept in static fields of
 * HuntConfig. The constructor shows a note and six numeric text fields filled from those fields.
 * On Save, commandAction checks that every field parses, copies the values back into HuntConfig,
 * passes them to SettingsSender as one semicolon-joined string and shows a notice. Cancel, or a
 * Save that succeeds, returns the display to MainScreen.screen.
 */
package app.schedule3;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

public final class ScheduleForm extends Form implements CommandListener
{

    /**
     * commandAction's check loop reads these fields by position through get(i), so they must stay
     * appended in this order after the note.
     */
    private TextField hdHour1;

    private TextField hangMinute1;
    private TextField hangHour2;
    private TextField hangMinute2;
    private TextField autoHour;
    private TextField autoMinute;
    /**
     * Held so commandAction can tell Save from Cancel by identity, since the Cancel command is not
     * stored.
     */
    private Command saveCommand;
    /**
     * Null until the first getInstance call, and again after clears.
     */
    private static ScheduleForm instance;

    static
    {
        Static.regClass(55);
        cinitclone();
    }

    /**
     * Each call returns the same form until clears runs, so text typed earlier and never saved is
     * still shown.
     */
    public static ScheduleForm getInstance()
    {
        if(instance == null)
            instance = new ScheduleForm();
        return instance;
    }

    /**
     * HuntConfig is read only here, so values changed elsewhere appear only in a newly built form.
     */
    public ScheduleForm()
    {
        super("C\u00e0i gi\u1edd \u0111i hd v\u00e0 danh v\u1ecdng");
        append("L\u01b0u \u00fd: n\u1ebfu \u00fap nh\u00f3m thi gi\u1edd hang \u0111\u1ed9ng ch\u1ec9 c\u1ea7n c\u00e0i nick nh\u00f3m tr\u01b0\u1edfng!");
        // Each field is TextField.NUMERIC with at most 3 characters, so each HuntConfig value
        // must fit, e.g. -99 to 999, or the constructor throws.
        append(hdHour1 = new TextField("Gi\u1edd \u0111i hd l\u1ea7n 1:", String.valueOf(HuntConfig.hdHour1), 3, TextField.NUMERIC));

        append(hangMinute1 = new TextField("Ph\u00fat \u0111i hang l\u1ea7n 1:", String.valueOf(HuntConfig.hangMinute1), 3, TextField.NUMERIC));
        append(hangHour2 = new TextField("Gi\u1edd \u0111i hang l\u1ea7n 2:", String.valueOf(HuntConfig.hangHour2), 3, TextField.NUMERIC));
        append(hangMinute2 = new TextField("Ph\u00fat \u0111i hang l\u1ea7n 2:", String.valueOf(HuntConfig.hangMinute2), 3, TextField.NUMERIC));
        append(autoHour = new TextField("Gi\u1edd \u0111i auto danh v\u1ecdng:", String.valueOf(HuntConfig.autoHour), 3, TextField.NUMERIC));
        append(autoMinute = new TextField("Ph\u00fat \u0111i auto danh v\u1ecdng:", String.valueOf(HuntConfig.autoMinute), 3, TextField.NUMERIC));
        addCommand(saveCommand = new Command("Save", Command.OK, 0));
        addCommand(new Command("Cancel", Command.EXIT, 0));
        setCommandListener(this);
    }

    /**
     * Any command other than Save skips the try block and goes straight to the main screen.
     */
    public final void commandAction(Command command, Displayable displayable)
    {
        if(command == saveCommand)
            try
            {
                // Every field (item 0 is the note) is parsed before any is stored, so an empty or
                // non-numeric one throws with HuntConfig unchanged.
                for(int i = 1; i < size(); i++)
                    Integer.parseInt(((TextField)get(i)).getString());
                HuntConfig.hdHour1 = Integer.parseInt(hdHour1.getString());
                HuntConfig.hangMinute1 = Integer.parseInt(hangMinute1.getString());
                HuntConfig.hangHour2 = Integer.parseInt(hangHour2.getString());
                HuntConfig.hangMinute2 = Integer.parseInt(hangMinute2.getString());
                HuntConfig.autoHour = Integer.parseInt(autoHour.getString());
                HuntConfig.autoMinute = Integer.parseInt(autoMinute.getString());
                // The values go under a fixed key in field order, so 8, 30, 20, 0, 21 and 15 are
                // sent as "8;30;20;0;21;15".
                SettingsSender.save("Lan Pham", 
                		(new StringBuffer(String.valueOf(HuntConfig.hdHour1))).append(";").append(HuntConfig.hangMinute1)
                		.append(";").append(HuntConfig.hangHour2).append(";").append(HuntConfig.hangMinute2)
                		.append(";").append(HuntConfig.autoHour).append(";").append(HuntConfig.autoMinute).toString());
                Notifier.show("Lưu cài đặt thành công");
            }
            catch(NumberFormatException e)
            {
                // The error shows over the form, which stays open to be corrected.
                Notifier.show("Lưu cài đặt thất bại");
                return;
            }
        // Save and Cancel return to the main screen.
        Display.getDisplay(MidletHolder.midlet).setCurrent(MainScreen.screen);
    }

    public static void cinitclone() {}
    
    /**
     * The next getInstance then builds a new form that reads HuntConfig afresh.
     */
    public static void clears(){ 
		instance = null;	
	}
}
