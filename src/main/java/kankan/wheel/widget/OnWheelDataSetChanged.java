package kankan.wheel.widget;

/**
 * Wheel changes data set listener
 * 
 */
public interface OnWheelDataSetChanged {
    /**
     * Data set changed method
     * 
     */
    void onDataSetChanged();
}
