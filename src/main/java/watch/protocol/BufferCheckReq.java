/*
 * Request under smp id 1544 that sends the chip a buffer size and a CRC16. a() packs both into
 * four bytes and c() returns the id the request is sent under. The request can only be built
 * through the constructor, and its fields never change.
 */
package watch.protocol;

/**
 *     smp id：1544 <br>
 * 给芯片提供缓冲数据的CRC16 <br>
 */
public final class BufferCheckReq extends SmpRequest {
    /**
     * 缓冲区大小
     */
    public final int bufferSize;
    /**
     * CRC16
     */
    public final int crc16;

    public BufferCheckReq(int bufferSize,
            int crc16) {
        super();
        this.bufferSize = bufferSize;
        this.crc16 = crc16;
    }

    /**
     * 序列化
     * @return data
     */
    
    public final byte[] a() {
        byte[] ret = new byte[4];
        
        // Each value is written as two little-endian bytes, and anything above 16 bits is dropped.
        // A bufferSize of 0x12345 becomes the bytes 0x45, 0x23.
        ret[0] = (byte) (0xFF & this.bufferSize);
        ret[1] = (byte) (0xFF & (this.bufferSize >> 8));
        
        ret[2] = (byte) (0xFF & this.crc16);
        ret[3] = (byte) (0xFF & (this.crc16 >> 8));
        
        return ret;
    }
    
    
    /**
     * The id returned here matches the one printed by toString.
     */
    public final short c() {
        return (short) 1544;
    }

    
    public String toString() {
        StringBuilder buff = new StringBuilder();
        String __ret = ("BufferCheckReq(0x%04X) {");
    	String __s = String.format(__ret, 1544);
        buff.append(__s);
    	__s = String.format(java.util.Locale.US,"\n\tbufferSize=%d, crc16=0x%02X", bufferSize, crc16);
        buff.append(__s);
        buff.append("\n}");
        return buff.toString();
    }

}
