/*
 * An image view that draws its picture clipped to a circle, with an optional fill colour behind it
 * and an optional ring border. Every image setter converts the image to a Bitmap and calls
 * setupShader, which builds a BitmapShader, configures the three paints and derives the radii from
 * the current view size. onSizeChanged repeats this, so the sizes are right after layout.
 * updateShaderMatrix scales and centres the bitmap like a centre crop inside the drawing bounds,
 * and onDraw paints fill, bitmap and border as concentric circles. The scale type is fixed to
 * CENTER_CROP, and adjustViewBounds cannot be enabled.
 */
package com.cyrebex.helper.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.cyrebex.R;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CircularImageView extends AppCompatImageView {

    private int mBorderColor;
    private int mBorderWidth;
    private int mFillColor;

    /**
     * mReady becomes true only in initialize; until then setupShader just records mSetupPending,
     * so a setter reached before the constructor body finishes is replayed once the attributes and
     * paints are ready.
     */
    private boolean mReady;
    private boolean mSetupPending;
    /**
     * When true, the bitmap fills the whole view and the border is drawn over its edge; when
     * false, the bitmap is inset by the border width.
     */
    private boolean mBorderOverlay;

    private Bitmap mBitmap;
    private Paint mBitmapPaint;
    private BitmapShader mBitmapShader;
    private int mBitmapWidth;
    private int mBitmapHeight;

    private float mDrawableRadius;
    private float mBorderRadius;

    private ColorFilter mColorFilter;

    private Paint mBorderPaint;
    private Paint mFillPaint;

    private Matrix mShaderMatrix;
    private RectF mBitmapDrawBounds;
    private RectF mDrawableRect;

    private static final ImageView.ScaleType DEFAULT_SCALE_TYPE = ImageView.ScaleType.CENTER_CROP;
    private static final Bitmap.Config DEFAULT_BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

    private static final int DEFAULT_BORDER_WIDTH = 0;
    private static int DEFAULT_BORDER_COLOR = Color.BLACK;
    private static final boolean DEFAULT_BORDER_OVERLAY = false;

    {
        // Runs after the superclass constructor, so these objects exist before initialize calls
        // setupShader.
        mDrawableRect = new RectF();
        mBitmapDrawBounds = new RectF();
        mShaderMatrix = new Matrix();
        mBitmapPaint =  new Paint();
        mBorderPaint =  new Paint();
        mFillPaint = new Paint();
        mBorderColor = DEFAULT_BORDER_COLOR;
        mBorderWidth = DEFAULT_BORDER_WIDTH;
    }

    public CircularImageView(Context context ,AttributeSet attrs) {
        this(context,attrs,0);
    }

    public CircularImageView(@NotNull Context context, @NotNull AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);

        // Reads the border width, border colour, fill colour and overlay flag. The fill defaults
        // to 0, which is transparent, so nothing shows behind the bitmap unless a fill is set.
        TypedArray a = context.obtainStyledAttributes(
                attrs,
                R.styleable.CircularImageView,
                defStyleAttr,0);
        mBorderWidth = a.getDimensionPixelSize(R.styleable.CircularImageView_civ_border_width, DEFAULT_BORDER_WIDTH);
        mBorderColor = a.getColor(R.styleable.CircularImageView_civ_border_color, DEFAULT_BORDER_COLOR);
        mFillColor   = a.getColor(R.styleable.CircularImageView_civ_fill_color, 0);
        mBorderOverlay = a.getBoolean(R.styleable.CircularImageView_civ_border_overlay, DEFAULT_BORDER_OVERLAY);
        a.recycle();
        // Must come after the attributes are read, because a pending setupShader uses them.
        initialize();
    }

    private void initialize() {
        // Calls the superclass directly because the override below only validates and does not
        // store the scale type.
        super.setScaleType(DEFAULT_SCALE_TYPE);
        mReady = true;

        if (mSetupPending) {
            setupShader();
            mSetupPending = false;
        }
    }

    private void setupShader() {
        if (!mReady) {
            mSetupPending = true;
            return;
        }

        // Without a bitmap there is nothing to shade; onDraw also returns early when there is no
        // drawable.
        if (mBitmap == null) {
            return;
        }

        mBitmapShader = new BitmapShader(mBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        mBitmapPaint.setAntiAlias(true);
        mBitmapPaint.setShader(mBitmapShader);

        mFillPaint.setAntiAlias(true);
        mFillPaint.setStyle(Paint.Style.FILL);
        mFillPaint.setColor(mFillColor);

        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setAntiAlias(true);
        mBorderPaint.setColor(mBorderColor);
        mBorderPaint.setStrokeWidth(mBorderWidth);

        mBitmapHeight = mBitmap.getHeight();
        mBitmapWidth = mBitmap.getWidth();

        // Before the first layout the size is 0 x 0 and the radii come out 0 or negative;
        // onSizeChanged reruns this with the real size.
        mDrawableRect.set(0f, 0f, getWidth(), getHeight());

        // Example: a 100 x 100 view with border 4 and no overlay gives a border radius of (100 -
        // 4) / 2 = 48, bitmap bounds inset to 4..96 and a drawable radius of 46. The 4-pixel
        // stroke centred on 48 then covers 46 to 50 and meets the image edge.
        mBorderRadius = Math.min((mDrawableRect.height() - mBorderWidth) / 2,
                (mDrawableRect.width() - mBorderWidth) / 2);

        mBitmapDrawBounds.set(mDrawableRect);
        if (!mBorderOverlay) {
            mBitmapDrawBounds.inset(mBorderWidth, mBorderWidth);
        }
        mDrawableRadius = Math.min(mBitmapDrawBounds.height() / 2, mBitmapDrawBounds.width() / 2);

        updateShaderMatrix();
        invalidate();
    }

    private void updateShaderMatrix() {
        float scale;
        float dx = 0; // Set the translated x point
        float dy = 0; // Set the translated y point.

        mShaderMatrix.set(null);

        // Compares aspect ratios by cross-multiplying. A relatively wider bitmap is scaled to the
        // height of the bounds and shifted horizontally; any other bitmap is scaled to the width
        // and shifted vertically. Example: a 200 x 100 bitmap in 92 x 92 bounds scales by 0.92 to
        // 184 x 92, and dx = (92 - 184) / 2 = -46 crops both sides evenly.
        if (mBitmapWidth * mBitmapDrawBounds.height() > mBitmapDrawBounds.width() * mBitmapHeight) {
            scale = mBitmapDrawBounds.height() / (float) mBitmapHeight;
            dx = (mBitmapDrawBounds.width() - mBitmapWidth * scale) * 0.5f;
        } else {
            scale = mBitmapDrawBounds.width() / (float) mBitmapWidth;
            dy = (mBitmapDrawBounds.height() - mBitmapHeight * scale) * 0.5f;
        }

        mShaderMatrix.setScale(scale, scale);
        // The offset is cut to whole pixels and moved by the left and top of the bounds, so the
        // image sits inside the border inset.
        mShaderMatrix.postTranslate((int) (dx + 0.5f) + mBitmapDrawBounds.left, (int) (dy + 0.5f) + mBitmapDrawBounds.top);
        mBitmapShader.setLocalMatrix(mShaderMatrix);
    }

    public final int getBorderColor() {
        return mBorderColor;
    }

    public final void setBorderColor(int borderColor) {
        // An equal colour skips the invalidate. Only the paint colour changes, because the radii
        // do not depend on colour.
        if (borderColor == mBorderColor) {
            return;
        }

        mBorderColor = borderColor;
        mBorderPaint.setColor(mBorderColor);
        invalidate();
    }

    public final void setBorderColorResource(int borderColorRes) {
        setBorderColor(ContextCompat.getColor(getContext(), borderColorRes));
    }

    public final int getBorderWidth() {
        return mBorderWidth;
    }

    public final void setBorderWidth(int borderWidth) {
        if (borderWidth == mBorderWidth) {
            return;
        }

        // The width changes the radii and the inset bounds, so the full shader setup is rerun
        // rather than just the paint.
        mBorderWidth = borderWidth;
        setupShader();
    }

    @Override
    public void setImageBitmap(@NotNull Bitmap bm) {
        super.setImageBitmap(bm);
        mBitmap = bm;
        setupShader();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        Bitmap bm;
        if (drawable != null) {
            // Each side is at least 1, because drawables such as colours report -1 for intrinsic
            // size and a bitmap needs positive dimensions.
            bm = androidx.core.graphics.drawable.DrawableKt.toBitmap(drawable, Math.max(drawable.getIntrinsicWidth(), 1), Math.max(drawable.getIntrinsicHeight(), 1), DEFAULT_BITMAP_CONFIG);
        } else {
            bm = null;
        }
        mBitmap = bm;
        setupShader();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        Bitmap bm;
        // The superclass has already loaded the resource into a drawable, which is read back and
        // converted; a null drawable clears mBitmap.
        Drawable drawable = getDrawable();
        if (drawable != null) {
            int intrinsicWidth = getDrawable().getIntrinsicWidth();
            bm = androidx.core.graphics.drawable.DrawableKt.toBitmap(drawable, intrinsicWidth, getDrawable().getIntrinsicHeight(), DEFAULT_BITMAP_CONFIG);
        } else {
            bm = null;
        }
        mBitmap = bm;
        setupShader();
    }

    @Override
    public void setImageURI(@Nullable Uri uri) {
        super.setImageURI(uri);
        Bitmap bm;
        Drawable drawable = getDrawable();
        if (drawable != null) {
            int intrinsicWidth = getDrawable().getIntrinsicWidth();
            bm = androidx.core.graphics.drawable.DrawableKt.toBitmap(drawable, intrinsicWidth, getDrawable().getIntrinsicHeight(), DEFAULT_BITMAP_CONFIG);
        } else {
            bm = null;
        }
        mBitmap = bm;
        setupShader();
    }

    @Override
    public void setColorFilter(@NotNull ColorFilter cf) {
        // The filter is compared by identity and applies only to the bitmap paint, leaving the
        // fill and border colours unchanged.
        if (cf == mColorFilter) {
            return;
        }

        mColorFilter = cf;
        mBitmapPaint.setColorFilter(mColorFilter);
        invalidate();
    }

    public final void setBorderOverlay(boolean borderOverlay) {
        if (borderOverlay == mBorderOverlay) {
            return;
        }

        // Overlay changes the bitmap bounds and the drawable radius, so a full setup follows.
        mBorderOverlay = borderOverlay;
        setupShader();
    }

    @Override
    protected void onDraw(@NotNull Canvas canvas) {
        // Returns before drawing when no drawable is set, so a shader left from an earlier image
        // is not shown.
        if (getDrawable() == null) {
            return;
        }

        // The fill is drawn first with the same radius, so it shows through transparent pixels of
        // the bitmap. The border is drawn last on its own radius and is skipped for width 0.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, mDrawableRadius, mFillPaint);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, mDrawableRadius, mBitmapPaint);
        if (mBorderWidth != 0) {
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, mBorderRadius, mBorderPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setupShader();
    }

    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds) {
        // Only true is rejected; false is ignored and not forwarded.
        if (adjustViewBounds) {
            throw new IllegalArgumentException("adjustViewBounds not supported.");
        }
    }

    @Override
    public ScaleType getScaleType() {
        return DEFAULT_SCALE_TYPE;
    }

    @Override
    public void setScaleType(@NotNull ScaleType scaleType) {
        // Any scale type other than CENTER_CROP throws; CENTER_CROP itself is accepted but not
        // stored, since initialize already applied it.
        if (scaleType != DEFAULT_SCALE_TYPE) {
            throw new IllegalArgumentException(String.format("ScaleType %s not supported.", Arrays.copyOf(new Object[]{scaleType}, 1)));
        }
    }
}
