/*
 * A single cached form lets the user edit six scheduling integers held in TimerConfig: two cave
 * hour/minute pairs and one fame hour/minute pair. The constructor fills each numeric field from
 * the current TimerConfig values and makes the form its own command listener. On Save,
 * commandAction checks every field, writes the values back to TimerConfig, persists them through
 * ConfigSaver and returns to MainMenu.screen. Cancel returns without storing anything.
 */
package app.settings3;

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
   /**
    * Shared by getInstance and clears; while it is set, the same form and its typed text are shown
    * again.
    */
   private static TimeSettingsForm instance;

   static {
      Static.regClass(55);
      cinitclone();
   }

   public TimeSettingsForm() {
      super("Cài giờ đi hd và danh vọng");
      this.append("Lưu ý: nếu úp nhóm thi giờ hang động chỉ cần cài nick nhóm trưởng!");
      // Each field holds at most 3 characters, so a value such as 23 or -5 fits; hours and minutes
      // are not range-checked here.
      this.append(this.hdHourField = new TextField("Giờ đi hd lần 1:", String.valueOf(TimerConfig.caveHour1), 3, TextField.NUMERIC));
      this.append(this.hdMinuteField = new TextField("Phút đi hang lần 1:", String.valueOf(TimerConfig.caveMinute1), 3, TextField.NUMERIC));
      this.append(this.hangHourField = new TextField("Giờ đi hang lần 2:", String.valueOf(TimerConfig.caveHour2), 3, TextField.NUMERIC));
      this.append(this.hangMinuteField = new TextField("Phút đi hang lần 2:", String.valueOf(TimerConfig.caveMinute2), 3, TextField.NUMERIC));
      this.append(this.autoHourField = new TextField("Giờ đi auto danh vọng:", String.valueOf(TimerConfig.fameHour), 3, TextField.NUMERIC));
      this.append(this.autoMinuteField = new TextField("Phút đi auto danh vọng:", String.valueOf(TimerConfig.fameMinute), 3, TextField.NUMERIC));
      // Kept in a field so commandAction can tell Save apart by identity; any other command, such
      // as Cancel, just leaves the form.
      this.addCommand(this.saveCommand = new Command("Save", Command.OK, 0));
      this.addCommand(new Command("Cancel", Command.EXIT, 0));
      this.setCommandListener(this);
   }

   public static TimeSettingsForm getInstance() {
      if (instance == null) {
         instance = new TimeSettingsForm();
      }

      return instance;
   }

   public final void commandAction(Command command, Displayable displayable) {
      if (command == this.saveCommand) {
         try {
            // Every field (item 0 is the note) is parsed before any is stored, so an empty or
            // non-numeric one throws with TimerConfig unchanged.
            for (int i = 1; i < this.size(); i++)
               Integer.parseInt(((TextField) this.get(i)).getString());
            TimerConfig.caveHour1 = Integer.parseInt(this.hdHourField.getString());
            TimerConfig.caveMinute1 = Integer.parseInt(this.hdMinuteField.getString());
            TimerConfig.caveHour2 = Integer.parseInt(this.hangHourField.getString());
            TimerConfig.caveMinute2 = Integer.parseInt(this.hangMinuteField.getString());
            TimerConfig.fameHour = Integer.parseInt(this.autoHourField.getString());
            TimerConfig.fameMinute = Integer.parseInt(this.autoMinuteField.getString());
            // Values are stored as one string in the order caveHour1 to fameMinute, so 7, 30, 19,
            // 0, 20, 15 become "7;30;19;0;20;15".
            ConfigSaver.save("Lan Pham", TimerConfig.caveHour1 + ";" + TimerConfig.caveMinute1 + ";" + TimerConfig.caveHour2 + ";" + TimerConfig.caveMinute2 + ";" + TimerConfig.fameHour + ";" + TimerConfig.fameMinute);
            MessageAlert.show("Lưu cài đặt thành công");
         } catch (NumberFormatException e) {
            // The error shows over the form, which stays open to be corrected.
            MessageAlert.show("Lưu cài đặt thất bại");
            return;
         }
      }

      // Reached after a successful save or after any command other than Save.
      Display.getDisplay(MainMidlet.midlet).setCurrent(MainMenu.screen);
   }

   public static void cinitclone() {
   }

   /**
    * The next getInstance builds a new form, so its fields start again from the current
    * TimerConfig values.
    */
   public static void clears() {
      instance = null;
   }
}
