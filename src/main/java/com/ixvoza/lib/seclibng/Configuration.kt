/*
 * Gives a component configuration the name it is stored under when it is added to a
 * SecLibConfiguration.
 */
package com.ixvoza.lib.seclibng

interface Configuration {

    public val name : String
}
