/*
 * Feeds a wheel widget one item per string in the given label array, drawn at text size 17; it
 * uses the array as passed, without copying it.
 */
package cysario.tools.masterconverter;

import android.content.Context;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

public class UnitWheelAdapter extends AbstractWheelTextAdapter {
	
	private String[] label;
	
	protected UnitWheelAdapter(Context context, String[] unitLabel) {
		super(context);
		setTextSize(17);
		label = unitLabel;
		}

	@Override
	public int getItemsCount() { 
	return label.length;
	}

	@Override
	protected CharSequence getItemText(int index) {
		return label[index];
	}
}
