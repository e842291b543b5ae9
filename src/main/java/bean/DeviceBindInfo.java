package bean;

/** The watch's answer to the bind-state query (module 2, command 67): the state, its name and its MAC address. */
public class DeviceBindInfo {
    public int status;
    public String name;
    public byte[] mac;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMac(byte[] mac) {
        this.mac = mac;
    }

    @Override
    public String toString() {
        return "DeviceBindInfo{status=" + status + ", name='" + name + "', mac=" + java.util.Arrays.toString(mac) + "}";
    }
}
