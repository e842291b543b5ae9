/*
 * Request under smp id 1538 that starts a DFU. a() packs a 12-byte image header and the upgrade
 * mode into a 16-byte payload.
 */
package watch.protocol;

import codec.ByteFormatter;

/**
 *     smp id：1538 <br>
 * DFU的开始 <br>
 */
public final class StartDfuReq extends SmpRequest {
    /**
     * DFU头
     */
    public final byte[] imageHeader;
    /**
     * 升级模式
     */
    public final byte mode;

    public StartDfuReq(byte[] imageHeader,
            byte mode) {
        super();
        this.imageHeader = imageHeader;
        this.mode = mode;
    }

    /**
     * 序列化
     * @return data
     */
    
    public final byte[] a() {
        byte[] ret = new byte[16];
        // imageHeader: 12
        if(this.imageHeader != null && this.imageHeader.length >= 12) {
        System.arraycopy(this.imageHeader, 0, ret, 0, 12);
        }
        // The mode goes in byte 12, and bytes 13 to 15 stay zero.
        ret[12] = this.mode;
        
        return ret;
    }
    
    
    public final short c() {
        return (short) 1538;
    }

    
    public String toString() {
        StringBuilder buff = new StringBuilder();
        String __ret = ("StartDfuReq(0x%04X) {");
    	String __s = String.format(__ret, 1538);
        buff.append(__s);
    	__s = String.format(java.util.Locale.US,"\n\tmode=0x%02X, imageHeader=%s", mode, ByteFormatter.format(imageHeader));
        buff.append(__s);
        buff.append("\n}");
        return buff.toString();
    }

}
