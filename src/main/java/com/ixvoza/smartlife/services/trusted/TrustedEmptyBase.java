/*
 * Declares an empty abstract class with no members.
 */
package com.ixvoza.smartlife.services.trusted;

public abstract class TrustedEmptyBase {

}
