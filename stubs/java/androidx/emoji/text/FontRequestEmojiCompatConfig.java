// Stand-in for AndroidX Emoji v1's androidx.emoji.text.FontRequestEmojiCompatConfig
// (androidx.emoji:emoji). The font request is kept but not fetched: the stand-in EmojiCompat
// recognises emoji from the Unicode emoji properties instead of the downloaded font's metadata.
package androidx.emoji.text;

import android.content.Context;

import androidx.core.provider.FontRequest;

public class FontRequestEmojiCompatConfig extends EmojiCompat.Config {
    private final FontRequest request;

    public FontRequestEmojiCompatConfig(Context context, FontRequest request) {
        this.request = request;
    }

    public FontRequest getFontRequest() {
        return request;
    }
}
