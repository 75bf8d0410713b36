package lib;

/**
 * The forms' base class: an lcdui Form.
 */
public class Form extends javax.microedition.lcdui.Form {

    public Form(String title) {
        super(title);
    }
}
