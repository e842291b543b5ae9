package app.fota;

public final class TaskHolder {
    /**
     * The FOTA session this holder keeps.
     */
    public final FotaSession session;

    public TaskHolder(FotaSession agpsManager) {
        this.session = agpsManager;
    }
}
