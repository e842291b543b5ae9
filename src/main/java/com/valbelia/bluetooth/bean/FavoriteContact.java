package com.valbelia.bluetooth.bean;

import com.valbelia.bluetooth.utils.Log;
import com.valbelia.bluetooth.utils.Utils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>Favorite contact item</p>
 */
public class FavoriteContact{

    /** Contact name */
    protected String name;
    /** Phone number */
    protected String number;

    public FavoriteContact() {
    }

    public FavoriteContact(String name, String number) {
        this.name = name;
        this.number = number;
    }

    private static final String TAG = "FavoriteContact";

    /**
     * <p>Pack several contacts into a byte array required by the sending command when downloading</p>
     *
     * @param contacts     Contact list
     *                     Null elements and contacts whose name or number is null will be ignored
     *                     At most 10 contacts are packed, and the excess will be ignored
     * @return Returns a byte array required by the command, or an empty array if any exception occurs
     */
    public static byte[] pack(FavoriteContact... contacts){
        // Stays null if anything below throws, so the method returns an empty array instead of
        // propagating.
        byte[] packed = null;
        try {
            // The contact name and number are each truncated to at most 255 bytes
            final int MAX_CONTACT_COUNT = 10;
            // Each length goes into one prefix byte, so 255 is the largest length it can hold.
            final int MAX_BYTES = 255;
            Charset charset = Charset.forName("UTF-8");

            int totalLength = 0;
            byte[] str;
            String name;
            String number;
            List<byte[]> nameBuffer = new ArrayList<>();
            List<byte[]> numberBuffer = new ArrayList<>();
            if (contacts != null) {
                // Only the first 10 slots are read; skipped nulls still use up a slot, so fewer
                // than 10 contacts may be packed.
                for (int i = 0, count = Math.min(MAX_CONTACT_COUNT, contacts.length); i < count; i++) {
                    FavoriteContact contact = contacts[i];
                    if(contact == null) {
                        continue;
                    }
                    name = contact.getName();
                    number = contact.getNumber();
                    if (name == null || number == null) {
                        continue;
                    }
                    name = name.trim();
                    number = number.trim();
                    // Remove spaces and hyphens from the number
                    number = number.replaceAll(" ", "");
                    number = number.replaceAll("-", "");
                    // Truncation happens before encoding, so the byte length counted below matches
                    // what is written.
                    name = Utils.truncateToByteLength(name, MAX_BYTES, charset, false);
                    number = Utils.truncateToByteLength(number, MAX_BYTES, charset, false);
                    str = name.getBytes(charset);
                    totalLength += str.length;
                    nameBuffer.add(str);
                    str = number.getBytes(charset);
                    totalLength += str.length;
                    numberBuffer.add(str);
                }
            }
            // One length byte per name and per number, e.g. 2 contacts need 4 extra bytes.
            totalLength += nameBuffer.size();
            totalLength += numberBuffer.size();
            ByteBuffer buffer = ByteBuffer.allocate(totalLength);
            // Layout per contact: name length, name bytes, number length, number bytes.
            for (int i = 0; i < nameBuffer.size() && i < numberBuffer.size(); i++) {
                if ((str = nameBuffer.get(i)) != null) {
                    // Masking to 0xFF is exact because lengths are at most 255.
                    buffer.put((byte) (str.length & 0xFF));
                    buffer.put(str);
                }
                if ((str = numberBuffer.get(i)) != null) {
                    buffer.put((byte) (str.length & 0xFF));
                    buffer.put(str);
                }
            }
            // The buffer is filled exactly, so the backing array has no trailing bytes.
            packed = buffer.array();
        }catch (Throwable e){
            Log.w(TAG, "pack: " + e, e);
        }
        if(packed == null){
            packed = new byte[0];
        }
        return packed;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
