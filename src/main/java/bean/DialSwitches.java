package bean;

/** The dial switches of the watch and its current dial. */
public class DialSwitches {
    public int currentDialId;
    public boolean clockHour;
    public boolean moonPhases;
    public boolean dateWeek;

    @Override
    public String toString() {
        return "DialSwitches{currentDialId=" + currentDialId + ", clockHour=" + clockHour + ", moonPhases=" + moonPhases + ", dateWeek=" + dateWeek + "}";
    }
}
