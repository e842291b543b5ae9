/*
 * A plain holder of one contact's fields, set directly or through the constructors.
 */
package model;

/**
 * One contact record sent to the watch (CommandPacker.buildContactSync / encodeContact).
 */
public class ContactData {
    public int index;
    public int flag;
    public String name = "";
    public String number = "";
    public String groupName = "";
    public int groupId;

    public ContactData() {
    }

    /**
     * Leaves groupName empty and groupId at 0.
     */
    public ContactData(int index, int flag, String name, String number) {
        this.index = index;
        this.flag = flag;
        this.name = name;
        this.number = number;
    }
}
