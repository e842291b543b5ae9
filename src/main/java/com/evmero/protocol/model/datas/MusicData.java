/*
 * Carries one track's now-playing details: singer, title, album, a volume level and a play status,
 * all set by the constructor, plus an app id that only its setter fills and that stays null until
 * then. Each accessor reads or replaces one field on its own, with no checks on the values.
 */
package com.evmero.protocol.model.datas;

public class MusicData {
    private String musicAlbum;
    private String musicAppId;
    private String musicName;
    private int musicVoiceLevel;
    /**
     * Play status is kept as a raw int; nothing here limits its values.
     */
    private int palyStatus;
    private String singerName;
    /**
     * Argument order differs from field order: singer, title, album, volume level, then play
     * status.
     */
    public MusicData(String singerName, String musicName, String musicAlbum, int musicVoiceLevel,int palyStatus) {
        this.singerName = singerName;
        this.musicName = musicName;
        this.musicAlbum = musicAlbum;
        this.palyStatus = palyStatus;
        this.musicVoiceLevel=musicVoiceLevel;
    }
    public int getPalyStatus() {
        return palyStatus;
    }
    public void setPalyStatus(int palyStatus) {
        this.palyStatus = palyStatus;
    }
    public String getSingerName() {
        return singerName;
    }
    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }
    public String getMusicName() {
        return musicName;
    }
    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }
    public String getMusicAlbum() {
        return musicAlbum;
    }
    public void setMusicAlbum(String musicAlbum) {
        this.musicAlbum = musicAlbum;
    }
    public int getMusicVoiceLevel() {
        return musicVoiceLevel;
    }
    public void setMusicVoiceLevel(int musicVoiceLevel) {
        this.musicVoiceLevel = musicVoiceLevel;
    }
    public String getMusicAppId() {
        return musicAppId;
    }
    public void setMusicAppId(String musicAppId) {
        this.musicAppId = musicAppId;
    }

    @Override
    public String toString() {
        return "MusicBean{singerName='" + this.singerName + "', musicName='" + this.musicName + "', musicAlbum='" + this.musicAlbum + "', palyStatus=" + this.palyStatus + ", musicVoiceLevel=" + this.musicVoiceLevel + '}';
    }
}
