// Stand-in for the ID-scan SDK's com.ixrerex.nv.data.document.NVDocumentType.
package com.ixrerex.nv.data.document;

public enum NVDocumentType { PASSPORT, DRIVER_LICENSE, IDENTITY_CARD, VISA }
