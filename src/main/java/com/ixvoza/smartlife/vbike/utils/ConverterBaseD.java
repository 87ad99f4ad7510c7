/*
 * Empty abstract class that declares no members and cannot be instantiated directly.
 */
package com.ixvoza.smartlife.vbike.utils;

public abstract class ConverterBaseD {

}
