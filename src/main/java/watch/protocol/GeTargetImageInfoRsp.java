/*
 * Decodes the chip's reply under smp id 1543 about firmware transfer state into status, image
 * version, update offset and buffer-check offset. The fields are read at fixed positions, and a
 * short reply leaves the later fields at zero instead of failing.
 */
package watch.protocol;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 *     smp id：1543 <br>
 * 芯片获取固件传输信息的状态 <br>
 */
public final class GeTargetImageInfoRsp{
    public final byte status;
    /**
     * 固件版本号
     */
    public final int imageVersion;
    /**
     * 固件数据更新的偏移值
     */
    public final int updateOffset;
    /**
     * 缓冲检测的偏移值
     */
    public final int bufferCheckOffset;

    public GeTargetImageInfoRsp(int imageVersion,
            int updateOffset,byte status,int bufferCheckOffset) {
        super();
        this.status = status;
        this.imageVersion = imageVersion;
        this.updateOffset = updateOffset;
        this.bufferCheckOffset = bufferCheckOffset;
    }

    /**
     * 反序列化
     */
    public static GeTargetImageInfoRsp fromBytes(byte[] data) {
        // An empty or null payload yields null rather than an object, so callers must check for
        // it.
        if(data == null || data.length <= 0) {return null;}
        final int available = data.length;
        ByteBuffer buff = ByteBuffer.wrap(data);
        // The layout is status at byte 0, version at 1 to 4, update offset at 5 to 8 and
        // buffer-check offset at 9 to 10, all little-endian.
        buff.order(ByteOrder.LITTLE_ENDIAN);
        int idx = 0;
        byte TMPstatus = data[idx];
        idx++;
        int TMPimageVersion =0;
        // Each field is read only if its bytes are present. A 7-byte reply gives the status and
        // version, while both offsets stay 0.
        if(available >=(idx+4))
        {
        	TMPimageVersion = buff.getInt(idx);
        }
        idx += 4;
        int TMPupdateOffset = 0;
        if(available >=(idx+4))
        {
        	TMPupdateOffset = buff.getInt(idx);
        }
        idx += 4;
        int TMPbufferCheckOffset = 0;
        if(available >= (idx+2))
        {
        	// getShort reads two bytes and sign-extends them, so the bytes 0xFF 0xFF give -1.
        	TMPbufferCheckOffset = buff.getShort(idx);
        }

        GeTargetImageInfoRsp ret = new GeTargetImageInfoRsp(TMPimageVersion, TMPupdateOffset, TMPstatus, TMPbufferCheckOffset);
        return ret;
    }


    
    public String toString() {
        StringBuilder buff = new StringBuilder();
        String __ret = ("GeTargetImageInfoRsp(0x%04X) {");
    	String __s = String.format(__ret, 1543);
        buff.append(__s);
    	__s = String.format(java.util.Locale.US,"\n\tstatus=0x%02X,imageVersion=0x%08X, updateOffset=0x%08X(%d),bufferCheckOffset=0x%08X(%d)", status, imageVersion, updateOffset, updateOffset, bufferCheckOffset,bufferCheckOffset);
        buff.append(__s);
        buff.append("\n}");
        return buff.toString();
    }

}
