/*
 * Builds signed request addresses for the app and forwards image, compression and firmware-data
 * calls to the native Jni singleton. One shared instance, created on the first getInstance call,
 * records the app's package name and version. Every sign method hands the URL-encoded package name
 * and the version code to a Jni method, then passes the returned address through appendSignature.
 * That step adds appKey and an uppercase SHA-1 sign parameter, computed over the sorted, decoded
 * query values plus the secret. getDownloadUrl uses the same inputs but returns its address
 * unsigned.
 */
package com.obvelio.fundo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import app.dispatch.StringBuilderHelper;

import com.valbelia.bluetooth.utils.HexUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class RequestFactory {

    public static volatile RequestFactory instance;

    /**
     * Double-checked locking on the volatile field creates one instance; the context passed in any
     * later call is ignored.
     */
    public static RequestFactory getInstance(Context context) {
        if(instance==null) {
            synchronized (RequestFactory.class){
                if(instance==null) {
                    instance = new RequestFactory(context);
                }
            }
        }
        return instance;
    }

    public final String packageName;
    /**
     * These defaults stay when the package lookup below fails, so callers then see -1 and "?".
     */
    public int versionCode = -1;
    public String versionName = "?";

    public RequestFactory(Context context) {
        context.getApplicationContext();
        this.packageName = context.getPackageName();
        // Any Throwable from the lookup is swallowed, and the factory still works with the default
        // version values.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),0);
            this.versionCode = info.versionCode;
            this.versionName = info.versionName;
        }catch (Throwable ignored){}
    }

    public final String signFileUrl(String appKey, String appSecret, int type, String extra) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        Jni nat = Jni.getInstance();
        // extra is passed to the native call as given, without URL-encoding.
        String url = nat.d(URLEncoder.encode(this.packageName, "UTF-8"), StringBuilderHelper.appendToString(new StringBuilder(), versionCode, ""), "62", false, type, extra);
        return appendSignature(url,appKey,appSecret);
    }

    public final String signTypedUrl(int type, String appKey, String appSecret, String extra) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        Jni nat = Jni.getInstance();
        String url = nat.c(URLEncoder.encode(this.packageName, "UTF-8"), StringBuilderHelper.appendToString(new StringBuilder(), versionCode, ""), "62", false, type, extra, "Cw==");
        return appendSignature(url,appKey,appSecret);
    }

    public final String signQueryUrl(Integer id, String appKey, String appSecret, String firstValue, String secondValue) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        Jni nat = Jni.getInstance();
        // The optional query values are URL-encoded only when non-null; a null value is passed on
        // as null.
        String url = nat.e(URLEncoder.encode(this.packageName, "UTF-8"), StringBuilderHelper.appendToString(new StringBuilder(), versionCode, ""), "62", false,
                firstValue != null ? URLEncoder.encode(firstValue, "UTF-8") : null,
                secondValue != null ? URLEncoder.encode(secondValue, "UTF-8") : null, id);
        return appendSignature(url,appKey,appSecret);
    }

    public final String signUrl(String appKey, String appSecret, int type) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        Jni nat = Jni.getInstance();
        String url = nat.b(URLEncoder.encode(this.packageName, "UTF-8"), StringBuilderHelper.appendToString(new StringBuilder(), versionCode, ""), "62", false, type);
        return appendSignature(url,appKey,appSecret);
    }

    public final String signNamedUrl(String appKey, String appSecret, String name) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        Jni nat = Jni.getInstance();
        // Before the native call, the name goes through StringBuilderHelper.join together with
        // "?".
        String url = nat.g(URLEncoder.encode(this.packageName, "UTF-8"), StringBuilderHelper.appendToString(new StringBuilder(), versionCode, ""), "62", StringBuilderHelper.join(name, "?"));
        return appendSignature(url,appKey,appSecret);
    }

    public final String signVersionUrl(String appKey, String appSecret, int type, String extra) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        Jni nat = Jni.getInstance();
        // Unlike signFileUrl, this method URL-encodes extra when it is present, and it adds
        // versionName in encoded form.
        String url = nat.f(URLEncoder.encode(this.packageName, "UTF-8"), StringBuilderHelper.appendToString(new StringBuilder(), versionCode, ""), "62", false, type,
                extra != null ? URLEncoder.encode(extra, "UTF-8") : null, URLEncoder.encode(versionName, "UTF-8"));
        return appendSignature(url,appKey,appSecret);
    }

    /** Address of a dial-store file (kind "dial" or "transPreview") of the face for the watch model and firmware version. */
    public final String getDownloadUrl(String model, String version, Integer faceId, String kind) throws UnsupportedEncodingException {
        Jni nat = Jni.getInstance();
        // Model and version are appended with a slash between them into one argument, so "X1" and
        // "2.0" give "X1/2.0"; the result is not signed.
        return nat.e(URLEncoder.encode(this.packageName, "UTF-8"), StringBuilderHelper.appendToString(new StringBuilder(), versionCode, ""), "62", false,
                StringBuilderHelper.appendToString(new StringBuilder().append(model).append("/"), version, ""), kind, faceId);
    }

    /**
     * These static wrappers call Jni directly and do not need getInstance to have run.
     */
    public static String getFlashData() {
        return Jni.getInstance().getFlashData();
    }
    public static String getDfuVersion() {
        return Jni.getInstance().getDFUVersion();
    }
    public static String getDfuData() {
        return Jni.getInstance().getDFUData();
    }

    public final String appendSignature(String url, String appKey, String appSecret) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        String withSeparator;
        // 63 is the character '?'. An existing query gets "&" before appKey, otherwise "?" starts
        // a new one, so "h/p" becomes "h/p?appKey=K" and "h/p?a=1" becomes "h/p?a=1&appKey=K". A
        // '?' at index 0 also gets "?".
        int queryStart = url.indexOf(63);
        StringBuilder base = new StringBuilder().append(url);
        if (queryStart > 0) {
            withSeparator = base.append("&").toString();
        } else {
            withSeparator = base.append("?").toString();
        }
        String fullUrl = StringBuilderHelper.concat(withSeparator, "appKey=", appKey);
        // After the append above a '?' always exists, so indexOf cannot return -1 here.
        int separatorIndex = fullUrl.indexOf(63);
        String path = fullUrl.substring(0, separatorIndex);
        // The limit of -1 keeps trailing empty parts, so an empty piece is still rewritten
        // followed by its own "&".
        String[] params = fullUrl.substring(separatorIndex + 1).split("&", -1);
        HashMap values = new HashMap();
        ArrayList names = new ArrayList();
        // The query is rebuilt unchanged, with each part followed by "&", so the address ends in
        // "&" right before sign=.
        StringBuilder result = new StringBuilder(path).append("?");
        for (String param : params) {
            int equalsIndex = param.indexOf("=");
            if (equalsIndex >= 0) {
                String name = param.substring(0, equalsIndex);
                result.append(name).append("=");
                String value = param.substring(equalsIndex + 1);
                // Parts with an empty value, or with no '=' at all, stay in the address but are
                // left out of the signature.
                if (!TextUtils.isEmpty(value)) {
                    // Values are URL-decoded for signing. A repeated name keeps its last value in
                    // the map but is listed twice, so it is signed twice with that value.
                    values.put(name, URLDecoder.decode(value, "UTF-8"));
                    names.add(name);
                }
                result.append(value);
            } else {
                result.append(param);
            }
            result.append("&");
        }
        // Names are sorted with MultiComparator before their pairs are joined into the signing
        // text.
        Collections.sort(names, new MultiComparator(this, 0));
        StringBuilder signSource = new StringBuilder();
        for (int i = 0; i < names.size(); i++) {
            String key = (String) names.get(i);
            // Each name is followed directly by its decoded value with no separator, so a=1 and
            // appKey=K give a1 and appKeyK in sorted order.
            signSource.append(key);
            signSource.append((String) values.get(key));
        }
        MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
        byte[] hash;
        // The secret is appended last and is hashed, but it is never placed in the address;
        // getBytes uses the platform default charset.
        hash = sha1.digest(signSource.append(appSecret).toString().getBytes());
        String hex = HexUtils.decodeHexToString(hash);
        // The hex digest from HexUtils is upper-cased and appended as the final sign parameter.
        return result.append("sign=").append(hex.toUpperCase()).toString();
    }

    public static String getDfuCommand(){
        return Jni.getInstance().getDFUCommand();
    }

    public static byte[] compress(byte[] input) throws Exception {
        Jni nat = Jni.getInstance();
        return nat.cmprs1(input);
    }

    public static byte[] decompress(byte[] input,int size) throws Exception {
        Jni nat = Jni.getInstance();
        return nat.dcmprs1(input,size);
    }

    public static byte[] convertPixels(int[] input,int first,int second,boolean flag) {
        Jni nat = Jni.getInstance();
        return nat.quant(input,first,second,flag);
    }

    public static int[] loadData(int size) {
        Jni nat = Jni.getInstance();
        return nat.getData0(size);
    }

    public static int[] loadDataPair(int size1,int size2) {
        Jni nat = Jni.getInstance();
        return nat.getData1(size1,size2);
    }
}
