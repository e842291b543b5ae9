package com.dradanor.orunningplus.utils

/**
 * Detects HarmonyOS (Huawei's BuildEx reports the OS brand "harmony") and reads its version.
 */
object SystemUtils {
    @JvmStatic
    fun isHarmonyOs(): Boolean = try {
        val buildEx = Class.forName("com.huawei.system.BuildEx")
        "harmony".equals(buildEx.getMethod("getOsBrand").invoke(buildEx)?.toString(), ignoreCase = true)
    } catch (e: Throwable) {
        false
    }

    /**
     * The HarmonyOS version (system property hw_sc.build.platform.version), "" when unknown.
     */
    @JvmStatic
    fun getHarmonyVersion(): String = try {
        val systemProperties = Class.forName("android.os.SystemProperties")
        systemProperties.getMethod("get", String::class.java, String::class.java)
            .invoke(null, "hw_sc.build.platform.version", "") as String
    } catch (e: Throwable) {
        ""
    }
}
