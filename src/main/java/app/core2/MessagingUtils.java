/*
 * Gathers many unrelated callbacks and helpers into one class. Each constructor records a numeric
 * type and a target object, and each method that reads target casts it to the one class it needs.
 * An instance therefore only works for the methods that match how it was built; the others fail
 * with a ClassCastException or NullPointerException. The largest group reads push-notification
 * parameters from a copied Bundle. There, getString maps short "gcm.n." keys to their
 * "gcm.notification." form, and the typed readers build on it, returning null with a logged
 * warning on bad input. Other methods decode Reed-Solomon codewords, pick a security provider,
 * stream data into files, forward camera, display and analytics events, and check Bluetooth
 * readiness.
 */
package app.core2;

import digest.ContactCallManager;

import app.dispatch.DeviceDeleteTransaction;
import app.audience.ConsentState;
import app.audience.ConsentStates;
import app.audience.MeasurementService;
import logging.Logger2;
import app.audience.MeasurementManager;
import app.audience.MeasurementEventLogger;
import app.codec.MediaUtils;
import app.codec.Rgb565Codec;
import app.parcel2.ConnectionCallback;
import app.tasks.ImageIdType;
import app.tasks.TaskResult;
import app.util2.ToastHelper;

import android.accounts.AccountManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.camera.view.video.OnVideoSavedCallback;
import androidx.camera.view.video.OutputFileResults;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.obvelio.fundo.WatchFace.BackgroundTask;
import com.google.android.gms.common.ConnectionResult;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import com.luck.picture.lib.camera.CustomCameraView;

import imageinfo.ViewClickListener;

import app.protocol.Packet;

import bluetooth.BluetoothHolder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.MissingFormatArgumentException;

import device.DeviceConnection;
import device.FotaSession;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import loadcore.FileEncoder;
import loadcore.HeaderParser;
import loadcore.JsonLog;
import loadcore.LoadOptions;

import loadengine.LoadedResource;

import loadutil.BufferUtils;

import drawables.LazyDrawableResource;

import arraypool.SizedArrayPool;

import pools.PoolFactory;

import crypto.chacha.EnginePolicy;
import crypto.chacha.EngineRegistry;
import crypto.chacha.EngineWrapper;

import registry.ResourceTransformer;

import crashevents.CrashEventLogger;

import galois.GaloisField;
import galois.GenericGFPoly;

import ble.command.queue.BleManager;

import barcode.BarcodeFormat;
import barcode.BarcodeWriter;

import bitmatrix.BitMatrix;

import oned.LinearBarcodeWriter;

import defaults.DefaultOptions;

import firmware.FirmwareFiles;

import concurrent.BackgroundExecutor;

import crashlog.AnalyticsLogger;

import capture.CaptureCallback;

import listener.CameraEventListener;

import camera.CameraResultListener;
import camera.CameraTask;

import threading.UiThread;

import inappdisplay.DisplayBinding;
import inappdisplay.InAppMessageDisplay;

import callbacks.DisplayCallbacks;
import com.luck.picture.lib.tools.SdkVersionUtils;

public final class MessagingUtils implements JsonLog, PoolFactory, FileEncoder, ResourceTransformer, BluetoothHolder, ConnectionCallback, MeasurementEventLogger, EnginePolicy, CrashEventLogger, ImageIdType, FotaSession, BarcodeWriter, OnVideoSavedCallback {
    /**
     * Type code set by the constructor; toString only treats 7 specially, and the other methods
     * never read it.
     */
    public int type;
    /**
     * Object the instance works on; its runtime class depends on the constructor used, and each
     * method casts it without checking.
     */
    public Object target;
    public static MessagingUtils instance;

    /**
     * The second argument is never read, so target stays null; only methods that ignore target can
     * be called on such an instance.
     */
    public MessagingUtils(int type, int unused) {
        this.type = type;
    }

