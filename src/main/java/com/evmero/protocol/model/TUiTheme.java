/*
 * Holds five text values describing a UI theme: a crc, a binProtocol, a dialShape, a file URL and
 * a preview URL. They are set through the constructor or individual setters without validation.
 * Every value, including crc, is kept as a String, and nothing here parses or computes it.
 */
package com.evmero.protocol.model;

public class TUiTheme {
    private String crc;
    private String binProtocol;
    private String dialShape;
    private String fileUrl;
    private String previewUrl;

    public TUiTheme(String crc, String binProtocol, String dialShape, String fileUrl, String previewUrl) {
        this.crc = crc;
        this.binProtocol = binProtocol;
        this.dialShape = dialShape;
        this.fileUrl = fileUrl;
        this.previewUrl = previewUrl;
    }

    public String getBinProtocol() {
        return binProtocol;
    }

    public String getCrc() {
        return crc;
    }

    public String getDialShape() {
        return dialShape;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setBinProtocol(String binProtocol) {
        this.binProtocol = binProtocol;
    }

    public void setCrc(String crc) {
        this.crc = crc;
    }

    public void setDialShape(String dialShape) {
        this.dialShape = dialShape;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    @Override
    public String toString() {
        // crc and binProtocol are printed without quotes while the other three are quoted. A null
        // dialShape therefore shows as 'null', but a null crc shows as bare null.
        return "TUiTheme{" +
                "crc=" + crc +
                ", binProtocol="+ binProtocol +
                ", dialShape='" + dialShape + '\'' +
                ", fileUrl='" + fileUrl + '\'' +
                ", previewUrl='" + previewUrl + '\'' +
                '}';
    }
}
