/*
 * Reply under smp id 1541 to enabling buffer check, carrying a status, the maximum buffer size and
 * the MTU the buffer-check module supports. Nothing parses bytes into it here, so callers build it
 * directly.
 */
package watch.protocol;

/**
 *     smp id：1541 <br>
 * 开启bufferCheck功能的回复 <br>
 */
public final class EnableBufferCheckRsp {
    public final byte status;
    /**
     * 最大缓冲区的大小
     */
    public final int maxBufferSize;
    /**
     *  buffercheck模块支持的mtu大小
     */
    public final int bufferCheckMtuSize;

    /**
     * The parameter order (size, status, MTU) differs from the field order, so callers must pass
     * the status second.
     */
    public EnableBufferCheckRsp(int maxBufferSize,
            byte status ,int bufferCheckMtuSize) {
        super();
        this.status = status;
        this.maxBufferSize = maxBufferSize;
        this.bufferCheckMtuSize = bufferCheckMtuSize;
    }

    
    public String toString() {
        StringBuilder buff = new StringBuilder();
        String __ret = ("EnableBufferCheckRsp(0x%04X) {");
    	String __s = String.format(__ret, 1541);
        buff.append(__s);
    	__s = String.format(java.util.Locale.US,"\n\tstatus=0x%02X,maxBufferSize=0x%04X(%d), bufferCheckMtuSize=0x%04X(%d)", status, maxBufferSize, maxBufferSize,bufferCheckMtuSize,bufferCheckMtuSize);
        buff.append(__s);
        buff.append("\n}");
        return buff.toString();
    }

}