    public MessagingUtils(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Type 10; a null packet is rejected here rather than failing later inside a method.
     */
    public MessagingUtils(Packet delegate) {
        this.type = 10;
        if (delegate == null) {
            throw new NullPointerException("delegate");
        } else {
            this.target = delegate;
        }
    }

    /**
     * Type 23; the Bundle constructor copies the mappings, so later puts or removes on the
     * caller's bundle do not change what the notification readers see.
     */
    public MessagingUtils(Bundle data) {
        this.type = 23;
        if (data == null) {
            throw new NullPointerException("data");
        } else {
            this.target = new Bundle(data);
        }
    }

    /**
     * Delegates with type 17, so getInstance can cast target to EngineWrapper.
     */
    public MessagingUtils(EngineWrapper wrapper) {
        this(wrapper, 17);
    }

    public MessagingUtils(Resources resources) {
        this.type = 6;
        this.target = resources;
    }

    /**
     * The getClass() call throws a NullPointerException for a null manager before anything is
     * stored.
     */
    public MessagingUtils(AccountManager accountManager) {
        this.type = 14;
        accountManager.getClass();
        this.target = accountManager;
    }

    /**
     * Looks up the AccountManager for the context and stores it through the type-14 constructor.
     */
    public MessagingUtils(Context context) {
        this(AccountManager.get(context));
    }

    /**
     * Type 24 with a null target.
     */
    public MessagingUtils() {
        this(24, 0);
    }

    /**
     * Target is chosen by type: 26 gets a LinearBarcodeWriter for encode, 29 gets DefaultOptions,
     * and any other value, e.g. 5, gets a new DeviceConnection for the setters.
     */
    public MessagingUtils(int type) {
        this.type = type;
        if (type != 26) {
            if (type != 29) {
                this.target = new DeviceConnection();
                return;
            }
            this.target = new DefaultOptions();
            return;
        }
        this.target = new LinearBarcodeWriter(0);
    }

    /**
     * True for "1" or any case-insensitive "true"; a missing key gives null, which parseBoolean
     * turns into false.
     */
    public final boolean getBoolean(String key) {
        String value = this.getString(key);
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

    /**
     * Returns null both for a missing or empty value and for one that is not a decimal int, e.g.
     * "12" gives 12 while "abc" logs a warning and gives null.
     */
    public final Integer getInteger(String key) {
        String value = this.getString(key);
        if (TextUtils.isEmpty(value)) {
            return null;
        } else {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix(key) + "(" + value + ") into an int");
                return null;
            }
        }
    }

    /**
     * Only used to shorten keys in log messages, e.g. "gcm.n.title" becomes "title"; other keys
     * are returned unchanged.
     */
    public static String stripGcmPrefix(String key) {
        return key.startsWith("gcm.n.") ? key.substring(6) : key;
    }

    // Falls back to the long "gcm.notification." form of a "gcm.n." key.
    public final String getString(String key) {
        Bundle bundle = (Bundle) this.target;
        // The fallback is tried only when the short key is absent, e.g. with only
        // "gcm.notification.title" present, "gcm.n.title" reads that entry; when neither exists
        // Bundle.getString yields null.
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            String longKey;
            if (!key.startsWith("gcm.n.")) {
                longKey = key;
            } else {
                longKey = key.replace("gcm.n.", "gcm.notification.");
            }

            if (((Bundle) this.target).containsKey(longKey)) {
                key = longKey;
            }
        }

