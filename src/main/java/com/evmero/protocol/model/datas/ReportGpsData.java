/*
 * Wraps a single isReport flag, given to the constructor and replaced through setReport; toString
 * prints it.
 */
package com.evmero.protocol.model.datas;

public class ReportGpsData {
    boolean isReport;

    public ReportGpsData(boolean isReport) {
        this.isReport = isReport;
    }

    public boolean isReport() {
        return this.isReport;
    }

    public void setReport(boolean report) {
        this.isReport = report;
    }

    @Override
    public String toString() {
        return "ReportGpsData{isReport=" + this.isReport + '}';
    }
}
