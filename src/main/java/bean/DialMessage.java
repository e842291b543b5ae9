package bean;

/** A dial reply of the watch (module 22): its command bytes and, by sub command, the dial list, the dial settings or the switches. */
public class DialMessage {
    public int mainType;
    public int subType;
    public DialData dialData;
    public DialConfig config;
    public DialSwitches switches;

    @Override
    public String toString() {
        return "DialMessage{mainType=" + mainType + ", subType=" + subType + ", dialData=" + dialData + ", config=" + config + ", switches=" + switches + "}";
    }
}
