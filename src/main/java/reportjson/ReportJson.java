package reportjson;

import org.json.JSONObject;

import report.ReportPayload;

/**
 * Writes a report as a JSON object of its fields.
 */
public final class ReportJson {
    public static final ReportJson instance = new ReportJson();

    private ReportJson() {
    }

    public String encode(ReportPayload payload) {
        return new JSONObject(payload.fields).toString();
    }
}
