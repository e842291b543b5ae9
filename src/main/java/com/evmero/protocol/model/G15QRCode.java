/*
 * Holds a QR code record made of a type, a content text, a name, a group and a number. The
 * constructor encodes each text once, stores the resulting bytes and their length, and throws
 * IllegalArgumentException for a type other than 0x00 or 0x01 or for any field whose encoded
 * length is out of range. A freshly built object therefore has matching text, bytes and lengths.
 * getQRCodeCmdByteLength adds the four stored lengths to a fixed 11 bytes. Each setter assigns one
 * field with no validation and no re-encoding, so keeping a text, its bytes and its length in step
 * after construction is up to the caller.
 */
package com.evmero.protocol.model;

import java.util.Arrays;

public class G15QRCode {
    // 二维码类型
    private int qrType;
    // 二维码的内容
    private String qrContent;
    // 二维码内容的字节数组
    private byte[] qrContentBytes;
    // 二维码内容的字节数组的字节长度是多少
    private int qrContentByteLength;

    // 二维码内容的名称（文本）
    private String name;
    // 二维码内容的名称的字节数组
    private byte[] qrNameBytes;
    // 二维码内容的字节数组的字节长度
    private int qrNameByteLength;

    // 二维码内容的组的（文本）
    private String group;
    // 二维码内容的组的字节数组
    private byte[] qrGroupBytes;
    // 二维码内容的字节数组的字节长度
    private int qrGroupByteLength;

    // 二维码内容的编号（文本）
    private String number;
    // 二维码内容的编号的字节数组
    private byte[] qrNumberBytes;
    // 二维码内容的字节数组的字节长度
    private int qrNumberByteLength;


    public G15QRCode(int qrType, String qrContent, String name, String group, String number) {

        // The type is checked first, so an invalid type throws before any string is encoded, even
        // if the other arguments are also invalid.
        if (qrType == 0x00 || qrType == 0x01) {
            this.qrType = qrType;
        } else {
            throw new IllegalArgumentException("二维码的类型只能为 0x00 或 0x01");
        }


        // getBytes() uses the platform default charset, so the byte length depends on it. For
        // example, a 10-character text is 10 bytes when every character is ASCII but 30 bytes in
        // UTF-8 if each character needs three bytes. A null qrContent throws NullPointerException
        // here.
        qrContentBytes = qrContent.getBytes();
        qrContentByteLength = qrContentBytes.length;
        //（1）检查参数
        if (qrContentByteLength>50 || qrContentByteLength<=0) {
            // Reached for an empty string (0 bytes) or for more than 50 bytes. Exactly 50 bytes
            // passes, and the message reports the measured byte length.
            throw new IllegalArgumentException("Error : 二维码文本信息byte数组长度为(0,50] -> 文本长度为："+qrContentByteLength);
        }
        // The text is stored only after its byte length passes, so qrContent, qrContentBytes and
        // qrContentByteLength always describe the same string.
        this.qrContent = qrContent;

        // Name, group and number follow the same encode, measure, check, store order as the
        // content, but with a 30-byte upper bound. Validation stops at the first field that fails,
        // so the fields after it are never encoded.
        qrNameBytes = name.getBytes();
        qrNameByteLength = qrNameBytes.length;
        //（1）检查参数
        if (qrNameByteLength>30 || qrNameByteLength<=0) {
            throw new IllegalArgumentException("Error : 二维码姓名内容byte数组长度为(0,30] -> 文本长度为："+qrNameByteLength);
        }
        this.name = name;


        qrGroupBytes = group.getBytes();
        qrGroupByteLength = qrGroupBytes.length;
        //（1）检查参数
        if (qrGroupByteLength>30 || qrGroupByteLength<=0) {
            throw new IllegalArgumentException("Error : 二维码组别的内容byte数组长度为(0,30] -> 文本长度为："+qrGroupByteLength);
        }
        this.group = group;


        qrNumberBytes = number.getBytes();
        qrNumberByteLength = qrNumberBytes.length;
        //（1）检查参数
        if (qrNumberByteLength>30 || qrNumberByteLength<=0) {
            throw new IllegalArgumentException("Error : 二维码编号的内容byte数组长度为(0,30] -> 文本长度为："+qrNumberByteLength);
        }
        this.number = number;

    }


