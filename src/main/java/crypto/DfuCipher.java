package crypto;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The cipher of the KCT DFU link (DfuProtocolHandler): after the handshake, commands and replies
 * travel encrypted with the cipher type the device chose (0 none, 1 AES-128 in CTR mode, so any
 * length encrypts to the same length) under the session key both sides derive from their random
 * halves.
 */
public final class DfuCipher {
    public final int type;
    private final SecretKeySpec key;

    private DfuCipher(int type, byte[] key) {
        this.type = type;
        this.key = new SecretKeySpec(Arrays.copyOf(key, 16), "AES");
    }

    /** A cipher of the given type under key (its first 16 bytes). */
    public static DfuCipher newInstance(int type, byte[] key) throws GeneralSecurityException {
        if (type != 1) {
            throw new GeneralSecurityException("Unsupported cipher type " + type);
        }
        return new DfuCipher(type, key);
    }

    /** The session key: the first 16 bytes of SHA-256 over the phone's random then the device's. */
    public static byte[] deriveSessionKey(byte[] phoneRandom, byte[] deviceRandom) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(phoneRandom);
            digest.update(deviceRandom);
            return Arrays.copyOf(digest.digest(), 16);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Encrypts the first length bytes of data. */
    public byte[] encrypt(byte[] data, int length) throws GeneralSecurityException {
        return run(Cipher.ENCRYPT_MODE, data, length);
    }

    /** Decrypts the first length bytes of data. */
    public byte[] decrypt(byte[] data, int length) throws GeneralSecurityException {
        return run(Cipher.DECRYPT_MODE, data, length);
    }

    private byte[] run(int mode, byte[] data, int length) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        cipher.init(mode, key, new IvParameterSpec(new byte[16]));
        return cipher.doFinal(data, 0, length);
    }
}
