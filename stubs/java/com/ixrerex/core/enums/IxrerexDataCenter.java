// Stand-in for the ID-scan SDK's com.ixrerex.core.enums.IxrerexDataCenter.
package com.ixrerex.core.enums;

public enum IxrerexDataCenter { US, EU, SG }
