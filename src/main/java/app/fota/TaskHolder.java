package app.fota;

public final class TaskHolder {
    /**
     * The AGPS manager this holder keeps.
     */
    public final AgpsManager session;

    public TaskHolder(AgpsManager agpsManager) {
        this.session = agpsManager;
    }
}