    public String getGroup() {
        return group;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    /**
     * With content at 50 bytes and name, group and number at 30 bytes each, the result is
     * 11+50+30+30+30 = 161, the largest value the constructor allows. The smallest is 11+1+1+1+1 =
     * 15. The stored length fields are read, so setter calls on them change the result.
     */
    public int getQRCodeCmdByteLength() {
        return 11+qrContentByteLength+qrNameByteLength+qrGroupByteLength+qrNumberByteLength;
    }

    public String getQrContent() {
        return qrContent;
    }

    public int getQrContentByteLength() {
        return qrContentByteLength;
    }

    /**
     * Returns the internal array itself, so writing into it changes this object's content bytes.
     */
    public byte[] getQrContentBytes() {
        return qrContentBytes;
    }

    public int getQrGroupByteLength() {
        return qrGroupByteLength;
    }

    public byte[] getQrGroupBytes() {
        return qrGroupBytes;
    }

    public int getQrNameByteLength() {
        return qrNameByteLength;
    }

    public byte[] getQrNameBytes() {
        return qrNameBytes;
    }

    public int getQrNumberByteLength() {
        return qrNumberByteLength;
    }

    public byte[] getQrNumberBytes() {
        return qrNumberBytes;
    }

    public int getQrType() {
        return qrType;
    }

    /**
     * Replaces only the text; qrGroupBytes and qrGroupByteLength keep the values computed in the
     * constructor, and no length check runs. The same holds for setName, setNumber and
     * setQrContent.
     */
    public void setGroup(String group) {
        this.group = group;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setQrContent(String qrContent) {
        this.qrContent = qrContent;
    }

    /**
     * The value feeds getQRCodeCmdByteLength directly and is never compared with qrContentBytes.
     */
    public void setQrContentByteLength(int qrContentByteLength) {
        this.qrContentByteLength = qrContentByteLength;
    }

    public void setQrContentBytes(byte[] qrContentBytes) {
        this.qrContentBytes = qrContentBytes;
    }

    public void setQrGroupByteLength(int qrGroupByteLength) {
        this.qrGroupByteLength = qrGroupByteLength;
    }

    public void setQrGroupBytes(byte[] qrGroupBytes) {
        this.qrGroupBytes = qrGroupBytes;
    }

    public void setQrNameByteLength(int qrNameByteLength) {
        this.qrNameByteLength = qrNameByteLength;
    }

    public void setQrNameBytes(byte[] qrNameBytes) {
        this.qrNameBytes = qrNameBytes;
    }

    public void setQrNumberByteLength(int qrNumberByteLength) {
        this.qrNumberByteLength = qrNumberByteLength;
    }

    public void setQrNumberBytes(byte[] qrNumberBytes) {
        this.qrNumberBytes = qrNumberBytes;
    }

    /**
     * Accepts any int; the 0x00/0x01 rule applies only to values passed through the constructor.
     */
    public void setQrType(int qrType) {
        this.qrType = qrType;
    }

    @Override
    public String toString() {
        // Arrays.toString prints each byte as a signed value, so bytes above 0x7F appear as
        // negative numbers.
        return "G15QRCode{" +
                "qrType=" + qrType +
                ", qrContent='" + qrContent + '\'' +
                ", qrContentBytes=" + Arrays.toString(qrContentBytes) +
                ", qrContentByteLength=" + qrContentByteLength +
                ", name='" + name + '\'' +
                ", qrNameBytes=" + Arrays.toString(qrNameBytes) +
                ", qrNameByteLength=" + qrNameByteLength +
                ", group='" + group + '\'' +
                ", qrGroupBytes=" + Arrays.toString(qrGroupBytes) +
                ", qrGroupByteLength=" + qrGroupByteLength +
                ", number='" + number + '\'' +
                ", qrNumberBytes=" + Arrays.toString(qrNumberBytes) +
                ", qrNumberByteLength=" + qrNumberByteLength +
                '}';
    }
}
