/*
 * Wraps a single image path in an img tag and parses it with Html.fromHtml, so the caller gets a
 * Spanned holding one ImageSpan to put into an EditText. Content-scheme URIs are decoded at once
 * through the ContentResolver. Any other path gets a placeholder right away, while Glide loads the
 * real image inside an Observable; the result then replaces every ImageSpan in that EditText's
 * text whose source matches. Images are scaled to the EditText width, or to the screen width less
 * 16*2 dp when the view has not been measured yet, keeping their aspect ratio. Pending loads are
 * disposed through AutoDispose when the activity's lifecycle ends.
 */
package com.sw.base.ui;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.Log;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.SimpleTarget;
import com.sw.base.R;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.model.Triple;
import com.sw.base.tools.ScreenSizeTools;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * EditText加载富文本，通过Glide
 */

public class ImageSpanFactoryByGlide {
    /**
     * Glide requests made through the activity, so loads follow its lifecycle; only the async
     * getter uses it.
     */
    private RequestManager mRequestManager;
    /**
     * Scope handed to AutoDispose, so a load that finishes after the activity's lifecycle has
     * ended is not delivered.
     */
    private LifecycleOwner mLifecycleOwner;
    /**
     * Each cached getter is paired with the EditText it was built for, because the getter captures
     * that EditText for sizing and, in the async case, for the later span replacement. Passing a
     * different EditText instance rebuilds the getter.
     */
    private Html.ImageGetter mSyncImageGetter;
    private Html.ImageGetter mAsyncImageGetter;
    private EditText mSyncEditText;
    private EditText mAsyncEditText;

    /**
     * Read only in the async path after loading, when the measured width or the image's own width
     * is 0; when it is left at 0, the drawable keeps its intrinsic size.
     */
    private int mExpectWidth = 0; // 指定期望的宽度;editText宽度为0时使用

    /**
     * Passes 0 as the expected width, so an async image loaded before layout keeps its intrinsic
     * size.
     */
    public <T extends Activity & LifecycleOwner > ImageSpanFactoryByGlide(T activity) {
        this(activity, 0);
    }

    /**
     * The bound requires one object that is both an Activity and a LifecycleOwner: Glide.with
     * takes it as an activity, and AutoDispose uses it as a lifecycle.
     */
    public <T extends Activity & LifecycleOwner > ImageSpanFactoryByGlide(T activity, int expectWidth) {
        mRequestManager = Glide.with(activity);
        mLifecycleOwner = activity;
        mExpectWidth = expectWidth;
    }

