// Stand-in for GPUImage's GPUImageColorInvertFilter: the negative, each colour channel c becomes
// 255 - c (alpha kept).
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageColorInvertFilter extends GPUImageFilter {

    @Override
    protected int filterPixel(int argb) {
        return (argb & 0xFF000000) | (~argb & 0x00FFFFFF);
    }
}
