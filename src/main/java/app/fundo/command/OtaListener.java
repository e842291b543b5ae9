/*
 * Receives the progress fraction and status codes that OtaManager reports during an upgrade.
 */
package app.fundo.command;

public interface OtaListener {
    void onProgress(double progress);

    void onStatus(int status);
}
