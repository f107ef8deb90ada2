// Stand-in for GPUImage's GPUImageView: a view that shows its current image through its filter,
// scaled to fill the view (centre crop).
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GPUImageView extends View {
    private final GPUImage gpuImage = new GPUImage();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect destination = new Rect();

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GPUImage getGPUImage() {
        return gpuImage;
    }

    public void setImage(Bitmap bitmap) {
        gpuImage.setImage(bitmap);
        invalidate();
    }

    public void setFilter(GPUImageFilter filter) {
        gpuImage.setFilter(filter);
        invalidate();
    }

    /**
     * Draws the image with a Canvas on the CPU, centre-cropped to the view, whereas the library's
     * GPUImageView is a FrameLayout that renders through an OpenGL surface.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap shown = gpuImage.a();
        if (shown == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = Math.max(getWidth() / (float) shown.getWidth(), getHeight() / (float) shown.getHeight());
        int width = Math.round(shown.getWidth() * scale);
        int height = Math.round(shown.getHeight() * scale);
        int left = (getWidth() - width) / 2;
        int top = (getHeight() - height) / 2;
        destination.set(left, top, left + width, top + height);
        canvas.drawBitmap(shown, null, destination, paint);
    }
}
