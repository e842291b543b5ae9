/*
 * Turns a URL string into an OkHttp Request.Builder, using the URL's own query both to choose the
 * HTTP method and to supply the request body. URLs accepted by the sync-server check get common
 * parameters appended and are sent as a form POST; other URLs are routed by their rqtdata query
 * value to a plain GET, a form POST or a JSON POST. For each POST the query is parsed into an
 * ordered map, turned into a body, and the request is aimed at the URL with its query removed.
 * Several public aliases forward to the same helpers.
 */
package app.net.request;

import android.net.Uri;

import androidx.health.connect.client.records.b;

import kotlin.ResultKt;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dradanor.orunningplus.utils.ColorUtils;
import com.dradanor.orunningplus.utils.LogConfig;

import logging.Logger2;

import kotlin.Result;

import kotlin.jvm.internal.Intrinsics;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/** 网络请求工具：根据 URL 及其 rqtdata 参数构建 GET、表单或 JSON 请求。 */
public abstract class GeocodeUrlChecker {

    /**
     * Entries are added in map iteration order, so a LinkedHashMap keeps the URL's parameter
     * order; an empty map yields an empty form.
     */
    public static FormBody buildFormBody(LinkedHashMap<String, String> linkedHashMap) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : linkedHashMap.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }

    /**
     * Every value is written as a JSON string, never as a number, so a map a=1, b=x y becomes
     * {"a":"1","b":"x y"}.
     */
    public static String buildJsonBody(LinkedHashMap<String, String> linkedHashMap) {
        JsonObject jsonObject = new JsonObject();
        for (Map.Entry<String, String> entry : linkedHashMap.entrySet()) {
            jsonObject.addProperty(entry.getKey(), entry.getValue());
        }
        Gson gson = new Gson();
        String json = gson.toJson(jsonObject);
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(jsonParams)");
        return json;
    }

    /**
     * Rebuilds the URL from protocol, host, optional port and path, which drops the query, the
     * fragment and any user info; getPort returns -1 when no port is written, so the ':port' part
     * appears only for URLs that carry one.
     */
    public static String getBaseUrl(String baseUrl) {
        try {
            Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
            URL url = new URL(baseUrl);
            return url.getProtocol() + "://" + url.getHost() + (url.getPort() != -1 ? ":" + url.getPort() : "") + url.getPath();
        } catch (Throwable thrown) {
            // A MalformedURLException is rethrown unchecked, so callers can receive it even though
            // this method declares no exception.
            throw sneakyThrow(thrown);
        }
    }

    public static Request.Builder buildRequest(String baseUrl, boolean isParams) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Request.Builder builder = new Request.Builder();
        // Sync-server URLs take this branch whatever their rqtdata value is, and always become a
        // form POST.
        if (ColorUtils.isSyncServerUrl(baseUrl)) {
            String appendCommonParams = ColorUtils.appendCommonParams(baseUrl, isParams);
            String lineSeparator = LogConfig.LINE_SEPARATOR;
            b.w("NetUtils Log -》获取拼接统一参数后的url：", appendCommonParams);
            Object formResult;
            try {
                // The body comes from the URL with common parameters appended, while the POST
                // target below is built from the original baseUrl with its query stripped, so the
                // appended parameters travel only in the body.
                LinkedHashMap queryParams = parseQueryParams(appendCommonParams);
                Logger2.log("NetUtils Log -》解析后的FormBody：" + queryParams);
                formResult = buildFormBody(queryParams);
            } catch (Throwable th) {
                // A parse or build failure is kept as a Result.Failure instead of propagating; in
                // that case the builder is returned with no URL or method set.
                formResult = ResultKt.createFailure(th);
            }
            if (!(formResult instanceof Result.Failure)) {
                FormBody formBody = (FormBody) formResult;
                builder.url(getBaseUrl(baseUrl)).post(formBody);
            }
            return builder;
        }
        // Type 0 sends the original URL, query included, as a GET; types 1 and 2 parse the query
        // into a body and POST it to the query-less URL. The rqtdata pair is part of the query, so
        // it is also sent as a body field.
        int rqtDataType = getRqtDataType(baseUrl);
        if (rqtDataType == 0) {
            builder.url(baseUrl).get();
        } else if (rqtDataType != 1) {
            if (rqtDataType == 2) {
                Object jsonResult;
                try {
                    jsonResult = buildJsonBody(parseQueryParams(baseUrl));
                } catch (Throwable th) {
                    jsonResult = ResultKt.createFailure(th);
                }
                if (!(jsonResult instanceof Result.Failure)) {
                    String json = (String) jsonResult;
                    // The JSON body is sent with a UTF-8 JSON media type.
                    MediaType mediaType = MediaType.Companion.get("application/json; charset=utf-8");
                    RequestBody create = RequestBody.Companion.create(json, mediaType);
                    builder.url(getBaseUrl(baseUrl)).post(create);
                }
            }
        } else {
            Object formResult;
            try {
                formResult = buildFormBody(parseQueryParams(baseUrl));
            } catch (Throwable th) {
                formResult = ResultKt.createFailure(th);
            }
            if (!(formResult instanceof Result.Failure)) {
                FormBody formBody = (FormBody) formResult;
                builder.url(getBaseUrl(baseUrl)).post(formBody);
            }
        }
        return builder;
    }

    /** The weather and sport-push screens' names for isHttpUrl, buildRequest and getRqtDataType. */
    public static boolean isWebUrl(String str) {
        return isHttpUrl(str);
    }

    public static Request.Builder request(String baseUrl, boolean isParams) {
        return buildRequest(baseUrl, isParams);
    }

    public static Request.Builder buildRequestBuilder(String baseUrl, boolean isParams) {
        return buildRequest(baseUrl, isParams);
    }

    public static int check(String url) {
        return getRqtDataType(url);
    }

    public static int checkUrl(String url) {
        return getRqtDataType(url);
    }

    /**
     * True for any string that starts with lowercase http, which also covers https; the comparison
     * is case-sensitive, so an uppercase scheme gives false.
     */
    public static boolean isHttpUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        return StringsKt.startsWith(str, "https", false) | StringsKt.startsWith(str, "http", false);
    }

    /**
     * java.net.URL returns null for a URL without a query. Each pair must contain '=' or
     * pair[1] throws. A repeated key keeps its last value at its first position.
     */
    public static LinkedHashMap parseQueryParams(String url) throws MalformedURLException {
        Intrinsics.checkNotNullParameter(url, "url");
        String query = new URL(url).getQuery();
        Intrinsics.checkNotNullExpressionValue(query, "query");
        List split = StringsKt.split(query, new String[]{"&"}, false, 0);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator iterator = split.iterator();
        while (iterator.hasNext()) {
            // The limit of 2 keeps any further '=' inside the value, so k=a=b maps k to a=b. Only
            // the value goes through Uri.decode, so b=x%20y gives "x y" while an encoded key stays
            // encoded.
            String[] pair = ((String) iterator.next()).split("=", 2);
            linkedHashMap.put(pair[0], Uri.decode(pair[1]));
        }
        return linkedHashMap;
    }

    public static int getRqtDataType(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        try {
            // Takes the first rqtdata value that follows a ? or &, stopping at the next &; for a
            // query a=1&rqtdata=json&b=2 the captured value is json.
            MatchResult match = new Regex("[?&]rqtdata=([^&]+)").find(url, 0);
            if (match != null) {
                String value = match.getGroupValues().get(1);
                int hashCode = value.hashCode();
                // Each hash test is paired with an equals check, so only the exact lowercase words
                // count: json gives 2, form gives 1, and get, any other value or a missing rqtdata
                // gives 0.
                if (hashCode != 102230) {
                    if (hashCode != 3148996) {
                        return (hashCode == 3271912 && value.equals("json")) ? 2 : 0;
                    }
                    if (value.equals("form")) {
                        return 1;
                    }
                }
                else if (value.equals("get"))
                {
                    return 0;
                }
            }
            return 0;
        } catch (Exception e) {
            // Any exception is printed and mapped to 0, the same type as a plain GET.
            e.printStackTrace();
            return 0;
        }
    }

    // 绕过受检异常声明，原样抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is converted; the RuntimeException return
        // type only lets callers write throw sneakyThrow(...) to end a code path.
        throw (T) thrown;
    }
}
