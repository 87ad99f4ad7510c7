/*
 * Helpers for cropping that turn a format string into a jpg or png extension and a Bitmap compress
 * format, and create a temporary jpg file shared as a FileProvider content Uri.
 */
package com.ixvoza.smartlife.commonui.utils.cropping;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.ixvoza.smartlife.commonui.utils.FileUtils;

import java.io.File;
import java.util.Locale;

class CropFileUtils {

    static Bitmap.CompressFormat convertExtensionToCompressFormat(String extension) {
        // Only exact lowercase "png" gives PNG; anything else gives JPEG.
        return extension.equals("png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
    }

    static Uri createTemporaryFileUri(Context context) {
        File temp = FileUtils.createTemporaryFile(context, "camera",
                "temporaryCroppedPicture", ".jpg");

        // The FileProvider authority is the application's package name; if no file was created,
        // this returns null.
        return temp != null ? FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName(), temp) : null;
    }

    static String getImageFileExtension(String mimeType) {
        if (mimeType == null) {
            mimeType = "jpg";
        }
        mimeType = mimeType.toLowerCase(Locale.getDefault());
        // gif becomes png; null or any other value becomes jpg.
        if(mimeType.equals("png") || mimeType.equals("gif")) {
            return "png";
        } else {
            return "jpg";
        }
    }
}
