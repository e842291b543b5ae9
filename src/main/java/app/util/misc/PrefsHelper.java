/*
 * Opens a private SharedPreferences file by name, getting the Application through reflection on
 * ActivityThread so that no Context has to be passed in.
 */
package app.util.misc;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

public final class PrefsHelper {
    public static final HashMap cache = new HashMap();
    public final SharedPreferences prefs;

    public PrefsHelper(String name) {
        Application context;
        //通过反射获取当前 Application
        try {
            Class<?> activityThreadClazz = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClazz.getMethod("currentActivityThread").invoke(null);
            Object app = activityThreadClazz.getMethod("getApplication").invoke(activityThread);
            // This NullPointerException is thrown inside try but is not one of the caught types,
            // so it leaves the constructor directly.
            if (app == null)
                throw new NullPointerException("u should init first");
            context = (Application) app;
        } catch (NoSuchMethodException e) {
            Log.e("TAG", "error: " + e); context = null;
        } catch (IllegalAccessException e) {
            Log.e("TAG", "error: " + e); context = null;
        } catch (InvocationTargetException e) {
            Log.e("TAG", "error: " + e); context = null;
        } catch (ClassNotFoundException e) {
            Log.e("TAG", "error: " + e); context = null;
        }
        // Each of the four caught reflection failures is logged and leaves context null, so it
        // ends in the same NullPointerException as a missing Application.
        if (context == null)
            throw new NullPointerException("u should init first");
        //用于只由软件使用的私有数据
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
