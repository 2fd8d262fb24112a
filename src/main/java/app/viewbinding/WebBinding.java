package app.viewbinding;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import binding.LayoutBinding;

public final class WebBinding implements LayoutBinding {

    @NonNull
    public final FrameLayout layout;

    @NonNull
    public final WebView mainWebView;

    @NonNull
    public final ImageView imageView;

    /**
     * The ImageView comes first, before the frame and the WebView, which differs from the field
     * declaration order.
     */
    public WebBinding(@NonNull ImageView imageView, @NonNull FrameLayout frameLayout, @NonNull WebView webView) {
        this.imageView = imageView;
        this.layout = frameLayout;
        this.mainWebView = webView;
    }
}
