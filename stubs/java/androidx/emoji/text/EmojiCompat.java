// Stand-in for AndroidX Emoji v1's androidx.emoji.text.EmojiCompat (androidx.emoji:emoji). It
// finds emoji sequences (emoji presentation, FE0F, skin-tone modifiers, ZWJ sequences, flags,
// keycaps, tag sequences) using the Unicode emoji properties of android.icu, and marks them with
// EmojiSpan. Loading needs no font, so init() succeeds at once.
package androidx.emoji.text;

import android.graphics.Paint;
import android.icu.lang.UCharacter;
import android.icu.lang.UProperty;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;

import java.util.ArrayList;
import java.util.List;

public class EmojiCompat {
    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_SUCCEEDED = 1;
    public static final int LOAD_STATE_FAILED = 2;
    public static final int LOAD_STATE_DEFAULT = 3;
    public static final int REPLACE_STRATEGY_DEFAULT = 0;
    public static final int REPLACE_STRATEGY_ALL = 1;
    public static final int REPLACE_STRATEGY_NON_EXISTENT = 2;

    public abstract static class InitCallback {
        public void onInitialized() {}
        public void onFailed(Throwable throwable) {}
    }

    public abstract static class Config {
        boolean replaceAll;
        final List<InitCallback> initCallbacks = new ArrayList<>();

        /**
         * The public Config constructor takes a MetadataRepoLoader that loads the emoji font; this
         * one takes no loader, so subclasses pass nothing.
         */
        protected Config() {
        }

        public Config setReplaceAll(boolean replaceAll) {
            this.replaceAll = replaceAll;
            return this;
        }

        public Config registerInitCallback(InitCallback callback) {
            initCallbacks.add(callback);
            return this;
        }
    }

    private static final Object LOCK = new Object();
    private static volatile EmojiCompat instance;

    private final Config config;
    private final List<InitCallback> callbacks = new ArrayList<>();
    private volatile int loadState = LOAD_STATE_LOADING;

    private EmojiCompat(Config config) {
        this.config = config;
        callbacks.addAll(config.initCallbacks);
    }

    public static EmojiCompat init(Config config) {
        EmojiCompat emojiCompat;
        synchronized (LOCK) {
            if (instance != null) return instance;
            instance = emojiCompat = new EmojiCompat(config);
        }
        emojiCompat.load();
        return emojiCompat;
    }

    public static EmojiCompat get() {
        EmojiCompat emojiCompat = instance;
        if (emojiCompat == null) {
            throw new IllegalStateException("EmojiCompat is not initialized. Please call EmojiCompat.init() first");
        }
        return emojiCompat;
    }

