// Stand-in for com.zzhoujay.richtext.RichText (RichText 3.0.x): from/fromHtml(...).into(TextView) renders the HTML
// with android.text.Html. Images are not fetched (Html leaves them out) and nothing is cached.
package com.zzhoujay.richtext;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public class RichText {
    private final String source;
    private boolean clickable;

    private RichText(String source) {
        this.source = source;
    }

    /** The real library keeps its image cache there; this one caches nothing. */
    public static void initCacheDir(Context context) {
    }

    /** The input is treated as HTML, as with fromHtml. */
    public static RichText from(String source) {
        return fromHtml(source);
    }

    public static RichText fromHtml(String source) {
        return new RichText(source);
    }

    /** GIF autoplay: there are no images to play. */
    public RichText autoPlay(boolean autoPlay) {
        return this;
    }

    /** Makes the links in the text clickable. */
    public RichText clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public RichText cache(CacheType cacheType) {
        return this;
    }

    @SuppressWarnings("deprecation")
    public RichText into(TextView textView) {
        textView.setText(Html.fromHtml(source == null ? "" : source));
        if (clickable) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        return this;
    }
}
