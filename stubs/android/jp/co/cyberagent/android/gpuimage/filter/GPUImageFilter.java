// Stand-in for GPUImage's GPUImageFilter: the no-op filter, computed on the CPU. Subclasses change
// each ARGB pixel in filterPixel.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;

public class GPUImageFilter {

    /** A new ARGB_8888 bitmap: source with filterPixel applied to every pixel. */
    public final Bitmap apply(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = filterPixel(pixels[i]);
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    protected int filterPixel(int argb) {
        return argb;
    }
}
