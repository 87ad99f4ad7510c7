/*
 * Empty abstract base type that declares no members or behaviour.
 */
package com.ixvoza.smartlife.bluetooth.service;

public abstract class BleServiceBase {
}
