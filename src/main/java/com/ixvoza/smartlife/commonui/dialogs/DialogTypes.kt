/*
 * Keys for DialogManager, which holds one dialog per value.
 */
package com.ixvoza.smartlife.commonui.dialogs

enum class DialogTypes{
    AUTHENTICATION_ERROR,
    CATEGORY_PICKER,
    PROGRESS_DIALOG,
    UPDATE_DIALOG,
    ADDONS_WEBVIEW
}