    /**
     * The async replacement searches the given EditText's own text, so the returned Spanned should
     * be inserted into that same EditText. A span that has not been inserted by the time the load
     * finishes keeps its placeholder.
     */
    public Spanned loadImageSpan(EditText editText, String path) {
        Html.ImageGetter imageGetter;
        if (ContentResolver.SCHEME_CONTENT.equals(Uri.parse(path).getScheme())) {
            if (mSyncImageGetter == null || mSyncEditText != editText) {
                mSyncImageGetter = createSyncImageGetter(editText);
                mSyncEditText = editText;
            }
            imageGetter = mSyncImageGetter;
        } else {
            if (mAsyncImageGetter == null || mAsyncEditText != editText) {
                mAsyncImageGetter = createAsyncImageGetter(editText);
                mAsyncEditText = editText;
            }
            imageGetter = mAsyncImageGetter;
        }

        // Html.fromHtml calls the getter while it parses the img tag, so the drawable returned
        // here (final image or placeholder) is what the ImageSpan holds at first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(String.format("<img src = \"%s\"/>", path), Html.FROM_HTML_MODE_COMPACT, imageGetter, null);
        } else {
            return Html.fromHtml(String.format("<img src = \"%s\"/>", path), imageGetter, null);
        }
    }

    /**
     * Decodes on the calling thread, so loadImageSpan blocks until the image is read, but the
     * returned span already carries the final image.
     */
    private Html.ImageGetter createSyncImageGetter(EditText editText) {
        return new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                Context context = editText.getContext();
                Drawable drawable = null;
                try {
                    InputStream in = context.getContentResolver()
                                    .openInputStream(Uri.parse(source));
                    // The finally block closes the stream even if decoding throws.
                    try {
                        drawable = Drawable.createFromStream(in, null);
                    } finally {
                        if (in != null) in.close();
                    }

                    if (drawable != null) {
                        int w = drawable.getIntrinsicWidth();
                        int h = drawable.getIntrinsicHeight();

                        // An unmeasured view reports 0, so the fallback is the screen width less
                        // 16*2 dp, converted through ScreenSizeTools.
                        int expectW = editText.getWidth(); // 初始时editText不会被测量,getMeasuredWidth()获得的是0
                        if (expectW == 0) expectW = ScreenSizeTools.getScreenWidth(context) - ScreenSizeTools.dpToPx(context, 16 * 2);
                        if (w != 0) {
                            // Example: a 400x300 image with expectW 1000 gives expectH = 1000 /
                            // 400 * 300 = 750.
                            int expectH = (int) ((expectW / 1f / w) * h);
                            drawable.setBounds(0, 0, expectW,expectH);
                            Log.i("AzDebug", "getDrawable: w = " + expectW + "; h = " + expectH);
                        } else {
                            // A zero intrinsic width would make the ratio divide by zero, so the
                            // image is given empty bounds instead.
                            drawable.setBounds(0, 0, 0, 0);
                            Log.i("AzDebug", "getDrawable: 0,0");
                        }
                    }
                } catch (IOException e) {
                    // I/O errors such as a missing file are caught; the returned drawable is then null.
                    Log.i("AzDebug", "getDrawable: " + e);
                }
                return drawable;
            }
        };
    }

    /**
     * Returns a placeholder immediately, sized like the final image, and starts the real load in
     * the background.
     */
    private Html.ImageGetter createAsyncImageGetter(EditText editText) {
        return new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                Context context = editText.getContext();
                Drawable placeHolder = ContextCompat.getDrawable(context, R.drawable.ic_placeholder_photo);
                if (placeHolder != null) {
                    // 占位图适应editText
                    int w = placeHolder.getIntrinsicWidth();
                    int h = placeHolder.getIntrinsicHeight();
                    int expectW = editText.getWidth(); // 初始时editText不会被测量,getMeasuredWidth()获得的是0
                    if (expectW == 0) expectW = ScreenSizeTools.getScreenWidth(context) - ScreenSizeTools.dpToPx(context, 16 * 2);
                    if (w != 0) {
                        // Same scaling as the sync path; for example, a 48x48 placeholder with
                        // expectW 1000 is drawn at 1000x1000.
                        placeHolder.setBounds(0, 0, expectW, (int) ((expectW / 1f / w) * h));
                    } else {
                        placeHolder.setBounds(0, 0, 0, 0);
                    }
                }

                // 异步加载
                Observable.fromCallable(new Callable<Triple<EditText, String, Drawable>>() {
                    // Glide's get() blocks until the load ends, which is why it runs in this
                    // Callable rather than directly in getDrawable.
                    @Override
                    public Triple<EditText, String, Drawable> call() throws Exception {
                        int width = editText.getMeasuredWidth(); // 初始时editText不会被测量,getMeasuredWidth()获得的是0
                        if (width == 0) width = ScreenSizeTools.getScreenWidth(context) - ScreenSizeTools.dpToPx(context, 16 * 2);
                        // SIZE_ORIGINAL leaves the height unconstrained, so fitCenter sizes the
                        // image from the target width; 0 is used only if the fallback width is
                        // also 0.
                        int height =  width == 0 ? 0 : SimpleTarget.SIZE_ORIGINAL;
                        Drawable d = mRequestManager.load(source)
                                .error(R.drawable.ic_placeholder_photo_error)
                                .fitCenter()
                                .submit(width, height)
                                .get();

                        // The width is read again because the EditText may have been laid out
                        // during the load. Example: a width of 1080 and a 540x360 image give
                        // bounds of 1080x720.
                        int currentWidth = editText.getMeasuredWidth(); // 初始时editText不会被测量,getMeasuredWidth()获得的是0
                        if (currentWidth != 0 && d.getIntrinsicWidth() != 0) {
                            int h = (int) ((currentWidth / 1f / d.getIntrinsicWidth()) * d.getIntrinsicHeight());
                            d.setBounds(0, 0, currentWidth, h);
                            Log.i("AzDebug", "call: " + currentWidth + " -- " + h);
                        } else if (mExpectWidth != 0) {
                            int h = (int) ((mExpectWidth / 1f / d.getIntrinsicWidth()) * d.getIntrinsicHeight());
                            d.setBounds(0, 0, mExpectWidth, h);
                        } else d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());

                        Log.i("AzDebug", String.format("call : width = %s; height = %s", width, height));
                        Log.i("AzDebug", String.format("call : dWidth = %s; dHEight = %s", d.getIntrinsicWidth(), d.getIntrinsicHeight()));
                        // The Triple hands the EditText, the source and the loaded drawable to the
                        // subscriber together.
                        return new Triple<>(editText, source, d);
                    }
                })
                        .compose(new AutoIoScheduler<Triple<EditText, String, Drawable>>())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mLifecycleOwner)))
                        .subscribe(new Consumer<Triple<EditText, String, Drawable>>() {
                            @Override
                            public void accept(Triple<EditText, String, Drawable> editTextStringDrawableTriple) throws Exception {
                                // Every ImageSpan whose source equals the loaded one is replaced,
                                // so repeated copies of the same path all end up sharing this one
                                // drawable.
                                Editable editable = editTextStringDrawableTriple.first.getText();
                                int length = editable.length();
                                ImageSpan[] imageSpans = editable.getSpans(0, length, ImageSpan.class);
                                for (ImageSpan span : imageSpans) {
                                    // 替换
                                    if (Objects.equals(editTextStringDrawableTriple.second, span.getSource())) {
                                        Spanned html = getSpannedFromDrawable(editTextStringDrawableTriple.third, editTextStringDrawableTriple.second);
                                        // The range is replaced with a fresh one-image Spanned,
                                        // and the old placeholder span is then removed so it does
                                        // not remain alongside the new one.
                                        editable.replace(editable.getSpanStart(span), editable.getSpanEnd(span), html);
                                        editable.removeSpan(span);
                                    }
                                }
                            }
                        });
                return placeHolder;
            }
        };
    }

    /**
     * Builds the same img markup with a getter that returns the drawable it is given, so the new
     * ImageSpan keeps the source string and can still be matched by later loads.
     */
    private Spanned getSpannedFromDrawable(Drawable drawable, String source) {
        Html.ImageGetter imageGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                return drawable;
            }
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(String.format("<img src = \"%s\"/>", source), Html.FROM_HTML_MODE_COMPACT, imageGetter, null);
        } else {
            return Html.fromHtml(String.format("<img src = \"%s\"/>", source), imageGetter, null);
        }
    }

}
