/*
 * Declares an empty abstract base type with no members and no behaviour.
 */
package com.ixvoza.smartlife.voip.usecase;

public abstract class UseCase {
}