    private void load() {
        int state;
        Throwable failure = null;
        try {
            UCharacter.hasBinaryProperty(0x1F600, UProperty.EMOJI);
            state = LOAD_STATE_SUCCEEDED;
        } catch (Throwable t) {
            failure = t;
            state = LOAD_STATE_FAILED;
        }
        loadState = state;
        final Throwable error = failure;
        final List<InitCallback> toNotify;
        synchronized (callbacks) {
            toNotify = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        if (toNotify.isEmpty()) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (InitCallback c : toNotify) {
                if (error == null) c.onInitialized(); else c.onFailed(error);
            }
        });
    }

    public void registerInitCallback(InitCallback callback) {
        int state = loadState;
        if (state == LOAD_STATE_SUCCEEDED) {
            new Handler(Looper.getMainLooper()).post(callback::onInitialized);
        } else if (state == LOAD_STATE_FAILED) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onFailed(new IllegalStateException("load failed")));
        } else {
            synchronized (callbacks) {
                callbacks.add(callback);
            }
        }
    }

    public void unregisterInitCallback(InitCallback callback) {
        synchronized (callbacks) {
            callbacks.remove(callback);
        }
    }

    public int getLoadState() {
        return loadState;
    }

    /**
     * The public class looks the sequence up in its emoji font's metadata and throws on a null
     * sequence. This stub returns false for null or empty text, and true when the whole text is
     * one sequence by Unicode properties, whatever glyphs the device has.
     */
    public boolean hasEmojiGlyph(CharSequence sequence) {
        if (loadState != LOAD_STATE_SUCCEEDED) throw new IllegalStateException("Not initialized yet");
        return sequence != null && sequence.length() > 0 && emojiEnd(sequence, 0) == sequence.length();
    }

    public CharSequence process(CharSequence charSequence) {
        int length = charSequence == null ? 0 : charSequence.length();
        return process(charSequence, 0, length);
    }

    public CharSequence process(CharSequence charSequence, int start, int end) {
        return process(charSequence, start, end, Integer.MAX_VALUE);
    }

    public CharSequence process(CharSequence charSequence, int start, int end, int maxEmojiCount) {
        return process(charSequence, start, end, maxEmojiCount, REPLACE_STRATEGY_DEFAULT);
    }

    /** Marks the emoji sequences starting in [start, end) with EmojiSpans (at most maxEmojiCount). */
    public CharSequence process(CharSequence charSequence, int start, int end, int maxEmojiCount, int replaceStrategy) {
        if (loadState != LOAD_STATE_SUCCEEDED) throw new IllegalStateException("Not initialized yet");
        if (start < 0) throw new IllegalArgumentException("start cannot be negative");
        if (end < 0) throw new IllegalArgumentException("end cannot be negative");
        if (maxEmojiCount < 0) throw new IllegalArgumentException("maxEmojiCount cannot be negative");
        if (start > end) throw new IllegalArgumentException("start should be <= than end");
        if (charSequence == null) return null;
        if (start > charSequence.length()) throw new IllegalArgumentException("start should be < than charSequence length");
        if (end > charSequence.length()) throw new IllegalArgumentException("end should be < than charSequence length");
        if (charSequence.length() == 0 || start == end) return charSequence;
        boolean replaceAll = replaceStrategy == REPLACE_STRATEGY_ALL
                || (replaceStrategy == REPLACE_STRATEGY_DEFAULT && config.replaceAll);
        Spannable spannable = charSequence instanceof Spannable ? (Spannable) charSequence : null;
        if (spannable != null) {
            for (EmojiSpan span : spannable.getSpans(start, end, EmojiSpan.class)) spannable.removeSpan(span);
        }
        Paint paint = replaceAll ? null : new Paint();
        int count = 0;
        int i = start;
        while (i < end && count < maxEmojiCount) {
            int stop = emojiEnd(charSequence, i);
            if (stop > 0) {
                if (paint == null || !paint.hasGlyph(charSequence.subSequence(i, stop).toString())) {
                    if (spannable == null) spannable = new SpannableString(charSequence);
                    spannable.setSpan(new EmojiSpan(), i, stop, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    count++;
                }
                i = stop;
            } else {
                i += Character.charCount(Character.codePointAt(charSequence, i));
            }
        }
        return spannable != null ? spannable : charSequence;
    }

    // ------------------------------------------------------------------ sequence matching

    private static boolean has(int cp, int property) {
        try {
            return UCharacter.hasBinaryProperty(cp, property);
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static boolean isRegionalIndicator(int cp) {
        return cp >= 0x1F1E6 && cp <= 0x1F1FF;
    }

    /** End index of the emoji sequence starting at i, or -1 if none starts there. */
    static int emojiEnd(CharSequence s, int i) {
        int n = s.length();
        int cp = Character.codePointAt(s, i);
        int k = i + Character.charCount(cp);
        if (cp == '#' || cp == '*' || (cp >= '0' && cp <= '9')) {
            if (k < n && s.charAt(k) == '\uFE0F') k++;
            return k < n && s.charAt(k) == '\u20E3' ? k + 1 : -1;
        }
        if (isRegionalIndicator(cp)) {
            if (k < n && isRegionalIndicator(Character.codePointAt(s, k))) return k + 2;
            return -1;
        }
        if (!has(cp, UProperty.EMOJI)) return -1;
        boolean emojiStyle = has(cp, UProperty.EMOJI_PRESENTATION);
        int[] end = {k};
        int style = suffix(s, end, cp);
        if (style != 0) emojiStyle = style > 0;
        // tag sequence, e.g. subdivision flags: base + tags E0020..E007E + cancel tag E007F
        int t = end[0];
        while (t < n) {
            int c = Character.codePointAt(s, t);
            if (c < 0xE0020 || c > 0xE007F) break;
            t += Character.charCount(c);
            if (c == 0xE007F) {
                end[0] = t;
                emojiStyle = true;
                break;
            }
        }
        // ZWJ sequences
        while (end[0] + 1 < n && s.charAt(end[0]) == '\u200D') {
            int next = Character.codePointAt(s, end[0] + 1);
            if (!has(next, UProperty.EMOJI)) break;
            end[0] += 1 + Character.charCount(next);
            suffix(s, end, next);
            emojiStyle = true;
        }
        return emojiStyle ? end[0] : -1;
    }

    /** Consumes a variation selector or skin-tone modifier; +1 emoji style, -1 text style, 0 none. */
    private static int suffix(CharSequence s, int[] end, int base) {
        int n = s.length();
        if (end[0] >= n) return 0;
        char c = s.charAt(end[0]);
        if (c == '\uFE0F') { end[0]++; return 1; }
        if (c == '\uFE0E') { end[0]++; return -1; }
        int next = Character.codePointAt(s, end[0]);
        if (has(next, UProperty.EMOJI_MODIFIER) && has(base, UProperty.EMOJI_MODIFIER_BASE)) {
            end[0] += Character.charCount(next);
            return 1;
        }
        return 0;
    }
}
