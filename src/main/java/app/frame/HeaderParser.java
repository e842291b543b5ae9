/*
 * Parses a little-endian frame header from a byte array into fields inherited from FrameHeader,
 * using one of two byte layouts chosen by the mode fixed at construction. parseHeader fills the
 * fields and then calls refreshState, so the state code reflects the latest header. Mode 0 reads
 * each field only when the buffer is long enough for it, while any other mode requires at least 7
 * bytes.
 */
package app.frame;

import header.FrameHeader;
import state.Position;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class HeaderParser extends FrameHeader {

    public final int mode;

    public HeaderParser(int _mode) {
        super();
        mode = _mode;
    }

    @Override
    public final void refreshState() {
        // The state is 2 when the flag is set. Otherwise, readyFlag 1 gives 3 if count is positive
        // and 2 if it is not, and any other readyFlag gives 1. For example, readyFlag 1 with count
        // 5 gives 3. Mode 0 tests flagged, and other modes test position.flag.
        switch (mode) {
        case 0:
            if(flagged){
                state= 2;
            }else if(readyFlag==1){
                if(count>0){
                    state= 3;
                }else{
                    state= 2;
                }
            }  else {
                state= 1;
            }
            break;
        default:
            if(position.flag){
                state= 2;
            }else if(readyFlag==1){
                if(count>0){
                    state= 3;
                }else{
                    state= 2;
                }
            } else {
                state= 1;
            }
            break;
        }
    }

    /**
     * 解析消息头
     * @param bin 报文buf
     * @return true成功/false失败
     */
    public final boolean parseHeader(byte[] bin) {
        // Returns false only for null, empty or, outside mode 0, too-short input. Once reading
        // starts it returns true even if an exception is caught, which can leave the fields partly
        // updated.
        switch (mode){
        case 0:
            if(bin!=null) {
                ByteBuffer src= ByteBuffer.wrap(bin);
                src.order(ByteOrder.LITTLE_ENDIAN);
                int len=src.remaining();
                if(len<=0){
                    return false;
                }
                int off=0;
                len=len-off;
                try {
                    frameId = src.get(0 + off) & 0xff;
                    // Only the low four bits form the version. A 1-byte buffer leaves the previous
                    // version and all later fields unchanged.
                    if(len>=2)version = (byte) (src.get(1+off) & 0x0f);
                    if(len>=3)frameCode= src.get(2+off) & 0xff;
                    if(len>=4){
                        byte bb = src.get(3 + off);
                        bit0Flag = (bb & 1) != 0;
                        bit1Flag = ((bb & 2) >> 1) != 0;
                        bit2Value = (bb & 4) >> 2;
                        bit3Flag = ((bb & 8) >> 3) != 0;
                        readyFlag = (bb & 16) >> 4;

                        // Bit 5 is honoured only from version 4. Version 3 forces the extended
                        // flag on.
                        if(version>=4) extendedFlag= (bb & 32) >> 5 != 0;
                        else if(version==3)  extendedFlag=true;
                        else extendedFlag=false;
                    }
                    // Bytes 4 and 5 are read as unsigned, so 0x34 0x12 gives 0x1234 = 4660.
                    if(len>=6)wordValue=src.getShort(4+off)&0xffff;
                    if(len>=7)count= src.get(6+off)&0xff;
                    // Byte 7 is skipped, and modeValue takes bytes 8 to 11.
                    if(len>=12)modeValue=src.getInt(8+off);
                    if(len>=14){
                        if(version>=4) {
                            tailValue = src.getShort(12 + off);
                        }
                    }


                    applyHeader();
                    refreshState();
                }catch (Exception ex){
                    com.bumptech.glide.e_2.warn(ex.toString());
                }
                return true;
            }
            break;
        default:{
            Position pos=position;
            if(bin!=null) {
                ByteBuffer src= ByteBuffer.wrap(bin);
                src.order(ByteOrder.LITTLE_ENDIAN);
                int len=src.remaining();
                if(len<=0){
                    com.bumptech.glide.e_2.warn(String.format("len(%d) <= offset(%d)",len,0));
                    return false;
                }
                int off=0;
                len=len-off;
                final int PAYLOAD_LENGTH = 7;
                // Byte 6 holds the mode byte, so anything shorter than 7 bytes cannot be parsed.
                // Byte 3 is never read.
                if(len<PAYLOAD_LENGTH){com.bumptech.glide.e_2.warn(String.format("len(%d) <= PAYLOAD_LENGTH(%d)",len,PAYLOAD_LENGTH));return false;}
                try {
                    frameId = src.get(0 + off) & 0xff;
                    version = (byte) (src.get(1+off) & 0x0f);
                    final int aa2 = src.get(2 + off) & 0xff;
                    bit0Flag = (aa2 & 1) != 0;
                    bit1Flag = ((aa2 & 2) >> 1) != 0;
                    bit2Value = (aa2 & 4) >> 2;
                    readyFlag = (aa2 & 8) >> 3;
                    // Here count is 16-bit unsigned, unlike the single byte used in mode 0.
                    count = src.getShort(4 + off) & 0xffff ;
                    final int qmode = src.get(6 + off) & 0xff;
                    pos.update(qmode);
                    // Mode bytes above 2 leave level and modeValue at their previous values.
                    if(qmode==0){level=0;modeValue=3;}
                    else if(qmode==1){level=2;modeValue=1;}
                    else if(qmode==2){level=1;modeValue=2;}
                    if(len>=8) firstOption.update(src.get(7 + off) & 0xff);
                    if(len>=9) secondOption.update(src.get(8 + off) & 0xff);
                    if(pos.flag) flagged=true; else flagged=false;
                    // Bytes 9 and 10 are read as a signed short.
                    if(len>=11) tailValue=(short)src.getShort(9+off);
                }catch (Exception ex){
                    com.bumptech.glide.e_2.warn(ex.toString());
                }
                // This runs even after a caught exception, so the state is derived from whatever
                // fields were set.
                refreshState();
                return true;
            }
            break;
        }
        }
        return false;
    }
}
