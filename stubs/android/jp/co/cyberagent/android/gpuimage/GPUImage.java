// Stand-in for GPUImage's GPUImage: an image and a filter; a() (getBitmapWithFilterApplied) gives
// the image with the filter applied, computed on the CPU once per image and filter.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GPUImage {
    private Bitmap image;
    private GPUImageFilter filter = new GPUImageFilter();
    private Bitmap filtered;

    public synchronized void setImage(Bitmap bitmap) {
        image = bitmap;
        filtered = null;
    }

    public synchronized void setFilter(GPUImageFilter filter) {
        this.filter = filter;
        filtered = null;
    }

    /** The filtered image, or null before an image is set. */
    public synchronized Bitmap a() {
        if (filtered == null && image != null) {
            filtered = filter.apply(image);
        }
        return filtered;
    }
}
