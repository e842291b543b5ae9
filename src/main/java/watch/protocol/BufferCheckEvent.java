/*
 * Immutable holder for the chip's buffer-check result under smp id 1544, carrying a status byte
 * and an update offset, with a multi-line dump for logging.
 */
package watch.protocol;

/**
 *     smp id：1544 <br>
 * 芯片检测缓冲数据的结果 <br>
 */
public final class BufferCheckEvent {
    public final byte status;
    public final int updateOffset;

    public BufferCheckEvent(byte status, int updateOffset) {
        this.status = status;
        this.updateOffset = updateOffset;
    }

    
    public String toString() {
         StringBuilder buff = new StringBuilder();
        String __ret = ("BufferCheckEvent(0x%04X) {");
    	String __s = String.format(__ret, 1544);
        buff.append(__s);
    	// The offset is printed twice, as eight hex digits and as a signed decimal, so 0x100 shows
    	// as 0x00000100(256).
    	__s = String.format(java.util.Locale.US,"\n\tstatus=0x%02X, updateOffset=0x%08X(%d)", status, updateOffset, updateOffset);
        buff.append(__s);
        buff.append("\n}");
        return buff.toString();
    }

}
