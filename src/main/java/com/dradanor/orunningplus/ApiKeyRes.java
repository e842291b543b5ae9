/*
 * Holds one integer resource identifier, api_key, as a public static field that is not final.
 */
package com.dradanor.orunningplus;

/**
 * 资源类 - apikey
 */
public abstract class ApiKeyRes {

    public static int api_key = 2130903040;

}
