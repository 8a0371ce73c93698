/*
 * Tells a listener that no ad could be shown.
 */
package com.zenmeno.adlibrary.utils;

public class AdError {
}
