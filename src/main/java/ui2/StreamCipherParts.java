package ui2;

/*
 * Members that the compiled app had merged into ui2.StreamCipher and that are not the app's:
 * Tink's AES-CTR-HMAC streaming segment encrypter (its constructor, getHeader, encryptSegment,
 * encryptLastSegment and helpers), which StreamCipher implemented as a SegmentCipher. Its obfuscated
 * helper types are not in the served Tink; no app code encrypts with a StreamCipher. Kept as they were;
 * out of the build.
 */

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import com.dradanor.orunningplus.R;
import crypto.KeyDerivation;
import streaming.ByteUtils;
import streaming.CipherProvider;
import streaming.SegmentCipher;
import streaming.StreamParameters;
import fit.FitUtils;

final class StreamCipherParts {
  /**
   * Sets up one stream. Every instance gets fresh random nonces and therefore its own header and
   * derived keys.
   */
  public StreamCipher(final StreamParameters options, final byte[] associatedData)
      throws GeneralSecurityException {
    parameters  = options;
    counter = 0;
    // CTR mode with no padding keeps the ciphertext the same length as the plaintext. The tag is
    // appended separately.
    cipher = CipherProvider.cipherFactory.getInstance("AES/CTR/NoPadding");
    mac = CipherProvider.macFactory.getInstance(options.algorithm);
    this.counter = 0;
    // Random for each instance. It is fed into key derivation and stored in the header so the keys
    // can be derived again.
    byte[] headerNonce = ByteUtils.randomBytes(options.keySize);
    // A 7-byte random prefix combined with the segment counter when IVs are derived.
    nonce = ByteUtils.randomBytes(NoncePrefixSize);
    // The layout is one length byte (low 8 bits of headerSize), then keySize nonce bytes, then the
    // 7-byte prefix. With a 16-byte key that is 1 + 16 + 7 = 24 bytes. The puts overflow if
    // headerSize() is smaller. The flip readies the buffer for reading from the start.
    header = ByteBuffer.allocate(options.headerSize());
    ((ByteBuffer)header).put((byte) options.headerSize());
    ((ByteBuffer)header).put(headerNonce);
    ((ByteBuffer)header).put((byte[])nonce);
    ((Buffer)header).flip();
    // Asks for keySize + 32 bytes. With a 16-byte key that is 48 bytes: bytes 0-15 become the AES
    // key and bytes 16-47 the MAC key.
    byte[] derivedKeyMaterial =
        KeyDerivation.deriveKeyMaterial(options.secret, options.salt, headerNonce, associatedData,
            options.keySize + macKeySize);
    encryptKey = new SecretKeySpec(derivedKeyMaterial, 0, options.keySize, "AES");
    macKey = new SecretKeySpec(derivedKeyMaterial, options.keySize, macKeySize,
        options.algorithm);
  }

  /**
   * Returns a read-only view with its own position, so callers can neither change nor consume the
   * stored header.
   */
  @Override
  public ByteBuffer getHeader() {
    return ((ByteBuffer)header).asReadOnlyBuffer();
  }

  @Override
  public synchronized void encryptSegment(
      ByteBuffer plaintext, ByteBuffer finalPart, ByteBuffer output)
      throws GeneralSecurityException{
    // Marks where this segment's ciphertext begins, so the MAC covers only this segment's bytes.
    int digestOffset = output.position();
    byte[] iv = StreamParameters.deriveIv((StreamParameters)parameters, (byte[])nonce, counter, false);
    ((Cipher)cipher).init(Cipher.ENCRYPT_MODE, (SecretKeySpec)encryptKey, new IvParameterSpec(iv));
    // Incremented before encryption, so a failure below still uses up this counter value and no
    // two segments share an IV input.
    counter++;
    ((Cipher)cipher).update(plaintext, output);
    ((Cipher)cipher).doFinal(finalPart, output);
    // A duplicate flipped and positioned at digestOffset spans exactly the new ciphertext, without
    // moving the position of output.
    ByteBuffer ciphertext = output.duplicate();
    ((Buffer)ciphertext).flip();
    ((Buffer)ciphertext).position(digestOffset);
    ((Mac)mac).init((SecretKeySpec)macKey);
    ((Mac)mac).update(iv);
    ((Mac)mac).update(ciphertext);
    // The MAC covers the IV and then the ciphertext. It is re-initialised per segment so no state
    // carries over.
    byte[] tag = ((Mac)mac).doFinal();
    // Only the first tagSize bytes are kept. Output needs room for the ciphertext plus the tag:
    // 100 plaintext bytes with a 16-byte tag need 116 free bytes.
    output.put(tag, 0, ((StreamParameters)parameters).tagSize);
  }

  @Override
  public synchronized void encryptLastSegment(ByteBuffer plaintext, ByteBuffer output)
      throws GeneralSecurityException {
    int tagOffset = output.position();
    // The true flag marks this as the final segment in IV derivation. Otherwise it runs the same
    // steps as encryptSegment.
    byte[] iv = StreamParameters.deriveIv((StreamParameters)parameters, (byte[])nonce, counter, true);
    ((Cipher)cipher).init(Cipher.ENCRYPT_MODE, (SecretKeySpec)encryptKey, new IvParameterSpec(iv));
    counter++;
    ((Cipher)cipher).doFinal(plaintext, output);

    // Same windowing as in encryptSegment: the view covers only this segment's ciphertext, from
    // tagOffset up to the current position.
    ByteBuffer split = output.duplicate();
    ((Buffer)split).flip();
    ((Buffer)split).position(tagOffset);
    ((Mac)mac).init((SecretKeySpec)macKey);
    ((Mac)mac).update(iv);
    ((Mac)mac).update(split);
    byte [] tag = ((Mac)mac).doFinal();
    output.put(tag, 0, ((StreamParameters)parameters).tagSize);
  }

  /**
   * The length of the MAC key taken from the derived material, right after the AES key bytes.
   */
  private static final int macKeySize = 32;
  /**
   * The length of the random nonce prefix written into the header.
   */
  private static final int NoncePrefixSize = 7;
}
