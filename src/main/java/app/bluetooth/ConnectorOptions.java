package app.bluetooth;

/** What a connector sets up beside the link (all off by default except setting the time). */
public final class ConnectorOptions {
    public int cacheFlags;
    public boolean autoSetTime = true;
    public boolean autoSetLanguage;
    public boolean mediaControl;
    public boolean musicControl;
    public boolean telephonyControl;
    public String melnoRelApiKey;
    public boolean aliAgent;
}
