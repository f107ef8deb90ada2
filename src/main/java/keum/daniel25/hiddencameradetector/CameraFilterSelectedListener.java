package keum.daniel25.hiddencameradetector;

import android.view.View;
import android.widget.AdapterView;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Item-selected listener whose behaviour is chosen by kind: 3 applies the filter chosen in
 * NegativeCameraActivity's filter spinner to its preview.
 */
public final class CameraFilterSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object owner;

    public CameraFilterSelectedListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (this.kind) {
            case 3: {
                NegativeCameraActivity activity = (NegativeCameraActivity) this.owner;
                // Positions follow R.array.camera_filter: 0 is the negative (inverted colours),
                // 1 the original frame.
                switch (position) {
                    case 0:
                        activity.gpuImageView.setFilter(new GPUImageColorInvertFilter());
                        break;
                    default:
                        activity.gpuImageView.setFilter(new GPUImageFilter());
                        break;
                }
                break;
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
