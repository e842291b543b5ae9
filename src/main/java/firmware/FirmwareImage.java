package firmware;

import java.io.ByteArrayInputStream;

/**
 * A firmware package opened for the SDK's DFU handlers: the stream gives the package's bytes, the
 * fields hold the parts taken out of it (null when the package has no such part): the SiFli init
 * packet and images 0..4 (with the alternative names a package may use for the init packet and
 * image 0), and the ISP parts (patches, application, config, ACL).
 */
public class FirmwareImage extends ByteArrayInputStream {
    public byte[] initPacket;
    public byte[] initPacketAlt;
    public byte[] image0;
    public byte[] image0Alt;
    public byte[] image1;
    public byte[] image2;
    public byte[] image3;
    public byte[] image4;
    public FirmwarePart[] patches;
    public byte[] app;
    public byte[] config;
    public byte[] acl;

    public FirmwareImage(byte[] content) {
        super(content);
    }
}