        return bundle.getString(key);
    }

    /**
     * Only a one-character string is decoded into a consent state; null, empty or longer strings
     * become UNINITIALIZED; the result is wrapped with type 11.
     */
    public static MessagingUtils fromString(String value) {
        ConsentState state;
        if (!TextUtils.isEmpty(value) && value.length() <= 1) {
            state = ConsentStates.fromCode(value.charAt(0));
        } else {
            state = ConsentState.UNINITIALIZED;
        }

        return new MessagingUtils(state, 11);
    }

    /**
     * Returns null when the key is absent; getJSONObject throws JSONException when the value is
     * present but not an object.
     */
    public static FirmwareFiles parseFileInfo(JSONObject json, String key) throws JSONException {
        if (json.has(key)) {
            FirmwareFiles fileinfo = new FirmwareFiles();
            readFileInfo(json.getJSONObject(key), fileinfo);
            return fileinfo;
        } else {
            return null;
        }
    }

    /**
     * Each field is set on every call, to the string when present or to null when absent, so
     * values from an earlier read are overwritten.
     */
    public static void readFileInfo(JSONObject json, FirmwareFiles fileinfo) throws JSONException {
        String s1;
        if (json.has("bin_file")) {
            s1 = json.getString("bin_file");
        } else {
            s1 = null;
        }
        fileinfo.binFile = s1;
        String s2;
        if (json.has("dat_file")) {
            s2 = json.getString("dat_file");
        } else {
            s2 = null;
        }
        fileinfo.datFile = s2;
    }

    /**
     * Accepts only URLs that start with "data:image", contain a comma and whose header before the
     * comma ends in ";base64". For "data:image/png;base64,<payload>", only the payload is decoded.
     * Any other shape throws IllegalArgumentException, as does invalid base64.
     */
    public static ByteArrayInputStream decodeImageDataUrl(String dataUrl) {
        if (dataUrl.startsWith("data:image")) {
            int commaIndex = dataUrl.indexOf(',');
            if (commaIndex != -1) {
                if (dataUrl.substring(0, commaIndex).endsWith(";base64")) {
                    byte[] bytes = Base64.decode(dataUrl.substring(commaIndex + 1), 0);
                    return new ByteArrayInputStream(bytes);
                } else {
                    throw new IllegalArgumentException("Not a base64 image data URL.");
                }
            } else {
                throw new IllegalArgumentException("Missing comma in data URL.");
            }
        } else {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
    }

    /**
     * Reads the image type from the ByteBuffer target; the finally block rewinds the buffer even
     * when parsing throws, so the next reader starts at position zero.
     */
    @Override
    public final ImageHeaderParser$ImageType getType(HeaderParser parser) throws IOException {
        try {
            return parser.getType((ByteBuffer) this.target);
        } finally {
            BufferUtils.rewind((ByteBuffer) this.target);
        }
    }

    /**
     * Without an app id the event is dropped, and a warning is logged only if the manager has a
     * service. requireInitialized is called before its logger is used. With an id, the work is
     * queued as a BackgroundTask on the worker thread.
     */
    @Override
    public final void logEvent(String appId, String name, Bundle params) {
        if (TextUtils.isEmpty(appId)) {
            MeasurementService service = ((MeasurementManager) this.target).service;
            if (service != null) {
                Logger2 logger = service.logger;
                MeasurementService.requireInitialized(logger);
                logger.warningLog.log(name, "AppId not known when logging event");
            }
        } else {
            ((MeasurementManager) this.target).getScheduler().runOnWorker(new BackgroundTask(this, appId, name, params));
        }

    }

    /**
     * Every call builds a new holder around a fresh SHA-256 MessageDigest; a missing algorithm
     * becomes an unchecked RuntimeException.
     */
    @Override
    public final Object create() {
        Object digestHolder;
        try {
            digestHolder = new ContactCallManager(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }

        return digestHolder;
    }

    /**
     * Passes the failure straight to the ViewClickListener target.
     */
    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        ((ViewClickListener) this.target).onConnectionFailed(result);
    }

    /**
     * Only UPC-A is accepted. It is written as EAN-13 with a leading zero, e.g. "12345678901" is
     * encoded as "012345678901". String.valueOf turns null contents into "0null".
     */
    @Override
    public final BitMatrix encode(String contents, BarcodeFormat format) {
        if (format != BarcodeFormat.UPC_A) {
            StringBuilder message = new StringBuilder("Can only encode UPC-A, but got ");
            message.append(format);
            throw new IllegalArgumentException(message.toString());
        } else {
            return ((LinearBarcodeWriter) this.target).encode("0".concat(String.valueOf(contents)), BarcodeFormat.EAN_13);
        }
    }

    /**
     * Ignores its argument and always returns a task already completed with TRUE.
     */
    @Override
    public final TaskResult then(Object result) {
        return BackgroundExecutor.completed(Boolean.TRUE);
    }

    /**
     * Tries the three named providers in the fixed order listed and skips those Security does not
     * know. The first provider whose lookup succeeds wins. Only the first failure is kept as the
     * cause. If none are installed, the exception carries a null cause.
     */
    @Override
    public final Object getInstance(String algorithm) throws GeneralSecurityException {
        String[] providerNames = new String[]{"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
        EngineRegistry registry = EngineRegistry.defaultRegistry;
        ArrayList<Provider> providers = new ArrayList<>();

        for (int i = 0; i < 3; ++i) {
            Provider provider = Security.getProvider(providerNames[i]);
            if (provider != null) {
                providers.add(provider);
            }
        }

        Exception cause = null;

        for (Provider provider : providers) {
            try {
                return ((EngineWrapper) this.target).getInstance(algorithm, provider);
            } catch (Exception e) {
                if (cause == null) {
                    cause = e;
                }
            }
        }

        throw new GeneralSecurityException("No good Provider found.", cause);
    }

    /**
     * A null resource passes through as null; otherwise it is wrapped lazily with the Resources
     * target.
     */
    @Override
    public final LoadedResource transcode(LoadedResource resource, LoadOptions options) {
        Resources resources = (Resources) this.target;
        return resource == null ? null : new LazyDrawableResource(resources, resource);
    }

    // Reed-Solomon error correction of the received codewords in place, using twoS check symbols.
    public final void decode(int twoS, int[] received) throws ReedSolomonException {
        // Target must be the GaloisField whose tables and generator base the received codewords
        // were built with.
        GaloisField field = (GaloisField) this.target;
        GenericGFPoly poly = new GenericGFPoly(field, received);
        int[] syndromeCoefficients = new int[twoS];
        int errorIndex = 0;
        boolean noError = true;
        // Syndromes are the received polynomial evaluated at successive powers of the generator
        // starting at generatorBase, stored highest first; if all are zero the codewords are left
        // untouched.
        for (int i = 0; i < twoS; i++) {
            int evaluation = poly.evaluateAt(field.expTable[field.generatorBase + i]);
            syndromeCoefficients[twoS - 1 - i] = evaluation;
            if (evaluation != 0) {
                noError = false;
            }
        }
        if (noError) {
            return;
        }
        // Starts the Euclidean algorithm with the monomial of degree twoS and the syndrome
        // polynomial, swapping them so rLast has the higher degree.
        GenericGFPoly r = new GenericGFPoly(field, syndromeCoefficients);
        GenericGFPoly rLast = field.buildMonomial(twoS, 1);
        if (rLast.coefficients.length - 1 < r.coefficients.length - 1) {
            GenericGFPoly temp = rLast;
            rLast = r;
            r = temp;
        }
        // t and tLast carry the multipliers whose final t becomes the error locator, seeded with
        // one and zero.
        GenericGFPoly tLast = field.zero;
        GenericGFPoly t = field.one;
        // Extended Euclidean algorithm until the remainder degree drops below twoS / 2.
        while (r.coefficients.length - 1 >= twoS / 2) {
            // A zero remainder before the degree bound is reached means too many errors to
            // correct.
            if (r.isZero()) {
                throw new ReedSolomonException("r_{i-1} was zero");
            }
            GenericGFPoly quotient = field.zero;
            int[] rCoefficients = r.coefficients;
            int leadingTerm = r.getCoefficient(rCoefficients.length - 1);
            int leadingTermInverse = field.inverse(leadingTerm);
            int[] rLastCoefficients;
            // Polynomial long division of rLast by r: each pass cancels rLast's leading term with
            // r shifted and scaled, e.g. degrees 5 and 3 give a shift of 2, until rLast's degree
            // drops below r's.
            while (true) {
                rLastCoefficients = rLast.coefficients;
                if (rLastCoefficients.length - 1 < rCoefficients.length - 1 || rLast.isZero()) {
                    break;
                }
                int degreeDiff = rLastCoefficients.length - 1 - (rCoefficients.length - 1);
                int scale = field.multiply(rLast.getCoefficient(rLastCoefficients.length - 1), leadingTermInverse);
                quotient = quotient.addOrSubtract(field.buildMonomial(degreeDiff, scale));
                rLast = rLast.addOrSubtract(r.multiplyByMonomial(degreeDiff, scale));
            }
            // In a field of characteristic 2 addition and subtraction coincide, so addOrSubtract
            // gives quotient times t plus tLast.
            GenericGFPoly newT = quotient.multiply(t).addOrSubtract(tLast);
            // The remainder must now have lower degree than the divisor; otherwise the loop above
            // exited only because rLast became zero with too high a degree.
            if (rLastCoefficients.length - 1 >= rCoefficients.length - 1) {
                throw new IllegalStateException("Division algorithm failed to reduce polynomial?");
            }
            GenericGFPoly remainder = rLast;
            rLast = r;
            r = remainder;
            tLast = t;
            t = newT;
        }
        // Dividing by sigmaTilde(0) makes the locator's constant term 1; omega is scaled by the
        // same inverse so the Forney step stays consistent.
        int sigmaTildeAtZero = t.getCoefficient(0);
        if (sigmaTildeAtZero == 0) {
            throw new ReedSolomonException("sigmaTilde(0) was zero");
        }
        int inverse = field.inverse(sigmaTildeAtZero);
        GenericGFPoly sigma = t.multiplyScalar(inverse);
        GenericGFPoly omega = r.multiplyScalar(inverse);
        // The locator's degree is the number of errors to find.
        int numErrors = sigma.coefficients.length - 1;
        int[] errorLocations;
        // A degree-one locator has the form 1 plus X times the variable, so its linear coefficient
        // is the location directly.
        if (numErrors == 1) {
            errorLocations = new int[]{sigma.getCoefficient(1)};
        } else {
            errorLocations = new int[numErrors];
            int found = 0;
            // Chien search by brute force: every nonzero field element is tested, each root's
            // inverse is an error location, and the scan stops once numErrors roots are found.
            for (int i = 1; i < field.size && found < numErrors; i++) {
                if (sigma.evaluateAt(i) == 0) {
                    errorLocations[found] = field.inverse(i);
                    found++;
                }
            }
            // Fewer roots than the degree means the errors cannot be located within this field.
            if (found != numErrors) {
                throw new ReedSolomonException("Error locator degree does not match number of roots");
            }
        }
        int length = errorLocations.length;
        int[] errorMagnitudes = new int[length];
        // Forney's formula: each magnitude is omega at the inverse location divided by the product
        // over the other locations j of 1 plus Xj times the inverse of Xi.
        for (int i = 0; i < length; i++) {
            int xiInverse = field.inverse(errorLocations[i]);
            int denominator = 1;
            for (int j = 0; j < length; j++) {
                if (i != j) {
                    int term = field.multiply(errorLocations[j], xiInverse);
                    // 1 + term in a field of characteristic 2
                    int termPlusOne = (term & 1) == 0 ? term | 1 : term & ~1;
                    denominator = field.multiply(denominator, termPlusOne);
                }
            }
            int magnitude = errorMagnitudes[i] = field.multiply(omega.evaluateAt(xiInverse), field.inverse(denominator));
            // For a nonzero generator base, the magnitude gets one more factor of the inverse
            // location.
            if (field.generatorBase != 0) {
                errorMagnitudes[i] = field.multiply(magnitude, xiInverse);
            }
        }
        // Each location is converted to an index counted from the end, e.g. ten codewords and a
        // location whose log is 3 give position 6, and the magnitude is XORed in there; location 0
        // has no logarithm and is rejected.
        while (errorIndex < errorLocations.length) {
            int lastPosition = received.length - 1;
            int location = errorLocations[errorIndex];
            if (location == 0) {
                throw new IllegalArgumentException();
            }
            int position = lastPosition - field.logTable[location];
            if (position < 0) {
                throw new ReedSolomonException("Bad error location");
            }
            received[position] ^= errorMagnitudes[errorIndex];
            errorIndex++;
        }
    }

    /**
     * Returns null for a missing or empty value and for text that is not a JSON array, logging a
     * warning in the second case.
     */
    public final JSONArray getJsonArray(String key) {
        String value = this.getString(key);
        if (TextUtils.isEmpty(value)) {
            return null;
        } else {
            try {
                return new JSONArray(value);
            } catch (JSONException e) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripGcmPrefix(key) + ": " + value + ", falling back to default");
                return null;
            }
        }
    }

    // Copy of the data that keeps only "google.c.a." keys and "from".
    public final Bundle getFilteredExtras() {
        // Keys are read from the original bundle while removals go to the copy, so the set being
        // iterated is never changed during the loop.
        Bundle filtered = new Bundle((Bundle) this.target);
        for (String key : ((Bundle) this.target).keySet()) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                filtered.remove(key);
            }
        }
        return filtered;
    }

    /**
     * Each setter stores one value into a field of the DeviceConnection target. The letter
     * suffixes do not follow the field order, e.g. setFlagI writes firstFlag. They work only on
     * instances built by the int constructor with a type other than 26 or 29.
     */
    public final void setFlagJ(Boolean value) {
        ((DeviceConnection) this.target).secondFlag = value;
    }

    public final void setFlagK(Boolean value) {
        ((DeviceConnection) this.target).thirdFlag = value;
    }

    public final void setFlagI(Boolean value) {
        ((DeviceConnection) this.target).firstFlag = value;
    }

    public final void setCountC(Integer value) {
        ((DeviceConnection) this.target).firstCount = value;
    }

    public final void setCountD(Integer value) {
        ((DeviceConnection) this.target).secondCount = value;
    }

    public final void setScaleA(Float value) {
        ((DeviceConnection) this.target).firstScale = value;
    }

    public final void setScaleB(Float value) {
        ((DeviceConnection) this.target).secondScale = value;
    }

    public final void setCountF(Integer value) {
        ((DeviceConnection) this.target).fourthCount = value;
    }

    public final void setCountE(Integer value) {
        ((DeviceConnection) this.target).thirdCount = value;
    }

    public final void setCountH(Integer value) {
        ((DeviceConnection) this.target).sixthCount = value;
    }

    public final void setCountG(Integer value) {
        ((DeviceConnection) this.target).fifthCount = value;
    }

    /**
     * Hands the parameters to the AnalyticsLogger target under the fixed strings "clx" and "_ae".
     */
    @Override
    public final void logCrashEvent(Bundle params) {
        ((AnalyticsLogger) this.target).logEvent("clx", "_ae", params);
    }

    /**
     * The error code and cause are dropped; only the message reaches the listener, and only when
     * one is set.
     */
    @Override
    public final void onError(int videoCaptureError, String message, Throwable cause) {
        CameraEventListener cameraListener = ((CaptureCallback) this.target).cameraView.c;
        if (cameraListener != null) {
            ((CameraResultListener) cameraListener).onError(message);
        }
    }

    /**
     * impressionDetected fires only when both a message and callbacks are present; otherwise the
     * timer finishing has no effect.
     */
    @Override
    public final void onFinish() {
        InAppMessageDisplay display = ((DisplayBinding) this.target).display;
        if (display.inAppMessage != null && display.callbacks != null) {
            Rgb565Codec.logDebug("Impression timer onFinish for: " + ((DisplayBinding) this.target).display.inAppMessage.campaignMetadata.campaignId);
            ((DisplayCallbacks) ((DisplayBinding) this.target).display.callbacks).impressionDetected();
        }
    }

    /**
     * Type 7 appends the SupportRequestManagerFragment target to the default description; every
     * other type uses Object.toString.
     */
    @Override
    public final String toString() {
        switch (this.type) {
            case 7:
                return super.toString() + "{fragment=" + (SupportRequestManagerFragment) this.target + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final void onVideoSaved(OutputFileResults results) {
        CustomCameraView cameraView = ((CaptureCallback) this.target).cameraView;
        // The if branch does nothing. It is taken only when cameraView.m is below 1500, file n
        // exists and deleting it succeeds. If any of those steps fails, the else branch runs.
        if (cameraView.m < 1500L && cameraView.n.exists() && ((CaptureCallback) this.target).cameraView.n.delete()) {
        } else {
            // On Android Q and later with a content URI in b.I0, a CameraTask is posted to the UI
            // thread first.
            if (SdkVersionUtils.isQ() && MediaUtils.isContentUri(((CaptureCallback) this.target).cameraView.b.I0)) {
                UiThread.post(new CameraTask(this, 1));
            }

            ((CaptureCallback) this.target).cameraView.l.setVisibility(0);
            ((CaptureCallback) this.target).cameraView.f.setVisibility(4);
            // When l reports it is available, CustomCameraView.c runs now with file n; otherwise
            // listener p is attached, and the call is left to that listener.
            if (((CaptureCallback) this.target).cameraView.l.isAvailable()) {
                CustomCameraView view = ((CaptureCallback) this.target).cameraView;
                CustomCameraView.c(view, view.n);
            } else {
                ((CaptureCallback) this.target).cameraView.l.setSurfaceTextureListener(((CaptureCallback) this.target).cameraView.p);
            }

        }
    }

    /**
     * Appends "_loc_key", e.g. "gcm.n.title" reads "gcm.n.title_loc_key", with getString's
     * long-key fallback.
     */
    public final String getLocKey(String key) {
        return this.getString(key.concat("_loc_key"));
    }

    /**
     * Reads the "_loc_args" JSON array and turns each element into a string with optString;
     * returns null when the array is missing or malformed.
     */
    public final Object[] getLocArgs(String key) {
        JSONArray array = this.getJsonArray(key.concat("_loc_args"));
        if (array == null) {
            return null;
        } else {
            int length = array.length();
            String[] args = new String[length];

            for (int i = 0; i < length; ++i) {
                args[i] = array.optString(i);
            }

            return args;
        }
    }

    // Copies the stream into the file with a pooled buffer; failures to write are logged and reported as false.
    @Override
    public final boolean encodeToFile(Object data, File file, LoadOptions options) {
        InputStream input = (InputStream) data;
        // Borrows a 64 KiB buffer from the SizedArrayPool target; the finally block returns it
        // even when reading or writing fails.
        byte[] buffer = (byte[]) ((SizedArrayPool) this.target).get(byte[].class, 65536);
        boolean success = false;
        OutputStream output = null;
        try {
            output = new FileOutputStream(file);
            while (true) {
                int read = input.read(buffer);
                if (read == -1) {
                    break;
                }
                output.write(buffer, 0, read);
            }
            // Closing inside the try means a failed flush on close counts as failure; the second
            // close in finally only matters when an exception skipped this one.
            output.close();
            success = true;
        } catch (IOException e) {
            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled
            // for the tag.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                }
            }
            ((SizedArrayPool) this.target).put(buffer);
        }
        return success;
    }

    /**
     * Same pattern as getInteger, but parses a long, so millisecond epoch values fit; missing or
     * non-numeric text gives null.
     */
    public final Long getEventTime() {
        String value = this.getString("gcm.n.event_time");
        if (TextUtils.isEmpty(value)) {
            return null;
        } else {
            try {
                long eventTime = Long.parseLong(value);
                return eventTime;
            } catch (NumberFormatException e) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix("gcm.n.event_time") + "(" + value + ") into a long");
                return null;
            }
        }
    }

    /**
     * Needs exactly three entries: a colour string and two integers. For example, ["#FF0000", 100,
     * 200] gives {-65536, 100, 200}. optInt yields 0 for a non-numeric entry. parseColor throws
     * IllegalArgumentException for unknown colours, and a parsed value of -16777216 is rejected
     * too; both lead to null.
     */
    public final int[] getLightSettings() {
        JSONArray array = this.getJsonArray("gcm.n.light_settings");
        if (array == null) {
            return null;
        } else {
            int[] settings = new int[3];

            try {
                if (array.length() != 3) {
                    throw new JSONException("lightSettings don't have all three fields");
                }

                int color = Color.parseColor(array.optString(0));
                if (color == -16777216) {
                    throw new IllegalArgumentException("Transparent color is invalid");
                }

                settings[0] = color;
                settings[1] = array.optInt(1);
                settings[2] = array.optInt(2);
            } catch (JSONException e) {
                Log.w("NotificationParams", "LightSettings is invalid: " + array + ". Skipping setting LightSettings");
                return null;
            } catch (IllegalArgumentException e) {
                Log.w("NotificationParams", "LightSettings is invalid: " + array + ". " + e.getMessage() + ". Skipping setting LightSettings");
                return null;
            }

            return settings;
        }
    }

    /**
     * The Android-specific link wins; an empty or missing one falls back to the generic link, and
     * null is returned when both are empty.
     */
    public final Uri getLink() {
        String androidLink = this.getString("gcm.n.link_android");
        String link = androidLink;
        if (TextUtils.isEmpty(androidLink)) {
            link = this.getString("gcm.n.link");
        }

        Uri uri;
        if (!TextUtils.isEmpty(link)) {
            uri = Uri.parse(link);
        } else {
            uri = null;
        }

        return uri;
    }

    /**
     * Reads the raw bundle rather than a wrapper instance; true when either the short or the long
     * form of the key holds exactly "1".
     */
    public static boolean isEmergencyNotification(Bundle bundle) {
        boolean result;
        if (!"1".equals(bundle.getString("gcm.n.e")) && !"1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")))) {
            result = false;
        } else {
            result = true;
        }

        return result;
    }

    /**
     * Resolution order: the literal value first. If it is empty, the "_loc_key" entry is looked up
     * as a string resource in packageName, e.g. key "greeting" means resource string/greeting. A
     * missing resource gives null. When "_loc_args" exists it supplies format arguments, and a
     * format needing more arguments than given also gives null.
     */
    public final String getLocalizedString(Resources resources, String packageName, String key) {
        String value = this.getString(key);
        if (!TextUtils.isEmpty(value)) {
            return value;
        } else {
            String locKey = this.getLocKey(key);
            if (TextUtils.isEmpty(locKey)) {
                return null;
            } else {
                int identifier = resources.getIdentifier(locKey, "string", packageName);
                if (identifier == 0) {
                    Log.w("NotificationParams", stripGcmPrefix(key.concat("_loc_key")) + " resource not found: " + key + " Default value will be used.");
                    return null;
                } else {
                    Object[] args = this.getLocArgs(key);
                    if (args == null) {
                        return resources.getString(identifier);
                    } else {
                        try {
                            return resources.getString(identifier, args);
                        } catch (MissingFormatArgumentException e) {
                            Log.w("NotificationParams", "Missing format argument for " + stripGcmPrefix(key) + ": " + Arrays.toString(args) + " Default value will be used.", e);
                            return null;
                        }
                    }
                }
            }
        }
    }

    /**
     * At least two entries are required, e.g. [0, 500, 200, 500] becomes a four-element long
     * array; optLong turns non-numeric entries into 0 rather than failing.
     */
    public final long[] getVibrateTimings() {
        JSONArray array = this.getJsonArray("gcm.n.vibrate_timings");
        if (array == null) {
            return null;
        } else {
            try {
                if (array.length() <= 1) {
                    throw new JSONException("vibrateTimings have invalid length");
                }

                int length = array.length();
                long[] timings = new long[length];

                for (int i = 0; i < length; ++i) {
                    timings[i] = array.optLong(i);
                }

                return timings;
            } catch (NumberFormatException | JSONException e) {
                Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + array + ". Skipping setting vibrateTimings.");
                return null;
            }
        }
    }

    // Checks Bluetooth support, that it is on, location services (below API 31) and the scan permissions.
    public final boolean checkBleReady(Context context, BluetoothAdapter adapter) {
        // A null adapter falls back to the system default; if the device has none, the check fails
        // at once.
        if (adapter == null) {
            adapter = BluetoothAdapter.getDefaultAdapter();
        }

        // Every exit, failing or not, calls DeviceDeleteTransaction.complete on the target before
        // returning, and each failure also logs a message to file.
        if (adapter == null) {
            ToastHelper.logToFile("手机不支持Ble");
            DeviceDeleteTransaction.complete(this.target);
            return false;
        } else if (!adapter.isEnabled()) {
            BleManager.getInstance().getClass();
            // Flag 268435456 is FLAG_ACTIVITY_NEW_TASK, needed because the context may not be an
            // Activity; the check still returns false and does not wait for the user.
            Intent intent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
            intent.setFlags(268435456);
            context.startActivity(intent);
            ToastHelper.logToFile("没有开启 蓝牙 ");
            DeviceDeleteTransaction.complete(this.target);
            return false;
        } else {
            int sdkInt = Build.VERSION.SDK_INT;
            boolean ready = true;
            // Below API 31, scanning needs location services on, with either the GPS or the
            // network provider enabled, plus ACCESS_FINE_LOCATION.
            if (sdkInt < 31) {
                boolean locationEnabled;
                if (sdkInt < 31) {
                    LocationManager locationManager = (LocationManager) context.getSystemService("location");
                    boolean gpsEnabled = locationManager.isProviderEnabled("gps");
                    boolean networkEnabled = locationManager.isProviderEnabled("network");
                    if (!gpsEnabled && !networkEnabled) {
                        locationEnabled = false;
                    } else {
                        locationEnabled = true;
                    }
                } else {
                    locationEnabled = true;
                }

                if (!locationEnabled) {
                    ToastHelper.logToFile("没有开启 GPS ");
                    DeviceDeleteTransaction.complete(this.target);
                    return false;
                }
            }

            // From API 31 both BLUETOOTH_SCAN and BLUETOOTH_CONNECT must be granted;
            // checkSelfPermission returns 0 for granted.
            if (sdkInt >= 31) {
                if (!(ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_SCAN") == 0 && ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") == 0)) {
                    ToastHelper.logToFile("没有权限 BLUETOOTH_SCAN and BLUETOOTH_CONNECT");
                    DeviceDeleteTransaction.complete(this.target);
                    return false;
                }
            } else if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                ToastHelper.logToFile("没有权限 ACCESS_FINE_LOCATION");
                DeviceDeleteTransaction.complete(this.target);
                return false;
            }

            DeviceDeleteTransaction.complete(this.target);
            return ready;
        }
    }
}
